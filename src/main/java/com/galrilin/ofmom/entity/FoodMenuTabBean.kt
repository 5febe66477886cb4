/*
 * Gson model of a "types" array whose entries each carry an id, check flag and name.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodMenuTabBean(
    @SerializedName("types") val tabs: List<FoodMenuTab>
) {

    /**
     * Implements Serializable, unlike the other beans here.
     */
    data class FoodMenuTab(
        @SerializedName("id") val id: Int,
        @SerializedName("check") val check: Boolean,
        @SerializedName("name") val name: String
    ) : Serializable
}
