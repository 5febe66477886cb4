/*
 * Saves a medication record by sending one map through the api and returns the resulting drug
 * list.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import com.galrilin.ofmom.activity.managetools.SubmitDrugs
import com.galrilin.ofmom.entity.HttpResponse

/**
 * 保存用药记录
 */
suspend fun DiabetesViewModel.saveDrugsRequest(pId: Int,date:String,time:String,stage:String,outList:List<Map<String,Any?>>): HttpResponse<List<SubmitDrugs?>?> {
    // The keys are the field names sent, and outList goes under "drugs" as passed in.
    return api.saveDrugs(
        mapOf(
            "id" to pId,
            "date" to date,
            "time" to time,
            "stage" to stage,
            "drugs" to outList
        )
    )
}
