/*
 * Gson model for a JSON object; each property has an explicit SerializedName because several keys
 * differ from the Kotlin names.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class DialogInfo(
    @SerializedName("jump_type")
    val jumpType: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("phoneNum")
    val phoneNum: String,
    @SerializedName("activity_id")
    val id: String,
    @SerializedName("original_id")
    val wId: String,
    @SerializedName("isShow")
    val isShow: Boolean
)
