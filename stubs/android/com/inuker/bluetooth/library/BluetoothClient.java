// Stand-in for BluetoothKit's client. There is no radio: the devices are the ones a run or a test
// registers with addDevice. Bluetooth on/off is the platform adapter's state. search() reports
// started, each registered device, then stopped (started and stopped alone when none is
// registered). connect succeeds (code 0) for a registered device and fails (-1) otherwise. write
// records the bytes for getWritten; notify keeps the response so that sendNotify can deliver bytes
// to it. Callbacks run on the caller's thread; sendNotify should be called on the main thread.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    private static final int STATUS_DISCONNECTED = 0x20;

    /** A registered device, its link state and what the app wrote to it. */
    private static final class Device {
        final String name;
        final String mac;
        final int rssi;
        final List<byte[]> written = new ArrayList<>();
        boolean connected;
        UUID notifyService;
        UUID notifyCharacter;
        BleNotifyResponse notifyResponse;

        Device(String name, String mac, int rssi) {
            this.name = name;
            this.mac = mac;
            this.rssi = rssi;
        }
    }

    private static final Map<String, Device> devices = new LinkedHashMap<>();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new LinkedHashMap<>();
    private SearchResponse searching;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    // ---- for a run or a test ----

    /** Registers a device that searches find and connect reaches. */
    public static synchronized void addDevice(String name, String mac, int rssi) {
        devices.put(mac, new Device(name, mac, rssi));
    }

    /** Forgets every registered device, with its links and recorded writes. */
    public static synchronized void removeAllDevices() {
        devices.clear();
    }

    /** The byte arrays written to the device, oldest first; empty for an unknown device. */
    public static synchronized List<byte[]> getWritten(String mac) {
        Device device = devices.get(mac);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.written);
    }

    /** Hands bytes to the notify response the app registered for the device; false if none. */
    public static boolean sendNotify(String mac, byte[] value) {
        Device device;
        synchronized (BluetoothClient.class) {
            device = devices.get(mac);
        }
        if (device == null || device.notifyResponse == null) {
            return false;
        }
        device.notifyResponse.onNotify(device.notifyService, device.notifyCharacter, value);
        return true;
    }

    private static synchronized Device device(String mac) {
        return devices.get(mac);
    }

    private static synchronized List<Device> allDevices() {
        return new ArrayList<>(devices.values());
    }

    // ---- adapter state ----

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the adapter to turn on; state listeners hear the new state after this call returns. */
    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return false;
        }
        if (adapter.isEnabled()) {
            return true;
        }
        boolean asked = adapter.enable();
        main.post(() -> {
            boolean opened = isBluetoothOpened();
            for (BluetoothStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onBluetoothStateChanged(opened);
            }
        });
        return asked;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    // ---- search ----

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        searching = response;
        response.onSearchStarted();
        for (Device device : allDevices()) {
            if (searching != response) {
                return;
            }
            response.onDeviceFounded(new SearchResult(device.name, device.mac, device.rssi));
        }
        if (searching == response) {
            searching = null;
            response.onSearchStopped();
        }
    }

    public void stopSearch() {
        SearchResponse response = searching;
        searching = null;
        if (response != null) {
            response.onSearchCanceled();
        }
    }

    // ---- connection ----

    /** The options' retries and timeouts have nothing to act on without a radio. */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Device device = device(mac);
        if (device == null) {
            response.onResponse(-1, null);
            return;
        }
        device.connected = true;
        response.onResponse(0, new BleGattProfile());
    }

    /** Drops the link; status listeners still registered for the device then hear 0x20. */
    public void disconnect(String mac) {
        Device device = device(mac);
        if (device == null || !device.connected) {
            return;
        }
        device.connected = false;
        device.notifyResponse = null;
        main.post(() -> {
            List<BleConnectStatusListener> listeners = statusListeners.get(mac);
            if (listeners != null) {
                for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                    listener.onConnectStatusChanged(mac, STATUS_DISCONNECTED);
                }
            }
        });
    }

    public void refreshCache(String mac) {
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            statusListeners.put(mac, listeners);
        }
        listeners.add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    // ---- data ----

    public void write(String mac, UUID service, UUID character, byte[] value,
            BleWriteResponse response) {
        Device device = device(mac);
        if (device == null || !device.connected) {
            response.onResponse(-1);
            return;
        }
        synchronized (BluetoothClient.class) {
            device.written.add(value.clone());
        }
        response.onResponse(0);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        Device device = device(mac);
        if (device == null || !device.connected) {
            response.onResponse(-1);
            return;
        }
        device.notifyService = service;
        device.notifyCharacter = character;
        device.notifyResponse = response;
        response.onResponse(0);
    }
}
