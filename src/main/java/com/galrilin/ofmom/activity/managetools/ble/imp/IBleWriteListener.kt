package com.galrilin.ofmom.activity.managetools.ble.imp

/**
 * Result of writing one packet to the meter's write characteristic.
 */
interface IBleWriteListener {
    fun onWriteSuccess()

    fun onWriteFailure(failureCode: Int)
}
