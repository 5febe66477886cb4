// Stand-in for BluetoothKit's link status listener; 0x20 means disconnected (see BluetoothClient).
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
