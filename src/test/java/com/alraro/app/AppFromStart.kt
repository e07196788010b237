package com.alraro.app

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * Goes from the launcher intent to the main screen as StartTest does, for a user who has seen the
 * walkthrough (the splash screen fetches the app data from the backend stand-in, which
 * startBackend starts and names in alraro.backend), and opens the screens the app starts from
 * there.
 */
object AppFromStart {

    private var backend: BackendStub? = null

    fun startBackend() {
        backend = BackendStub.start(0)
        System.setProperty("alraro.backend", backend!!.baseUrl())
    }

    fun stopBackend() {
        backend?.stop()
    }

    fun backend(): BackendStub = backend!!

    fun mainScreen(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(SharedPreferenceKey.PREFS.value, Context.MODE_PRIVATE).edit()
            .putBoolean(SharedPreferenceKey.WALKTHOUGH_SHOWN.value, true).commit()
        ShellApp.platform()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var steps = 0
        while (intent != null && steps++ < 5) {
            val activity = open(intent) { screenStarted(it) }
            if (activity is MainActivity) return activity
            intent = shadowOf(activity).nextStartedActivity
        }
        throw AssertionError("the main screen did not open")
    }

    /**
     * Whether [activity] started a screen; intents that name none (a browser that an earlier
     * screen opened late) are passed over.
     */
    private fun screenStarted(activity: Activity): Boolean {
        val shadow = shadowOf(activity)
        while (shadow.peekNextStartedActivity()?.component == null) shadow.nextStartedActivity ?: return false
        return true
    }

    /** Creates the activity the intent names, and lets it run (see [settle]). */
    fun open(intent: Intent, done: (Activity) -> Boolean = { false }): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle(activity) { done(activity) }
        return activity
    }

    /**
     * Runs the main looper while the app's background work (backend calls, database reads) goes
     * on: until [done], or for about three seconds.
     */
    fun settle(activity: Activity, rounds: Int = 30, done: () -> Boolean = { false }) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The texts a screen shows, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits up to five seconds for [ready] (the app stores the portal's content and the
     * notifications in the background after the start); it is asked off the main thread, as a
     * database read must be.
     */
    fun awaitData(ready: () -> Boolean) {
        repeat(50) {
            var done = false
            Thread { done = ready() }.apply { start(); join() }
            if (done) return
            Thread.sleep(100)
        }
    }
}
