// Stand-in for BluetoothKit's adapter on/off listener (see BluetoothClient).
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
