/*
 * Gson model for a response whose "list" array is read into StarData items, with JSON keys renamed
 * to the property names shown.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PersonalStarsData(
        @SerializedName("list")
        val starsData: ArrayList<StarData>
){
    /**
     * Every field except showChecked carries a JSON key; showChecked is the only var and stays
     * false when the JSON omits it.
     */
    data class StarData(
            @SerializedName("article_id")
            val linkId: String,
            @SerializedName("intro")
            val tv02: String,
            @SerializedName("name")
            val tv01: String,
            @SerializedName("sm_file")
            val picUrl: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("id")
            val starId: String,
            var showChecked: Boolean = false
    )
}
