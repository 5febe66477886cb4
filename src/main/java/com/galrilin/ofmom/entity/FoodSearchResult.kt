/*
 * Search response whose "data" array reuses the FoodParamIn food-item model.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodSearchResult(
    @SerializedName("data") val resultList: List<FoodParamData.FoodParamIn>
)
