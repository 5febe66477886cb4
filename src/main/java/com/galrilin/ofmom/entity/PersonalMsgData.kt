/*
 * Describes a Gson-parsed personal message response: a count plus a list of message items. Each
 * item is Java-serializable and carries two extra Boolean flags besides the parsed fields.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalMsgData(
    @SerializedName(value = "count") val titleCount: Int,
    @SerializedName(value = "list") val msgList: ArrayList<PersonalMsgItemBean>
){
    /**
     * Only id, title and picUrl are read-only. The other parsed fields, the two unannotated
     * Boolean flags included, can be changed after parsing.
     */
    data class PersonalMsgItemBean(
        @SerializedName(value = "id") val id:String,
        @SerializedName(value = "title") val title:String,
        @SerializedName(value = "abstract") var desc:String,
        @SerializedName(value = "pic") val picUrl:String,
        @SerializedName(value = "type") var contentType:String,
        @SerializedName(value = "created_at") var createdTime:String? = "",
        @SerializedName(value = "unread_count") var unReadCount:Int? = 0,
        var showChecked:Boolean = false,
        var showCurrMsg:Boolean = false
    ):Serializable
}
