package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ReportSubmitInfo(
    @SerializedName("report_list_id") val id: Int
)
