/*
 * Drives a tapped accident notification end to end under Robolectric. An intent carrying the
 * accident flag and the coordinates starts MainActivity. Launch.next takes the intent MainActivity
 * then starts for the accident screen, and Launch.open builds that screen so its fields can be
 * checked against the extras.
 */
package com.alraro.app.ui.reportaccident

import android.content.Intent
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.report.Launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tapped accident notification opens the main screen, which opens the accident's screen. */
@RunWith(RobolectricTestRunner::class)
class AccidentNotificationTest {

    @Test
    fun accidentNotificationOpensTheAccidentScreen() {
        Launch.main()
        // The coordinates go in as strings, so the assertions below compare the exact text passed
        // through, not parsed numbers.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("fromAccidentNotification", true)
            .putExtra("latitude", "25.2048")
            .putExtra("longitude", "55.2708")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        val opened = Launch.next(main, AccidentNotificationActivity::class.java.name)

        val screen = Launch.open(opened) as AccidentNotificationActivity
        assertEquals("25.2048", screen.latitude)
        assertEquals("55.2708", screen.longitude)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
