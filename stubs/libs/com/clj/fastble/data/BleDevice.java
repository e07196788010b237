// Stand-in for FastBle's scanned device (com.clj.fastble, not served by Maven Central): the
// Bluetooth device a scan found, with its advertised name.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    @SuppressWarnings("MissingPermission")
    public String getName() {
        return device == null ? null : device.getName();
    }
}
