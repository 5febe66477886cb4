package com.galrilin.ofmom.entity

/** token isBindPhone true means binded */
data class ThirdLogin(val token: String, val isBindPhone: Boolean)
