package com.alraro.app.ui.finepayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import com.alraro.app.ShellApp
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * The way into the fines screens for the tests: the app from its launcher to the main screen (as
 * StartTest does), a user of the stand-in backend logged in through the app's own login, and the
 * main looper run until the stand-in has answered.
 */
object FinesFlow {

    /** A sample user of stubs/data/traffic.json: traffic file 50010001, plates 12345 and 54321. */
    const val EMIRATES_ID = "784199000000001"

    fun startApp(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        ShellApp.platform()
        // A returning user: the walkthrough of the first launch was seen before
        app.getSharedPreferences(AppConstants.SharedPreferenceKey.PREFS.value, Context.MODE_PRIVATE).edit()
            .putBoolean(AppConstants.SharedPreferenceKey.WALKTHOUGH_SHOWN.value, true).commit()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var steps = 0
        while (intent != null && steps++ < 5) {
            val activity = open(intent)
            if (activity is MainActivity) return activity
            intent = shadowOf(activity).nextStartedActivity
        }
        throw AssertionError("the main screen did not open")
    }

    /** Builds the activity an intent names, as the platform would start it, and lets it settle. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    /** Logs the sample user in with the code the stand-in "sends", and waits for the synced plates. */
    fun login(main: MainActivity, backend: BackendStub) {
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        val sent = backend.outbox().size
        users.sendOtp(EMIRATES_ID)
        settle { backend.outbox().size > sent }
        val code = backend.outbox().last().substringAfterLast(' ')
        users.verifyOtp(EMIRATES_ID, code)
        // Up to half a minute: on a loaded machine the login and the plates' sync take longer
        settle(rounds = 600) { AppUser.instance().isLoggedIn() && AppUser.instance().trafficAsset?.listOfPLates?.isNotEmpty() == true }
        check(AppUser.instance().isLoggedIn()) { "the sample user did not log in" }
        check(AppUser.instance().trafficAsset?.listOfPLates?.isNotEmpty() == true) { "the user's plates were not synced" }
    }

    /** Runs the main looper, its clock moving with the wall clock, until done() holds or [rounds] twentieths of a second (ten seconds) have passed. */
    fun settle(rounds: Int = 200, done: () -> Boolean) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The backend stand-in for a test class: started on a free port, the app pointed at it, stopped after. */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        stub = BackendStub.start(0)
        System.setProperty("alraro.backend", stub.baseUrl())
    }

    override fun after() {
        stub.stop()
    }
}
