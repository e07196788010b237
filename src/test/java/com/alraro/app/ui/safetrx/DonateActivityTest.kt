package com.alraro.app.ui.safetrx

import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.activity.DonateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import safetrx.R

/**
 * Kept here rather than in the module's package: surefire runs the classes of a package `ie`
 * before StartTest, which must be the first to create the app's content providers in the process.
 *
 * The module's donation, a paid text message: opened from its drawer after the module's sign-in,
 * it sends the message to the donation number and thanks the user only when the carrier reports
 * the message sent, which no carrier does here: the donation stays unpaid. With a SIM of another
 * country the screen tells the user so with the other way to donate, linked in the module's blue,
 * and its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DonateActivityTest {

    @Test
    fun donationSendsItsMessageAndStaysUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperator("42402")
        val module = SeaFlow.openModule(backend.stub)
        val donate = Robolectric.buildActivity(DonateActivity::class.java, Intent(module, DonateActivity::class.java)).setup().get()

        donate.donateBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sms = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals(app.getString(R.string.donateNumber), sms.destinationAddress)
        assertEquals(app.getString(R.string.donateSmsMessage), sms.text)
        assertNotEquals(app.getString(R.string.donateThankYouMessage), donate.donateText.text.toString())
        assertEquals("Donate", donate.donateBtn.text.toString())
    }

    @Test
    fun withAnUnsupportedOperatorTheScreenSaysSoAndItsButtonCloses() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimOperator("310260")
        val module = SeaFlow.openModule(backend.stub)
        val donate = Robolectric.buildActivity(DonateActivity::class.java, Intent(module, DonateActivity::class.java)).setup().get()

        assertEquals("http://localhost/altDonationUrl", donate.donateText.urls.single().url)
        assertEquals(0xFF1565C0.toInt(), donate.donateText.linkTextColors.defaultColor)
        donate.donateBtn.performClick()
        assertTrue(donate.isFinishing)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
