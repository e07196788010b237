/*
 * Drives the HQ visit service from form to booking against a backend stub that the companion
 * object starts once for the class and stops after it. The form is filled through NativeServices
 * helpers, which find fields by their shown titles and run the main looper after each step. The
 * test then walks the mobile and code steps and checks the last request the stub recorded.
 */
package com.alraro.app.ui.nativeservices

import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** HQ visit: the visit request is saved, the visitor confirms the code sent to the mobile, and the visit is booked. */
@RunWith(RobolectricTestRunner::class)
class HQVisitTest {

    @Test
    fun visitIsBookedOnceTheVisitorConfirmsTheCode() {
        // open builds the service screen from a master item with this id and title, and settles
        // the looper before returning.
        val activity = NativeServices.open(Entity.HQ_VISIT, "HQ visit")
        val form = NativeServices.screen(activity).requireView()
        NativeServices.type(form, "Hqvisit visitor name", "Sara Ahmed")
        NativeServices.choose(form, "Hqvisit have EID", "Passport")
        NativeServices.type(form, "Hqvisit passport", "P1234567")
        NativeServices.type(form, "Hqvisit mobile", "0501112223")
        NativeServices.type(form, "Hqvisit dep name", "Traffic")
        NativeServices.pickDate(form, "Hqvisit visit date", 2031, 4, 12)
        NativeServices.type(form, "Hqvisit visit reason", "Meeting")
        NativeServices.click(form, R.id.button)

        // waitFor polls the fragment container for up to about five seconds, so the next line only
        // runs once the verify step is showing.
        val verify = NativeServices.waitFor(activity, VerifyMobileFragment::class.java).requireView()
        verify.findViewById<EditText>(R.id.mobileField).setText("0501112223")
        NativeServices.click(verify, R.id.submit)
        // lastCode takes the text after the last space of the stub's latest message, so this
        // compares the whole message with the code inside it. The typed local number comes back
        // with 971 in place of its leading zero.
        assertEquals("971501112223: Your verification code is " + NativeServices.lastCode(backend!!), backend!!.outbox().last())

        val otp = NativeServices.waitFor(activity, VerifyOTPFragment::class.java).requireView()
        otp.findViewById<EditText>(R.id.otpField).setText(NativeServices.lastCode(backend!!))
        NativeServices.click(otp, R.id.verify)

        NativeServices.waitFor(activity, SuccessFragment::class.java)
        val saved = backend!!.nativeRequests().last()
        assertEquals("hqvisit/saveHqVisit", saved["path"])
        // Checks both that the last recorded request is the HQ visit save and that the stub counts
        // it completed after the code was confirmed.
        assertEquals(true, saved["completed"])
    }

    companion object {
        /**
         * Nullable because it is only set in startBackend, which JUnit runs before any test of the
         * class.
         */
        private var backend: BackendStub? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = NativeServices.backend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }
}
