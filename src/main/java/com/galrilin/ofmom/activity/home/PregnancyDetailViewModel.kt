/*
 * Builds a HomeApi from the shared retrofit instance and exposes one suspend call that fetches a
 * day's pregnancy detail.
 */
package com.galrilin.ofmom.activity.home

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.HomeApi
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.PregnancyDetailInfo
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PregnancyDetailViewModel : ViewModel() {
    private val api: HomeApi = retrofit.create(HomeApi::class.java)
    /**
     * Runs the request on the IO dispatcher so callers can invoke it from the main thread.
     */
    suspend fun getPregnancyDetailInfo(date: String): HttpResponse<PregnancyDetailInfo> = withContext(Dispatchers.IO) { api.getPregnancyDetailInfo(date) }

}
