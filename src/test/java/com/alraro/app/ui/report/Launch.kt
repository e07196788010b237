package com.alraro.app.ui.report

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.alraro.app.AlraRo
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.AppConstants
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.BackendStub

/**
 * The way the report tests reach their screens: the backend stand-in running, the launcher
 * intent followed to the main screen, then each screen opened from the intent the one before
 * started.
 */
object Launch {

    /** The backend stand-in of a test class: started before its tests, the app pointed at it, stopped after. */
    class Backend : ExternalResource() {
        lateinit var stub: BackendStub

        override fun before() {
            stub = BackendStub.start(0)
            System.setProperty("alraro.backend", stub.baseUrl())
        }

        override fun after() {
            stub.stop()
        }
    }

    /**
     * Opens the launcher activity and follows the screens it starts until the main screen, as a
     * user who has already seen the walkthrough.
     */
    fun main(): MainActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        (app as AlraRo).dataRepository.preferenceManager().saveBoolean(AppConstants.SharedPreferenceKey.WALKTHOUGH_SHOWN, true)
        // The platform creates the manifest's providers once a process; ML Kit's keeps a static
        // context, which an earlier test of the same run has already set
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            } catch (e: IllegalStateException) {
            }
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var steps = 0
        while (intent != null && steps++ < 5) {
            val activity = open(intent)
            if (activity is MainActivity) return activity
            intent = shadowOf(activity).nextStartedActivity
        }
        throw AssertionError("the main screen did not open")
    }

    /** Creates and shows the activity the intent names, and lets it settle. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle(activity)
        return activity
    }

    /** Runs the main looper until the activity starts another screen or about five seconds pass. */
    fun settle(activity: Activity, until: () -> Boolean = { shadowOf(activity).peekNextStartedActivity() != null }) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /**
     * The screen [className] that the app started, waiting for it as [settle] does; what the app
     * started before it (a permission request, a screen an earlier step opened) is passed over.
     */
    fun next(activity: Activity, className: String): Intent {
        var found: Intent? = null
        settle(activity) {
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == className }?.let { found = it }
            found != null
        }
        return found ?: throw AssertionError("$className was not started")
    }
}
