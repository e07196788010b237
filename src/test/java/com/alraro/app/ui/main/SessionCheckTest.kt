package com.alraro.app.ui.main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alraro.app.AlraRo
import com.alraro.app.ShellApp
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session check and user data sync of each start of the main screen: a known session gets the
 * user's data again, a session the server no longer knows ends; and the sync after signing in and
 * after a fine payment.
 */
@RunWith(RobolectricTestRunner::class)
class SessionCheckTest {

    /** Opens the main screen again, as the splash screen does on each start, and waits for its user data sync. */
    private fun restart() {
        val main: MainActivity = ShellApp.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        assertTrue(ShellApp.idle(10) { users.action.value == UserViewModel.Action.USER_DATA_UPDATED })
    }

    @Test
    fun aSessionTheServerDroppedEndsAtTheNextStart() {
        FinesFlow.login(ShellApp.start(), backend.stub)
        AppUser.instance().trafficAsset = null
        restart()
        assertTrue(AppUser.instance().isLoggedIn())
        // The start's sync of a known session brings the user's traffic file and plates again
        assertEquals(2, AppUser.instance().trafficAsset?.listOfPLates?.size)

        // The session kept on the phone is one the server has dropped
        AppUser.instance().userSessionIDToken = "dropped"
        restart()
        assertFalse(AppUser.instance().isLoggedIn())
    }

    @Test
    fun theSyncAfterSignInBringsTheInsightsAndSavesTheDevicesSettings() {
        FinesFlow.login(ShellApp.start(), backend.stub)
        val preferences = (RuntimeEnvironment.getApplication() as AlraRo).dataRepository.preferences()
        ShellApp.idle(10) { !preferences.getString(SharedPreferenceKey.API_KEY, null).isNullOrEmpty() }
        // The user's insights (fines by year on stubs/data/traffic.json) came, and with them the device's settings were saved once
        assertTrue(AppUser.instance().trafficTicketsByYear!!.isNotEmpty())
        assertFalse(preferences.getBoolean(SharedPreferenceKey.SYNC_NOTIFICATIONS, true))
        // The app keeps the API key the server gave the device
        assertEquals(backend.stub.settings(preferences.deviceId())!!["apiKey"], preferences.getString(SharedPreferenceKey.API_KEY, null))
    }

    @Test
    fun returningFromFinePaymentSyncsThePlatesAgain() {
        val main = ShellApp.start()
        FinesFlow.login(main, backend.stub)
        AppUser.instance().trafficAsset = null
        main.payFines()
        ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, null)
        assertTrue(ShellApp.idle(10) { AppUser.instance().trafficAsset?.listOfPLates?.size == 2 })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
