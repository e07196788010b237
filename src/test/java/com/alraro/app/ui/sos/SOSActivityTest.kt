/*
 * Opens SOS from the main screen with a chosen SIM state and follows the two ways the location
 * leaves the device. openSos places the device and gives it a network operator and SIM state. It
 * clears the user, starts SOS from the main screen, and builds the activity from the intent that
 * screen started. It then accepts the terms, waits for a location and slides the thumb. With a
 * ready SIM, the next started activity must be a text message. Without a SIM, the test completes
 * mobile verification through dialogs and reads the alert from the backend stub.
 */
package com.alraro.app.ui.sos

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.telephony.TelephonyManager
import android.view.View
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.PlacesScreens.swipe
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.ui.profile.ProfileScreens.lastCode
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SOS from the home screen: the terms, the slide to confirm, then the location as a text message
 * to the call centre (a SIM card on a network), or to the server once a code has verified the
 * mobile number (no SIM card).
 */
@RunWith(RobolectricTestRunner::class)
class SOSActivityTest {

    /**
     * simState decides which of the two paths the test follows; everything else is set up the same
     * way.
     */
    private fun openSos(simState: Int): SOSActivity {
        locateDeviceAt(25.2048, 55.2708)
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setNetworkOperator("42402")
        telephony.setSimState(simState)
        val main = mainScreen()
        // A user who is not signed in and has not verified a mobile number
        main.userManager.clearUserData()
        main.sos()
        // The SOS screen is the intent the main screen recorded as started, built here as a real
        // activity.
        val activity = Robolectric.buildActivity(SOSActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle("the terms") { activity.supportFragmentManager.fragments.any { it is SOSTermsDialog && it.view != null } }
        activity.supportFragmentManager.fragments.filterIsInstance<SOSTermsDialog>().first()
            .requireView().findViewById<View>(R.id.agree).performClick()
        settle("the location") { activity.currentLocation != null }
        // The thumb is dragged 5000 pixels, which is meant to be past the end of any track, so the
        // slide always completes.
        swipe(activity.findViewById(R.id.thumb), 5000f)
        return activity
    }

    @Test
    fun withSimTextsLocationToCallCentre() {
        // The phone's messaging app, which takes the text
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.messages"; name = "Compose" } })
        val activity = openSos(TelephonyManager.SIM_STATE_READY)

        val sms: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        // The body is "PUBL" followed by latitude and longitude to six decimals, so 25.2048
        // becomes 25.204800.
        assertEquals("PUBL;25.204800;55.270800", sms.getStringExtra("sms_body"))
    }

    @Test
    fun withoutSimVerifiesMobileByCodeThenSendsLocation() {
        // The outbox size is taken first, so the wait below only passes on a code sent during this
        // test.
        val sent = backend.stub.outbox().size
        val activity = openSos(TelephonyManager.SIM_STATE_ABSENT)

        // The mobile number goes in the first dialog, Send confirms it, and the code read from the
        // latest outbox message answers the third dialog.
        answerCustomDialog(activity, activity.getString(R.string.ok), "0501234567")
        answerCustomDialog(activity, activity.getString(R.string.send))
        settle("the code") { backend.stub.outbox().size > sent }
        answerCustomDialog(activity, activity.getString(R.string.ok), lastCode(backend.stub.outbox()))

        settle("the SOS") { backend.stub.sosAlerts().isNotEmpty() }
        val alert = backend.stub.sosAlerts().last()
        // The alert carries the verified mobile and the latitude as a number, not the text used in
        // the message.
        assertEquals("0501234567", alert["mobileNo"])
        assertEquals(25.2048, alert["latitude"])
        settle("the confirmation") { activity.findViewById<View>(R.id.successDialog).visibility == View.VISIBLE }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
