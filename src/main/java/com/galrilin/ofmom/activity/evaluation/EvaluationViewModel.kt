/*
 * Wraps the evaluation endpoints of a Retrofit service in suspend functions. Each one runs its
 * call on the IO dispatcher and returns the service's HttpResponse unchanged. The service is
 * created once per ViewModel from the shared retrofit instance. These functions must be called
 * from a coroutine, and none of them catch errors, so an exception thrown by a call reaches the
 * caller.
 */
package com.galrilin.ofmom.activity.evaluation

import androidx.lifecycle.ViewModel

import com.galrilin.ofmom.EvaluationApi
import com.galrilin.ofmom.entity.EvaluationId
import com.galrilin.ofmom.entity.EvaluationListBean
import com.galrilin.ofmom.entity.EvaluationQuestionBean
import com.galrilin.ofmom.entity.EvaluationReportBean
import com.galrilin.ofmom.entity.EvaluationResult
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvaluationViewModel : ViewModel() {
    private val api = retrofit.create(EvaluationApi::class.java)

    suspend fun getEvaluationList(evaluationId: String) : HttpResponse<EvaluationListBean?> {
        return withContext(Dispatchers.IO) {
            api.getEvaluationList(evaluationId)
        }
    }

    suspend fun getEvaluationQuestions(id: String) : HttpResponse<EvaluationQuestionBean?> {
        return withContext(Dispatchers.IO) {
            api.getEvaluationQuestions(id)
        }
    }

    /**
     * Builds the request body as one map, with the id under evaluation_id and the answer list
     * under result. For example, it sends evaluation_id 7 together with a result list.
     */
    suspend fun submit(evaluationId: String, list: List<Map<String, Any>>) : HttpResponse<EvaluationId?> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["evaluation_id"] = evaluationId
            params["result"] = list
            api.submit(params)
        }
    }

    suspend fun getResultData(id : String) : HttpResponse<EvaluationResult?> {
        return withContext(Dispatchers.IO) {
            api.getResultData(id)
        }
    }

    suspend fun getReports(statusId : String) : HttpResponse<EvaluationReportBean?> {
        return withContext(Dispatchers.IO) {
            api.getReports(statusId)
        }
    }

    /**
     * Takes no filter, unlike getReports, which passes a status id.
     */
    suspend fun getReportsAll() : HttpResponse<EvaluationReportBean?> {
        return withContext(Dispatchers.IO) {
            api.getReportsAll()
        }
    }

}
