/*
 * Gson model that reads the JSON key prompt_info into desc.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class DescInfo(
    @SerializedName("prompt_info")
    val desc: String
)
