package com.alraro.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.alraro.app.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What the map, drive-mode, police-station, SOS, special-needs and volunteer screen tests share:
 * the device's location as the platform gives it, and waiting for the screen to settle after the
 * backend stand-in answers (its replies come on network threads and are posted to the main looper).
 */
object PlacesScreens {

    /** Location on, permission granted, and the platform's last fix at [latitude], [longitude]. */
    fun locateDeviceAt(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /**
     * The main screen with its tabs, as the start reaches it (as StartTest prepares the host: a
     * one-second clip for every sound, the manifest's content providers created once).
     */
    fun mainScreen(): MainActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            } catch (alreadyStarted: IllegalStateException) {
                // ML Kit keeps its context for the whole test run: an earlier test started it
            }
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until [done] holds; fails after [seconds]. */
    fun settle(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
