/*
 * Describes one medication reminder read by Gson: a time, a status, weekday repeat rules and the
 * drugs to take.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo

import java.io.Serializable

/**
 * Only status is var, so it is the one field that can change after creation.
 */
data class RemindEntity(
        @SerializedName("id")
        val id: Int,
        @SerializedName("time")
        val time: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("repeat_time")
        val repeatTime: RepeatTimeEntity,
        @SerializedName("drugs")
        val drugsList: List<MedicationInfo>
) : Serializable
