// Stand-in for BluetoothKit's connect result: code 0 with the profile, or -1 (see BluetoothClient).
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
