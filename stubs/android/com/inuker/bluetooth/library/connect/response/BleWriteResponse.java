// Stand-in for BluetoothKit's write result: code 0 or -1 (see BluetoothClient).
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
