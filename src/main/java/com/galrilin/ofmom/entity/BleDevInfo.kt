/*
 * Device record with a mutable name and status and a fixed mac and rssi.
 */
package com.galrilin.ofmom.entity

data class BleDevInfo(
    var name: String,
    val mac: String,
    val rssi: Int,
    var status: String
)
