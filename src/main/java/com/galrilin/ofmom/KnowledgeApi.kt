/*
 * Declares one Retrofit suspend POST that decodes the knowledge tree as a list of
 * KnowledgeLibBean.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.KnowledgeLibBean

import retrofit2.http.POST

interface KnowledgeApi {

    @POST("getKnowledgeTree")
    suspend fun getKnowledgeLib(): HttpResponse<List<KnowledgeLibBean>>
}
