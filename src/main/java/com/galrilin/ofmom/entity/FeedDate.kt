package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * The span of days the feeding calendar may show, both as "yyyy-MM-dd"; either may be null or
 * empty when the server has no span, and the calendar then keeps its own range.
 */
data class FeedDate(
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?
)
