/*
 * Holds the parsed JSON for one daily plan: the outer bean carries the plan's id, day number and
 * description, its list holds tabs, and each tab holds its own list of recipes with their text and
 * cover image. Gson maps each field by its SerializedName key, not by its Kotlin name.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FoodDailyCurrBean(

    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "daily")
    val daily: Int,

    @SerializedName(value = "describe")
    val desc: String,

    @SerializedName(value = "list")
    val tabOutInfos: List<FoodDailyCurrTabInfo>
) {
    /**
     * The tabs are Serializable but the outer bean is not, so a single tab and its recipes can be
     * passed on alone; its recipe list comes from the key recipes.
     */
    data class FoodDailyCurrTabInfo(
        @SerializedName(value = "check")
        val check: Boolean,

        @SerializedName(value = "id")
        val id: Int,

        @SerializedName(value = "meal_id")
        val mealId: Int,

        @SerializedName(value = "name")
        val name: String,

        @SerializedName(value = "sort")
        val sort: Int,

        @SerializedName(value = "img")
        val img : String,

        @SerializedName(value = "recipes")
        val innerTabInfos: List<FoodDailyCurrInnerTabInfo>
    ) : Serializable

    /**
     * show has no SerializedName, so it matches a JSON key named show if one is present, and as a
     * var it can be flipped after parsing.
     */
    data class FoodDailyCurrInnerTabInfo(
        @SerializedName(value = "id")
        val id: Int,

        @SerializedName(value = "list_id")
        val listId: Int,

        @SerializedName(value = "name")
        val name: String,

        @SerializedName(value = "spec")
        val spec: String,

        @SerializedName(value = "material")
        val material: String,

        @SerializedName(value = "practice")
        val practice: String,

        /**
         * 是否展开
         */
        var show: Boolean,

        /**
         * 封面图
         */
        @SerializedName(value = "img")
        val img: String
    ) : Serializable

}
