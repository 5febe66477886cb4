/*
 * Gson model wrapping the boolean read from the hasDiabetesData JSON key.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class HasDiabetes(
    @SerializedName("hasDiabetesData")
    val hasDiabetes:Boolean,
)
