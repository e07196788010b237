package com.alraro.app.utils

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.accessibility.AccessibilityManager
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.selberia.projectin.ScanService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.time.Duration

/**
 * Indoor guidance for a blind user: with touch exploration on, the home screen turns Bluetooth on
 * and starts the beacon scanner; a guidance beacon the scan finds gives the zone's notification.
 */
@RunWith(RobolectricTestRunner::class)
class BeaconGuidanceTest {

    @Test
    fun touchExplorationStartsTheScanAndABeaconGivesItsZone() {
        val app = RuntimeEnvironment.getApplication()
        val accessibility = app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(accessibility).setEnabled(true)
        shadowOf(accessibility).setTouchExplorationEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetooth).setEnabled(false)
        locateDeviceAt(25.2048, 55.2708)

        val home = mainScreen().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.startListeningForLocation()
        settle("the beacon scanner") { shadowOf(app).peekNextStartedService()?.component?.className == ScanService::class.java.name }
        val started = shadowOf(app).nextStartedService
        assertEquals("en", started.getStringExtra("language"))
        assertTrue(bluetooth.isEnabled)

        // The guidance beacon of zone 4 in range; the service scans on its timer (the first scan a
        // second after it starts), for two seconds
        val scanner = shadowOf(bluetooth.bluetoothLeScanner)
        val beacon = ShadowBluetoothDevice.newInstance("F0:E0:D0:C0:B0:A0")
        shadowOf(beacon).setName("natnav3")
        scanner.addScanResult(ScanResult(beacon, null, -60, SystemClock.elapsedRealtimeNanos()))
        val service = Robolectric.buildService(ScanService::class.java, started).create().startCommand(0, 1).get()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        settle("the zone's notification") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(notifications).getNotification(1) != null
        }
        assertEquals("4th NatNav", shadowOf(shadowOf(notifications).getNotification(1)).contentTitle)
        // No further scan while the zone's guidance runs
        assertEquals(1, service.busyState)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
