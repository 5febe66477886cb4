/*
 * Holds the parsed JSON for a meal overview: a title, a description, and a list of day entries
 * read from the key deily_meal, each with an id, day number, title and image.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodDailyMealBean(

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "describe")
    val desc: String,

    @SerializedName(value = "deily_meal")
    val meals:List<FoodDailyBean>,
){
    data class FoodDailyBean(

        @SerializedName(value = "id")
        val id: Int,

        @SerializedName(value = "daily")
        val daily: Int,

        @SerializedName(value = "title")
        val title: String,

        @SerializedName(value = "img")
        val img: String
    )
}
