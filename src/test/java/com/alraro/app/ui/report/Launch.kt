package com.alraro.app.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alraro.app.ShellApp
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.io.File
import org.junit.Assert.assertEquals
import org.norvevik.g.maps.ExtensionMap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alraro.app.AlraRo
import com.alraro.app.TestMap
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.AppConstants
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val app = RuntimeEnvironment.getApplication()
        (app as AlraRo).dataRepository.preferenceManager().saveBoolean(AppConstants.SharedPreferenceKey.WALKTHOUGH_SHOWN, true)
        ShellApp.platform()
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
        return found ?: throw AssertionError("$className was not started; the screen shows " +
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName } +
            ", toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The dialog of [type] that [screen] shows, waiting for it as [settle] does. */
    fun <T : DialogFragment> shown(screen: FragmentActivity, type: Class<T>): T {
        var found: T? = null
        settle(screen) {
            found = screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }
            found != null
        }
        return found ?: throw AssertionError("${type.simpleName} was not shown")
    }

    /** Presses the button with this label in the app's dialog (CustomDialog) that [screen] shows. */
    fun press(screen: FragmentActivity, label: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val dialog = shown(screen, CustomDialog::class.java)
        var button = find(dialog.requireView()) ?: throw AssertionError("no button $label")
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The camera screen that [screen] opened gives back the photo it took. */
    fun capture(screen: Activity) {
        settle(screen) { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component!!.className)
        val photo = File(screen.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val data = Intent().putExtra(CameraActivity.resultKey(), arrayListOf(ServiceAttachment(1, photo.path)))
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /** The map a screen's Google map fragment would hand it (see [TestMap]). */
    fun map(): ExtensionMap = TestMap().map
}
