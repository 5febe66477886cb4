/*
 * Gson model of a "list" array of message entries, each with text, a picture URL, creation time
 * and unread count.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class MsgSecondaryData(@SerializedName("list") val list: ArrayList<MsgSecondaryItemBean>) {

    /**
     * No constructor defaults every field, so Gson skips the constructor, and a missing
     * unread_count yields null, not 0.
     */
    data class MsgSecondaryItemBean(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("abstract")
        val desc: String,

        @SerializedName("pic")
        val picUrl: String,

        @SerializedName("created_at")
        val createdTime: String,

        @SerializedName("unread_count")
        var unReadCount: Int? = 0
    )

}
