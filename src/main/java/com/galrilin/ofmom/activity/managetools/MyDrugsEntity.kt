/*
 * Models one drug entry that Gson fills from JSON using the annotated keys.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Apart from id, every field is a String, including number and both linking ids.
 */
data class MyDrugsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("diabetes_id") val diabetesId: String,
    @SerializedName("drugs_id") val drugsId: String,
    @SerializedName("number") val number: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String
)
