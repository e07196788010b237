package device

import android.os.Build

/**
 * What the device's Android version allows.
 */
object DeviceCapabilities {

    /**
     * Foreground services with their ongoing notification (startForeground) exist from Android 8.0
     * (API 26) on, where background services are otherwise stopped.
     */
    @JvmStatic
    val isForegroundSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
