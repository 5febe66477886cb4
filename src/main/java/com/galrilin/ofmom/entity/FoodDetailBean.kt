/*
 * Holds the parsed JSON for one food's nutrition detail: name, picture and energy as text,
 * protein, fat and carbohydrate as whole numbers, and a list of nutrient rows.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodDetailBean(
    @SerializedName(value = "name")
    val name: String,

    @SerializedName(value = "pic")
    val pic: String,

    @SerializedName(value = "energy")
    val energy: String,

    @SerializedName(value = "protein")
    val protein: Int, //蛋白质

    @SerializedName(value = "fat")
    val fat: Int,

    @SerializedName(value = "cho")
    val cho: Int, //碳水化合物

    @SerializedName(value = "foodNRV")
    val nrvs: List<NRVBean>
) {
    /**
     * Each row keeps its name, amount and nrv as strings, so any units or percent signs in the
     * JSON are kept as text and not parsed.
     */
    data class NRVBean(
        @SerializedName(value = "name")
        val name: String,

        @SerializedName(value = "value")
        val value: String,

        @SerializedName(value = "nrv")
        val nrv: String
    )
}
