/*
 * Gson model for a titled list of evaluations, with subTitle read into desc and each evaluations
 * entry parsed as an EvaluationItem.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class EvaluationListBean(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val desc: String,
    @SerializedName("evaluations")
    val list: ArrayList<EvaluationItem>
) {

    /**
     * Only the item, not the outer class, is Serializable; name maps to title and introduce to
     * desc.
     */
    data class EvaluationItem(
        @SerializedName("id") val id: String,
        @SerializedName("name") val title: String,
        @SerializedName("introduce") val desc: String
    ) : Serializable
}
