package com.alraro.app.customviews.activities

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Volunteering from the app's start: the service row opens the opportunities screen through
 * NavigationManager, which lists the events the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class VolunteerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppFromStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppFromStart.stopBackend()
    }

    @Test
    fun opportunitiesListTheActiveAndTheEndedEventsApartAndOpenTheOnePicked() {
        val opportunities = openOpportunities()
        val list = opportunities.findViewById<RecyclerView>(R.id.list)
        AppFromStart.settle(opportunities, 50) { list.childCount == 1 }
        assertTrue(texts(list).contains("Beach clean-up at Jumeirah"))
        assertFalse(texts(list).contains("Traffic safety week"))

        opportunities.findViewById<View>(R.id.tabExpired).performClick()
        AppFromStart.settle(opportunities) { texts(list).contains("Traffic safety week") }
        assertEquals(listOf("Traffic safety week"), texts(list).filter { it.startsWith("T") || it.startsWith("B") })

        opportunities.findViewById<View>(R.id.tabActive).performClick()
        AppFromStart.settle(opportunities) { texts(list).contains("Beach clean-up at Jumeirah") }
        list.getChildAt(0).performClick()
        val started = shadowOf(opportunities).nextStartedActivity
        assertEquals(VolunteerEventActivity::class.java.name, started.component!!.className)
        val event = AppFromStart.open(started)
        assertEquals("Beach clean-up at Jumeirah", event.findViewById<android.widget.TextView>(R.id.eventTitle).text.toString())
        assertEquals("Community Happiness Department", event.findViewById<android.widget.TextView>(R.id.organizer).text.toString())
    }

    /** Opens the volunteering service from its row the way the app does, once its events show. */
    private fun openOpportunities(): Activity {
        val main = AppFromStart.mainScreen()
        main.navigationManager.navigate(NavigationItem(Entity.VOLUNTEER_OPPORTUNITIES, NavigationType.MasterId))
        var intent: android.content.Intent? = null
        AppFromStart.settle(main, 50) {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == VolunteerOpportunitiesActivity::class.java.name }?.let { intent = it }
            intent != null
        }
        val opportunities = AppFromStart.open(intent!!)
        AppFromStart.settle(opportunities, 50) { opportunities.findViewById<View>(R.id.rootLayout).visibility == View.VISIBLE }
        return opportunities
    }

    private fun texts(view: View) = AppFromStart.texts(view)
}
