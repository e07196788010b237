/*
 * Starts the app at the main screen with the walkthrough marked as seen, taps the report button
 * and opens the report menu from the intent that tap started. It then taps two menu entries and
 * checks that each one starts DPServiceActivity with the MasterItem whose id belongs to that
 * entry.
 */
package com.alraro.app.ui.report

import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's centre button opens the report menu, whose entries open their services. */
@RunWith(RobolectricTestRunner::class)
class ReportMenuTest {

    @Test
    fun reportMenuOpensProtectionAndTraffickingServices() {
        val main = Launch.main()
        main.binding.report.performClick()
        // next skips any earlier starts and, if the menu is never started, fails with the shown
        // fragments and the latest toast.
        val menuIntent = Launch.next(main, ReportMenuActivity::class.java.name)

        val menu = Launch.open(menuIntent)
        val title = menu.findViewById<TextView>(R.id.titleViolenceReport)
        // The title is filled in after the menu loads, so the test waits for the text before
        // asserting it.
        Launch.settle(menu) { title.text.toString() == "Women and Child Protection" }
        assertEquals("Women and Child Protection", title.text.toString())

        menu.findViewById<android.view.View>(R.id.violenceReport).performClick()
        val violence = Launch.next(menu, DP_SERVICE)
        assertEquals("101323", (violence.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)

        menu.findViewById<android.view.View>(R.id.humanTraffickingReport).performClick()
        // next takes queued intents up to the first match. The second lookup therefore sees only
        // what the second tap started.
        val trafficking = Launch.next(menu, DP_SERVICE)
        assertEquals("101298", (trafficking.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
    }

    companion object {
        /**
         * Compared as a class-name string with each started intent's component.
         */
        private const val DP_SERVICE = "com.alraro.app.customviews.activities.DPServiceActivity"

        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
