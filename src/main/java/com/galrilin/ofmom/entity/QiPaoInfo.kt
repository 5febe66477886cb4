/*
 * Pairs an id with tip text, which Gson reads from JSON keys of the same name.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class QiPaoInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("tip")
    val tip: String
)
