package com.galrilin.ofmom.entity

/** The answer of a login or a phone binding: the token that later requests carry. */
data class AuthorizationInfo(val token: String)
