package com.alraro.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.alraro.app.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
     * The main screen with its tabs, reached from the launcher as StartTest does (the host prepared
     * the same way: a one-second clip for every sound, the manifest's content providers created once).
     */
    fun mainScreen(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        ShellApp.platform()
        // From the launcher through the splash (which stores the app data the backend stand-in
        // serves) and the first run's walkthrough to the main screen
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out android.app.Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            if (activity is MainActivity) return activity
            if (activity is com.alraro.app.ui.walkthrough.WalkthroughActivity) activity.findViewById<View>(R.id.skipButton).performClick()
            settle("the screen after " + screen.simpleName, 30) { shadowOf(activity).peekNextStartedActivity() != null }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * The app as if closed: the screens that earlier tests left in front (a test never closes its
     * screens) stop hearing the app's local broadcasts.
     */
    fun closeScreensLeftOpen() {
        val broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        val receivers = broadcasts.javaClass.getDeclaredField("mReceivers").apply { isAccessible = true }
        (receivers.get(broadcasts) as Map<*, *>).keys.toList().forEach { broadcasts.unregisterReceiver(it as android.content.BroadcastReceiver) }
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

    /** A finger on [view] moved [distance] pixels to the right and lifted. */
    fun swipe(view: View, distance: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        for ((action, x) in listOf(android.view.MotionEvent.ACTION_DOWN to 0f,
                android.view.MotionEvent.ACTION_MOVE to distance, android.view.MotionEvent.ACTION_UP to distance)) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 10, action, x, 0f, 0))
        }
    }

    /** The settings screen, opened from the main screen's More tab. */
    fun settingsScreen(main: MainActivity): com.alraro.app.ui.settings.SettingsActivity {
        main.findViewById<View>(R.id.tabMore).performClick()
        val more = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.moreList)
        settle("the settings row") { ShellApp.label(ShellApp.laidOut(more), "Settings") != null }
        ShellApp.tappable(more, "Settings").performClick()
        return Robolectric.buildActivity(com.alraro.app.ui.settings.SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
}
