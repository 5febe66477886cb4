/*
 * Gson body for one drug entry; Kotlin callers that leave out diabetes_id or id send 0.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class SubmitDrugs
        (
        @SerializedName("drugs_id")
        val drugs_id:Int,
        @SerializedName("number")
        val number:String,
        @SerializedName("diabetes_id")
        val diabetes_id: Int? = 0,
        @SerializedName("id")
        val id: Int? = 0
)
