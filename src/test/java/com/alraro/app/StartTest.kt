package com.alraro.app

import android.content.Intent
import android.os.Looper
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.ui.walkthrough.WalkthroughActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The launcher intent opens the splash screen, and the app goes on (past the first start's walkthrough) to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherReachesMainScreenWithFourTabs() {
        val app = RuntimeEnvironment.getApplication()
        // The platform's part of a start, which Robolectric leaves out: content providers, sounds
        ShellApp.platform()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, intent!!.component!!.className)
        var main: MainActivity? = null
        var steps = 0
        while (main == null && intent != null && steps++ < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out android.app.Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // A first start shows the walkthrough, which the user skips
            if (activity is WalkthroughActivity) activity.findViewById<android.view.View>(R.id.skipButton).performClick()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (shadowOf(activity).peekNextStartedActivity() == null) Thread.sleep(100)
            }
            main = activity as? MainActivity
            intent = shadowOf(activity).nextStartedActivity
        }
        val tabs = main!!.binding.viewPager.adapter!!
        assertEquals(MainActivity.Tab.values().size, tabs.count)
        assertEquals(4, tabs.count)
    }

    companion object {
        private var backend: BackendStub? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("alraro.backend", backend!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }
}
