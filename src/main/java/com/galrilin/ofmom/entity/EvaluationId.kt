/*
 * Gson model holding one result id read from evaluation_result_id.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class EvaluationId(
    @SerializedName("evaluation_result_id")
    var resultId: String
)
