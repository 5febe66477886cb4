package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class UserAvater(
    @SerializedName("user_pic") val avater: String
)
