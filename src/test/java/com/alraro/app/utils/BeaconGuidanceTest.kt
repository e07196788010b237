package com.alraro.app.utils

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.accessibility.AccessibilityManager
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.selberia.projectin.ScanService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowParcelFileDescriptor
import org.robolectric.shadows.util.DataSource
import java.lang.reflect.InaccessibleObjectException
import java.time.Duration

/**
 * Indoor guidance for a blind user: with touch exploration on, the home screen turns Bluetooth on
 * and starts the beacon scanner; a guidance beacon the scan finds gives the zone's notification
 * and then the zone's spoken clip, in the user's language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClosingParcelFileDescriptor::class])
class BeaconGuidanceTest {

    /** The clips' names stay this test's: the later tests' players name their sources Robolectric's way. */
    @After
    fun forgetClipNames() = DataSource.reset()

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

        // The player names a clip by where it starts in the app's package (the asset's offset)
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        val clip = app.assets.openFd("enpoint1a.mp3")
        val clipSource = DataSource.toDataSource(clip.fileDescriptor, clip.startOffset, clip.length)
        clip.close()

        // The guidance beacon of zone 1 in range; the service scans on its timer (the first scan a
        // second after it starts), for two seconds
        val scanner = shadowOf(bluetooth.bluetoothLeScanner)
        val beacon = ShadowBluetoothDevice.newInstance("F0:E0:D0:C0:B0:A0")
        shadowOf(beacon).setName("natnav0")
        scanner.addScanResult(ScanResult(beacon, null, -60, SystemClock.elapsedRealtimeNanos()))
        val service = Robolectric.buildService(ScanService::class.java, started).create().startCommand(0, 1).get()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        settle("the zone's notification") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(notifications).getNotification(1) != null
        }
        assertEquals("1st NatNav", shadowOf(shadowOf(notifications).getNotification(1)).contentTitle)

        // Two seconds on, the zone's clip plays (the player's clips last a second); no further scan
        // while the zone's guidance runs, until 15 s after the notification
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val player = shadowOf(service.audioPlayer)
        assertEquals(clipSource, player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.state)
        assertEquals(1, service.busyState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12000))
        assertEquals(0, service.busyState)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}

/**
 * Robolectric's ParcelFileDescriptor.close() closes the file, then runs the platform's close, which
 * reaches into java.io.FileDescriptor's private fields; JDK 17 keeps those closed to it, so closing
 * an asset's descriptor (as the guidance does once the player has it) throws. The file is closed by
 * then, as on a device.
 */
@Implements(ParcelFileDescriptor::class)
class ClosingParcelFileDescriptor : ShadowParcelFileDescriptor() {
    @Implementation
    override fun close() {
        try {
            super.close()
        } catch (moduleWall: InaccessibleObjectException) {
        }
    }
}
