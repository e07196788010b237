/*
 * Checks that the augmented-reality screen, opened from its row on the Services tab, overlays
 * named places around the device. The test grants the camera and audio permissions, fixes the
 * device's location and stores the kinds of places before it taps the row. It then waits until the
 * overlay holds points and looks for two station names among their addresses.
 */
package com.alraro.app.mymap

import android.Manifest
import com.alraro.app.AlraRo
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.ShellApp
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.utils.AppConstants
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The AR view from its Services-tab row: over the camera's picture, the places around the user, each
 * named, the stations among them.
 */
@RunWith(RobolectricTestRunner::class)
class MapArActivityTest {

    @Test
    fun showsNamedPlacesAroundTheUser() {
        // Both permissions are granted before the screen opens, so the test never has to answer a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Next to the Harbour station
        locateDeviceAt(25.2701, 55.2801)
        val main = mainScreen()
        // Nine kinds, with ids 0 through 8, each marked active; the joined string reads like
        // [{"id":0,"isActive":1},{"id":1,"isActive":1},...].
        AlraRo.instance.dataRepository.preferenceManager().saveString(AppConstants.SharedPreferenceKey.MY_MAP_CONSTANT,
            (0..8).joinToString(",", "[", "]") { """{"id":$it,"isActive":1}""" })

        val activity: MapArActivity = ShellApp.serviceRow(main, "Augmented Reality")

        // The overlay and its points can still be null or empty while places load, so a null
        // counts as not ready.
        settle("the places in view") { activity.overlayView?.arPoints?.isNotEmpty() == true }
        val names = activity.overlayView!!.arPoints.map { it.address }
        // The message of each assertion is the full list of names, so a failure shows what did
        // appear.
        assertTrue(names.toString(), names.contains("Harbour Police Station"))
        assertTrue(names.toString(), names.contains("Central Police Station"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
