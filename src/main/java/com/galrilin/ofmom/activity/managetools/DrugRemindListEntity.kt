package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param drugsList         提醒列表
 */
data class DrugRemindListEntity(
        @SerializedName("remind")
        val drugsList: MutableList<RemindEntity>
) : Serializable
