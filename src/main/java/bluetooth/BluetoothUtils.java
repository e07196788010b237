package bluetooth;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Bluetooth helpers.
 */
public class BluetoothUtils {

    /**
     * Returns the BluetoothManager system service, or {@code null} if it is
     * not available.
     */
    public static BluetoothManager getBluetoothManager(Context context) {
        // getSystemService yields null when the service is absent, so the cast also returns null.
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Checks whether the device exposes the BLE feature.
     */
    public static boolean isBleSupported(Context context) {
        // Reports hardware support only, not whether Bluetooth is currently enabled.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
