/*
 * Gson model that carries the is_change_diabetic field as a string.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class StatusModTag(
        @SerializedName("is_change_diabetic")
        val statusModTag: String
)
