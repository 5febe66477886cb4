package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class SearchTag(
    @SerializedName(value = "name") val tagName: String
)
