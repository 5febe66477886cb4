/*
 * Exposes a suspend call that fetches the knowledge library list through a Retrofit KnowledgeApi,
 * switching to the IO dispatcher so callers can await it from UI code.
 */
package com.galrilin.ofmom.activity.home.knowledgelib

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.KnowledgeApi
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.KnowledgeLibBean
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KnowledgeViewModel : ViewModel() {
    private val api = retrofit.create(KnowledgeApi::class.java)
    suspend fun getKnowledgeLib(): HttpResponse<List<KnowledgeLibBean>> = withContext(Dispatchers.IO) {
        api.getKnowledgeLib()
    }
}
