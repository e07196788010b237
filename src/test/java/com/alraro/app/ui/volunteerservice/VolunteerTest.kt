/*
 * Walks a signed-in user through the volunteer card twice. The first tap shows the terms, whose
 * agree button registers the user with the device's position. The second tap shows the
 * availability form, whose save starts location logging. The logging service is then run by hand
 * from the intent the main screen started, and its first logged position is read back from the
 * stub.
 */
package com.alraro.app.ui.volunteerservice

import android.content.Intent
import android.view.View
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.service.VolunteerLogService
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.utils.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Volunteering from the home card: a signed-in user agrees to the terms and is registered where
 * they stand, then gives the hours they are free, for which their location is logged.
 */
@RunWith(RobolectricTestRunner::class)
class VolunteerTest {

    @Test
    fun registersThenLogsLocationForTheHoursGiven() {
        locateDeviceAt(25.2048, 55.2708)
        val main = mainScreen()
        FinesFlow.login(main, backend.stub)
        try {
            registerAndLog(main)
        } finally {
            // Signed out again, as the app does when the user logs out, so no later test starts signed in
            main.userManager.clearUserData()
        }
    }

    private fun registerAndLog(main: com.alraro.app.ui.main.MainActivity) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Location listening is started and awaited by hand because the registration below is
        // checked against these coordinates.
        home.startListeningForLocation()
        settle("the user's location") { home.location != null }

        home.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER, null)
        settle("the terms") { main.supportFragmentManager.fragments.any { it is VolunteerTermsFragment && it.view != null } }
        main.supportFragmentManager.fragments.filterIsInstance<VolunteerTermsFragment>().single()
            .requireView().findViewById<View>(R.id.agree).performClick()
        // Registration is awaited through the user's flag; the stub's single volunteer record then
        // holds the coordinates as strings.
        settle("the registration") { AppUser.instance().isRegisteredForVolunteer }
        val volunteer = backend.stub.volunteers().single()
        assertEquals("25.2048", volunteer["latitude"])
        assertEquals("55.2708", volunteer["longitude"])

        // The card takes one tap a second
        Thread.sleep(1100)
        home.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER, null)
        settle("the hours") { main.supportFragmentManager.fragments.any { it is VolunteerAvailabilityUpdateFragment && it.view != null } }
        main.supportFragmentManager.fragments.filterIsInstance<VolunteerAvailabilityUpdateFragment>().single()
            .requireView().findViewById<View>(R.id.saveButton).performClick()
        // Asserted without waiting: saving marks the user available at once.
        assertTrue(AppUser.instance().isAvailableForVolunteer)

        // Saved untouched, the form gives a logDuration of 1, and the service is started through
        // the main screen with the start-logging action.
        val logging: Intent = shadowOf(main).nextStartedService
        assertEquals(VolunteerLogService.ACTION_START_LOGGING, logging.action)
        assertEquals(1, logging.getIntExtra("logDuration", 0))
        // Robolectric only records started services, so the service is built from that intent and
        // sent one start command.
        Robolectric.buildService(VolunteerLogService::class.java, logging).create().startCommand(0, 1)
        settle("the logged location") { backend.stub.volunteerLog().isNotEmpty() }
        // In the log, the latitude is compared as a Double, unlike the registration's strings.
        assertEquals(25.2048, backend.stub.volunteerLog().first()["latitude"])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
