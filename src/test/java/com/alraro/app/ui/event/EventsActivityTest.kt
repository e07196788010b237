/*
 * Checks, under Robolectric, that the Services tab's Events row lists the portal's events and that
 * clicking one starts the detail screen with its description and date. The companion starts one
 * backend before the class's tests and stops it after them. The test waits for the repository to
 * hold events before opening the row.
 */
package com.alraro.app.ui.event

import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.ShellApp
import com.alraro.app.R
import com.alraro.app.utils.AppConstants.ParasiteApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Events from the start: the Services tab's Events row lists the portal's events, and a tapped
 * event opens its detail with its dates and description.
 */
@RunWith(RobolectricTestRunner::class)
class EventsActivityTest {

    @Test
    fun eventsItemListsTheEventsAndARowOpensItsDetail() {
        val main = AppFromStart.mainScreen()
        // Without this wait the list could still be empty, and the row lookup below would fail.
        AppFromStart.awaitData { main.dataRepository.dao().getEvents(ParasiteApp.AlraRo).isNotEmpty() }
        val list = ShellApp.serviceRow<EventsActivity>(main, "Events")

        val rows = list.findViewById<RecyclerView>(R.id.list)
        // Only the list's attached children are searched; single fails if no row, or more than one
        // row, holds the title.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { AppFromStart.texts(it).contains("Open day at the police academy") }
        row.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)

        val shown = AppFromStart.texts(AppFromStart.open(opened).window.decorView)
        assertTrue(shown.toString(), shown.contains(
            "Families are welcome to visit the academy, meet the teams and see the equipment on show."))
        // The date is matched with contains, so the text that holds it may carry other words as
        // well.
        assertTrue(shown.toString(), shown.any { it.contains("20/12/2026") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
