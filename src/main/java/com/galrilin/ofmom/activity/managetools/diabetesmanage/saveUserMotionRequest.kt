/*
 * Saves an exercise record by sending one map through the api and returns the resulting motion
 * list.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import com.galrilin.ofmom.activity.managetools.SubmitMotion
import com.galrilin.ofmom.entity.HttpResponse

/**
 * 保存运动记录
 */
suspend fun DiabetesViewModel.saveUserMotionRequest(pId: Int,date:String,time:String,stage:String,currWeight:String,submitList:List<Map<String,Any?>>): HttpResponse<List<SubmitMotion?>?> {
    // Weight is sent as the raw string under "weight", and the exercise entries go under "motion"
    // as passed in.
    return api.saveUserMotion(
        mapOf(
            "id" to pId,
            "date" to date,
            "time" to time,
            "stage" to stage,
            "weight" to currWeight,
            "motion" to submitList
        )
    )
}
