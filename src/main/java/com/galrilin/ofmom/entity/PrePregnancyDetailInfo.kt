/*
 * Gson model that maps the snake_case keys of a pre-pregnancy detail response onto renamed
 * properties; every field is a String except the probability, which is read as a Float.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class PrePregnancyDetailInfo(
        @SerializedName("now_day")
        val y_m_d: String,
        @SerializedName("date")
        val m_d: String,
        @SerializedName("week")
        val week: String,
        @SerializedName("pregnancy_probability")
        val probability_percent: Float,
        @SerializedName("pregnancy_probability_explain")
        val pregnancy_level: String,
        @SerializedName("today_page_points")
        val today_point: String,
        @SerializedName("warm_reminder")
        val today_notice: String
) {
}
