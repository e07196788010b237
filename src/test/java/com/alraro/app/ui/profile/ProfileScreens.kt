package com.alraro.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ShellApp
import com.alraro.app.R
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub

/** What the profile tests do as a user would: start the app, tap, type, wait for the backend stand-in. */
object ProfileScreens {

    /**
     * The app from its launcher intent to the main screen: the splash screen loads the app data
     * and routes on; the main screen then opens as the splash (or, on a first start, the
     * walkthrough after it) opens it.
     */
    fun startMain(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        ShellApp.platform()
        // The splash screen may start itself again (to apply the language) before it routes on
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = next?.component?.className
        repeat(5) {
            val intent = next ?: return@repeat
            if (intent.component?.className != splash) return@repeat
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(splash!!) as Class<out Activity>, intent).setup().get()
            idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
            next = shadowOf(screen).nextStartedActivity
        }
        assertNotNull("the splash screen routed nowhere", next?.takeIf { it.component?.className != splash })
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        opened.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private val opened = ArrayList<ActivityController<MainActivity>>()

    /**
     * Ends the main screens a test opened, as leaving the app does: their home tab's delayed intro
     * must not play into the next test.
     */
    fun closeAll() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** Runs the main looper (and lets background work answer) until the condition holds, or 10 s. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    inline fun <reified T : DialogFragment> awaitDialog(activity: FragmentActivity): T {
        idleUntil { dialog<T>(activity)?.view != null }
        return dialog<T>(activity).also { assertNotNull("${T::class.java.simpleName} is not shown", it) }!!
    }

    /** The message of the last dialog the app shows through CustomDialog. */
    fun customMessage(activity: FragmentActivity): String =
        awaitDialog<CustomDialog>(activity).requireView().findViewById<TextView>(R.id.message)!!.text.toString()

    /** Types into the fields of the last CustomDialog, then taps its button with this label. */
    fun answerCustomDialog(activity: FragmentActivity, label: String, vararg typed: String) {
        val dialog = awaitDialog<CustomDialog>(activity)
        val fields = views(dialog.requireView()).filterIsInstance<EditText>()
        typed.forEachIndexed { i, text -> fields[i].setText(text) }
        views(dialog.requireView()).filterIsInstance<TextView>().first { it.text.toString() == label }
            .let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts a list shows, row by row. */
    fun rowTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            views(list.getChildAt(i)).filterIsInstance<TextView>().joinToString(" | ") { it.text.toString() }
        }
    }

    /** The 5-digit code of the last message the backend stand-in sent. */
    fun lastCode(outbox: List<String>): String = Regex("\\b\\d{5}\\b").findAll(outbox.last()).last().value
}

/** The backend stand-in for one test class (a class rule), with the app pointed at it. */
class StandInBackend : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        stub = BackendStub.start(0)
        System.setProperty("alraro.backend", stub.baseUrl())
    }

    override fun after() = stub.stop()
}

/** A test rule that ends, after each test, the main screens the test opened. */
class OpenScreens : ExternalResource() {
    override fun after() = ProfileScreens.closeAll()
}
