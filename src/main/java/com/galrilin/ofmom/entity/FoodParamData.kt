/*
 * Two-level Gson model: each "data" entry is a group holding a "food_bank" list of food items.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodParamData(
    @SerializedName("data") val outList: List<FoodParamOut>,
) {

    data class FoodParamOut(
        @SerializedName("id") val id: String,
        var currPosition: Boolean,
        @SerializedName("name") val name: String,
        @SerializedName("food_bank") val inList: List<FoodParamIn>
    )

    data class FoodParamIn(
        @SerializedName("id") val id: String,
        @SerializedName("type_id") val typeId: String,
        @SerializedName("name") val name: String,
        @SerializedName("energy") val energy: String,
        @SerializedName("pic") val pic: String
    )

}
