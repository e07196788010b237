package com.alraro.app

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.BackendStub

/** The launcher intent opens the splash screen, and the app goes on (past the first start's walkthrough) to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherReachesMainScreenWithFourTabs() {
        // Robolectric plays no audio: every sound the app opens is a one-second clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates no content provider of the manifest; the platform does at start
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            } catch (e: IllegalStateException) {
                // ML Kit keeps its context for the whole JVM: set up once by an earlier test
            }
        }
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
