package com.galrilin.ofmom.entity

data class UserStatus(val status: Int, val phone: String)
