package com.galrilin.ofmom.activity.managetools.ble.imp

/**
 * The notify subscription on the meter's read characteristic: whether it was set up, and every
 * value the meter sends on it afterwards.
 */
interface IBleIndicateListener {
    fun onIndicateSuccess()

    fun onIndicateFailure(failureCode: Int)

    fun onCharacteristicChanged(value: ByteArray?)
}
