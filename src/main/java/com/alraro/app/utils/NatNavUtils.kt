/*
 * Starts or stops ScanService based on the device's accessibility state. With touch exploration
 * on, it turns Bluetooth on and starts the service with an "ar" or "en" language extra. With only
 * accessibility enabled, it stops the service, and with neither it does nothing.
 */
package com.alraro.app.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import com.alraro.app.AlraRo
import com.selberia.projectin.ScanService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NatNavUtils @Inject constructor(@ApplicationContext val context: Context) {


    /**
     * Returns true when the adapter is already in the requested state or the enable or disable
     * request was accepted, and false when the device has no Bluetooth adapter.
     */
    private fun setBluetooth(enable: Boolean): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter?.let {
            val isEnabled = bluetoothAdapter.isEnabled
            return if (enable && !isEnabled) bluetoothAdapter.enable()
            else if (!enable && isEnabled) bluetoothAdapter.disable()
            else true
        }
        return false
    }

    fun startScannerForDisabledPerson() {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val serviceIntent = Intent(context, ScanService::class.java)
        if (accessibilityManager.isTouchExplorationEnabled || accessibilityManager.isEnabled) {
            if (accessibilityManager.isTouchExplorationEnabled) {
                setBluetooth(true)
                val language = if (AlraRo.instance.isArabic) "ar" else "en"
                serviceIntent.putExtra("language", language)
                context.startService(serviceIntent)
            } else {
                context.stopService(serviceIntent)
            }
        }
    }
}
