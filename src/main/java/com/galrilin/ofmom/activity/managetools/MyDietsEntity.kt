/*
 * Models one diet entry that Gson builds from JSON, matching each property to the key in its
 * annotation.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Only id is numeric; weight and both linking ids stay strings exactly as received.
 */
data class MyDietsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("diabetes_id") val diabetesId: String,
    @SerializedName("diet_id") val dietId: String,
    @SerializedName("weight") val weight: String,
    @SerializedName("name") val name: String,
    @SerializedName("img") val img: String
)
