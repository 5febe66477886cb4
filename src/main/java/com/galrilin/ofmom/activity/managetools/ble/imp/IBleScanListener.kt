package com.galrilin.ofmom.activity.managetools.ble.imp

import com.inuker.bluetooth.library.search.SearchResult

/**
 * One BLE scan: started, each device found, then stopped when the scan time is up or cancelled
 * when the search is stopped early.
 */
interface IBleScanListener {
    fun onDeviceFounded(device: SearchResult?)

    fun onScanStarted()

    fun onScanCanceled()

    fun onScanStop()
}
