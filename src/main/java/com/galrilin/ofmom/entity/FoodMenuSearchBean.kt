/*
 * Wraps a search response's "data" array of FoodMenu items for Gson.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodMenuSearchBean(
    @SerializedName("data") val results: List<FoodTabPageData.FoodMenu>
)
