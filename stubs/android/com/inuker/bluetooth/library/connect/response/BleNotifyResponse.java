// Stand-in for BluetoothKit's notify subscription: onResponse gives 0 or -1 for the subscription,
// onNotify each value the device sends (see BluetoothClient.sendNotify).
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
