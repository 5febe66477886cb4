package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class SerUnreadMsgCount(
    @SerializedName("server_unread_msg") val unReadMsgCount: Int
)
