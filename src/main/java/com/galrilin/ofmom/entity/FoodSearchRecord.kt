/*
 * Holds two string lists from the "mom_food" and "public_food" keys, as mutable ArrayLists.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FoodSearchRecord(
    @SerializedName("mom_food") val historyResult: ArrayList<String>,
    @SerializedName("public_food") val resultList: ArrayList<String>
)
