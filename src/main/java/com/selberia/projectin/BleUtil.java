package com.selberia.projectin;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers for getting the Bluetooth Manager and detecting support for Bluetooth Low Energy
 */
public class BleUtil {

    /**
     * Return the system BluetoothManager.
     *
     * @param context calling context
     * @return the BluetoothManager service
     */
    public static BluetoothManager getManager(Context context) {
        // getSystemService returns null where the platform offers no Bluetooth service, so callers
        // should check the result before use.
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Detect support for Bluetooth Low Energy
     *
     * @param context calling context
     * @return true if BLE is supported on the device
     */
    public static boolean isBLESupported(Context context) {
        // This reports hardware support only. It says nothing about whether Bluetooth is currently
        // switched on.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
