package com.galrilin.ofmom

import com.galrilin.ofmom.entity.EvaluationId
import com.galrilin.ofmom.entity.EvaluationListBean
import com.galrilin.ofmom.entity.EvaluationQuestionBean
import com.galrilin.ofmom.entity.EvaluationReportBean
import com.galrilin.ofmom.entity.EvaluationResult
import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 评估问卷
 */
interface EvaluationApi {

    /**
     * The evaluation type id is sent as evaluation_type_id. The same field also filters
     * getReports.
     */
    @FormUrlEncoded
    @POST("evaluation/list")
    suspend fun getEvaluationList(@Field("evaluation_type_id")evaluationId: String): HttpResponse<EvaluationListBean?>

    /**
     * This returns the same bean as getReportsAll but is limited to one evaluation type.
     */
    @FormUrlEncoded
    @POST("evaluation/resultList")
    suspend fun getReports(@Field("evaluation_type_id")statusId: String): HttpResponse<EvaluationReportBean?>

    @POST("evaluation/allResult")
    suspend fun getReportsAll(): HttpResponse<EvaluationReportBean?>

    @FormUrlEncoded
    @POST("getEvaluation")
    suspend fun getEvaluationQuestions(@Field("evaluation_id")id: String): HttpResponse<EvaluationQuestionBean?>

    /**
     * The answers map is serialized as the request body by the configured converter, not as form
     * fields (Retrofit takes no wildcard type there). The returned id is nullable.
     */
    @POST("evaluation/resultSave")
    suspend fun submit(@Body map: @JvmSuppressWildcards Map<String, Any?>): HttpResponse<EvaluationId?>

    /**
     * id here is a result id, such as the one that submit returns.
     */
    @FormUrlEncoded
    @POST("evaluation/resultDetail")
    suspend fun getResultData(@Field("id")id: String): HttpResponse<EvaluationResult?>



}
