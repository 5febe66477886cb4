/*
 * Page model pairing the "supplementMeal" list of FoodMenu items with one "advertisements" object;
 * FoodMenuSearchBean reuses FoodMenu.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FoodTabPageData(
    @SerializedName("supplementMeal") val menus: List<FoodMenu>,
    @SerializedName("advertisements") val advertisement: AdvertisementEntity
) {

    data class FoodMenu(
        @SerializedName("id") val id: Int,
        @SerializedName("age") val age: String,
        @SerializedName("name") val name: String,
        @SerializedName("pic") val pic: String,
        @SerializedName("article_id") val articleId: String
    )

}
