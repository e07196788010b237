package com.alraro.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.UUID

/**
 * Screen size and device id. Provided once for the app by AppModule.deviceUtils.
 */
class DeviceUtils(private val context: Context, private val sharedPreferences: SharedPreferences) {

    /** In pixels, for the current orientation. */
    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    @get:JvmName("screenHeightValue")
    val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    /** The same height, for the screens that ask for it as a function. */
    fun getScreenHeight(): Int = screenHeight

    /**
     * Made on first use and kept in the preferences under SharedPreferenceKey.DEVICE_ID, so it
     * stays the same until the app's data is cleared.
     */
    val deviceID: String
        get() {
            val key = AppConstants.SharedPreferenceKey.DEVICE_ID.value
            return sharedPreferences.getString(key, null) ?: UUID.randomUUID().toString().also {
                sharedPreferences.edit().putString(key, it).apply()
            }
        }

    companion object {
        /**
         * True when the active network can reach the internet.
         */
        @JvmStatic
        fun isConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
