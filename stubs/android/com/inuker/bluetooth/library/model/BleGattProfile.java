// Stand-in for BluetoothKit's GATT profile of a connected device; the app uses it only as a type.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
