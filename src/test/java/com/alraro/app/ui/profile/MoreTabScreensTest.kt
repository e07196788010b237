/*
 * Opens three More-tab screens the way a user reaches them. The main screen is started through the
 * splash route, the More tab is tapped, the row with the matching title is clicked, and the
 * activity named by the captured start intent is built with that same intent. Each test then reads
 * the screen's list through rowTexts, waiting with idleUntil for data loaded from the backend stub
 * to arrive. The class rule runs one backend for all tests, and the OpenScreens rule ends the main
 * screens after each test so delayed work does not reach the next one.
 */
package com.alraro.app.ui.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.rowTexts
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.ProfileScreens.views
import com.alraro.app.ui.profile.aboutus.AboutActivity
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About us, what's new and the information-and-procedures screen, opened from the More tab's rows. */
@RunWith(RobolectricTestRunner::class)
class MoreTabScreensTest {

    /** Taps the More tab's row with this title and opens the screen it starts. */
    private fun <T : Activity> openFromMoreTab(title: String, screen: Class<T>): T {
        // startMain records the controller it returns, so OpenScreens can pause, stop and destroy
        // this main screen after the test.
        val main: MainActivity = startMain().get()
        main.binding.tabMore.performClick()
        val list = main.findViewById<RecyclerView>(R.id.moreList)!!
        // The More list fills asynchronously. Waiting through rowTexts also measures and lays out
        // the list, so its child rows exist before they are searched.
        idleUntil { rowTexts(list).any { it.contains(title) } }
        // A row matches only when one of its TextViews equals the title exactly, so a row whose
        // text merely contains it is passed over. first throws if no row matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { child -> views(child).any { (it as? android.widget.TextView)?.text?.toString() == title } }
        row.performClick()
        // The start may only follow work on the looper, so it is waited for first. peek leaves the
        // intent queued for the nextStartedActivity call below.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // Checking the class before building the screen makes a wrong row fail here, not later as
        // a missing view.
        assertEquals(screen.name, intent.component?.className)
        // setup takes the screen through create, start and resume with the intent the row built,
        // so any extras it carried reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aboutUsListsItsSectionsAndTheApp() {
        val about = openFromMoreTab("About Us", AboutActivity::class.java)
        val rows = rowTexts(about.findViewById<RecyclerView>(R.id.list)!!)
        // Rows are compared by index: row i must contain the i-th entry of about_us_titles. The
        // list must therefore keep the resource's order and put the sections before the app's row.
        val titles = about.resources.getStringArray(R.array.about_us_titles)
        titles.forEachIndexed { i, title -> assertTrue(rows[i], rows[i].contains(title)) }
        // the app's own row follows the sections, with its version
        assertTrue(rows[titles.size], rows[titles.size].contains(about.getString(R.string.VERSION)))
    }

    @Test
    fun whatsNewListsTheNewServicesOfTheAppData() {
        val whatsNew = openFromMoreTab("What's New", WhatsNewActivity::class.java)
        val list = whatsNew.findViewById<RecyclerView>(R.id.whatsNewhRecylerView)!!
        // the app data's what's-new list (stubs/data/profile.json), stored when the app started:
        // its two active entries, not the withdrawn one
        idleUntil { list.adapter!!.itemCount == 2 }
        val rows = rowTexts(list)
        // The check uses contained text, not position, so the order of the two entries does not
        // matter.
        assertTrue(rows.toString(), rows.any { "Application status" in it } && rows.any { "Ask a Scientist" in it })
    }

    @Test
    fun trafficOffencesComeFromTheServerAndTheSearchFiltersThem() {
        val info = openFromMoreTab("Information and Procedures", InfoProcedureActivity::class.java)
        val list = info.findViewById<RecyclerView>(R.id.infoTrafficRecylerView)!!
        // idleUntil only returns false on timeout, so the assertion after it is what reports the
        // real count.
        idleUntil { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
        // Selects the traffic-violation section and opens search before typing into its search
        // field.
        info.findViewById<View>(R.id.trafficViolation)!!.performClick()
        info.findViewById<View>(R.id.search)!!.performClick()
        info.findViewById<EditText>(R.id.etTrafficViolationSearch)!!.setText("speed")
        // Typing "speed" must narrow the four loaded rows to two, and each remaining row must
        // mention "speed limit".
        idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(rowTexts(list).all { it.contains("speed limit") })
    }

    /**
     * Runs after each test to end the main screens that startMain opened.
     */
    @get:Rule
    val screens = OpenScreens()

    companion object {
        // One backend stub serves the whole class, and its base URL is set as the alraro.backend
        // system property before any test runs.
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
