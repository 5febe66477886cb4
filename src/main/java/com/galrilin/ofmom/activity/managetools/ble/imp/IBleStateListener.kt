package com.galrilin.ofmom.activity.managetools.ble.imp

/**
 * Bluetooth adapter state as seen by the meter screen; only the switch to "on" is reported.
 */
interface IBleStateListener {
    fun onBleOpen()
}
