/*
 * Defines the server root and the API base URL, which appends api/ to it.
 */
@file:JvmName("HttpKt")

package com.galrilin.ofmom.request

const val baseUrlHead = "https://service.example/"
const val baseUrl = "${baseUrlHead}api/"
