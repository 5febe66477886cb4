package com.galrilin.ofmom.activity.managetools.ble.imp

import com.inuker.bluetooth.library.model.BleGattProfile

/**
 * The life of one connection to a meter, from the attempt to the link being dropped.
 */
interface IBleConnectListener {
    fun onStartConnect()

    fun onConnectFail()

    /**
     * code is the library's result code (0), data the services found on the device.
     */
    fun onConnectSuccess(code: Int, data: BleGattProfile?, mac: String?)

    fun onDisConnected(mac: String?)
}
