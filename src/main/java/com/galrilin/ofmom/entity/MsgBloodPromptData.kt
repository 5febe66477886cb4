/*
 * Gson reads the JSON "data" array into a list of blood prompt items.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class MsgBloodPromptData(@SerializedName("data")val list:ArrayList<BloodPromptItemBean>) {
    /**
     * One prompt entry; only isReaded is a var, so the read state can be changed after parsing
     * while the other fields stay fixed.
     */
    data class BloodPromptItemBean (
        @SerializedName("id")val id:String,
        @SerializedName("is_read")var isReaded:Boolean,
        @SerializedName("abstract")val desc: String,
        @SerializedName("title")val title: String,
        @SerializedName("pic")val pic:String,
        @SerializedName("article_id")val articleId:String,
        @SerializedName("created_at")val created_at:String
    )
}
