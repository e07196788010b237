package com.alraro.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.util.WeakHashMap
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.home.HomeSearchDialog
import com.alraro.app.ui.main.tabs.services.ServiceFragment
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.BackendStub

/** Opens the app's screens as the app does (launcher, started intents), for the job tests. */
object ShellApp {

    /** Runs the main looper until [done] holds, for at most about [seconds]. */
    fun idle(seconds: Int = 5, done: () -> Boolean = { false }): Boolean {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    /**
     * The platform's part of a start: the manifest's content providers, each with its manifest
     * entry (FileProvider checks it), and a clip for every sound.
     */
    fun platform() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // A provider that set up process-wide state in an earlier test of this run keeps it
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create()
            } catch (alreadyDone: IllegalStateException) {
            }
        }
    }

    /** The controller of each screen [open] created, for the lifecycle that leaving it and coming back run. */
    val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

    /** Creates the activity an intent names, as the platform would on startActivity. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /** The next screen the activity started, opened; null when it started none within [seconds]. */
    fun <T : Activity> next(from: Activity, seconds: Int = 5): T? {
        var intent: Intent? = null
        idle(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent?.let { open(it) }
    }

    /**
     * A returning user's start: the launcher screen, then each screen it opens, up to the main
     * screen.
     */
    fun start(): MainActivity {
        platform()
        val preferences = (RuntimeEnvironment.getApplication() as AlraRo).dataRepository.preferences()
        preferences.putBoolean(SharedPreferenceKey.PerAppLanguageMigrationDone, true)
        preferences.putBoolean(SharedPreferenceKey.WALKTHOUGH_SHOWN, true)
        val app = RuntimeEnvironment.getApplication()
        var screen: Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (screen !is MainActivity) screen = next(screen, 10)!!
        return screen
    }

    /** Opens the main screen's Services tab and taps the service row [name]: the screen it opens. */
    fun <T : Activity> serviceRow(main: MainActivity, name: String): T {
        main.findViewById<View>(R.id.tabServices).performClick()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single()
        val parents = fragment.requireView().findViewById<RecyclerView>(R.id.servicesList)
        idle(10) { (parents.adapter?.itemCount ?: 0) > 0 }
        // A section may fill the screen: scrolled to each in turn until the row shows
        (0 until parents.adapter!!.itemCount).first { parents.scrollToPosition(it); label(laidOut(parents), name, R.id.serviceName) != null }
        // What the main screen started before is not the row's
        shadowOf(main).clearNextStartedActivities()
        tappable(parents, name, R.id.serviceName).performClick()
        return next(main)!!
    }

    /** Types [query] into the home tab's search and taps the result [title]: the screen it starts. */
    fun searchResult(main: MainActivity, query: String, title: String): Intent {
        main.findViewById<View>(R.id.search).performClick()
        idle(2)
        val view = main.supportFragmentManager.fragments.filterIsInstance<HomeSearchDialog>().single().requireView()
        view.findViewById<EditText>(R.id.searchField).setText(query)
        val results = view.findViewById<RecyclerView>(R.id.searchResultsList)
        idle(5) { label(laidOut(results), title) != null }
        // What the main screen started before is not the result's
        shadowOf(main).clearNextStartedActivities()
        tappable(results, title).performClick()
        idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /** Lays the list out on a tall screen, so that all its rows are there to read and tap. */
    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list
    }

    /** The text view under [root] that reads [text] (and has the id [id], when one is given). */
    fun label(root: View, text: String, id: Int = View.NO_ID): View? =
        if ((id == View.NO_ID || root.id == id) && (root as? TextView)?.text?.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it), text, id) } }

    /** The view a user taps to pick the text [label] finds: the label or the row holding it. */
    fun tappable(root: View, text: String, id: Int = View.NO_ID): View {
        var view = label(root, text, id)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** The backend stand-in for a test class, which the app is pointed at (a @ClassRule). */
    class Backend : ExternalResource() {
        lateinit var stub: BackendStub

        override fun before() {
            stub = BackendStub.start(0)
            System.setProperty("alraro.backend", stub.baseUrl())
        }

        override fun after() = stub.stop()
    }
}
