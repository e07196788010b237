/*
 * Drives the fine instalment service from a transaction search through the plan screen and mobile
 * and code checks to success, reading what was sent from a backend shared by the class. The
 * transaction number typed in the search decides what follows. A known number opens the details
 * screen with its amount filled in. An unknown number leaves the search form in place with a
 * toast. The code is never typed from memory: it is read back with lastCode once the backend's
 * outbox holds the message for the email given.
 */
package com.alraro.app.ui.nativeservices

import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * Fine instalments: a paid fine transaction is looked up by its number, split over one of the
 * periods of a bank that takes its amount, and the plan is made once the code sent for its fine
 * inquiry is entered.
 */
@RunWith(RobolectricTestRunner::class)
class FineInstallmentTest {

    @Test
    fun transactionIsSplitOverTheChosenBanksPeriod() {
        val activity = NativeServices.open(Entity.FINE_INSTALLMENT, "Fine instalments")
        val search = NativeServices.waitFor(activity, FineInstallmentFormFragment::class.java).requireView()
        NativeServices.type(search, "Installment service transaction no", "TR2031000101")
        NativeServices.click(search, R.id.button)

        val plan = NativeServices.waitFor(activity, FineInstallmentDetailsFragment::class.java).requireView()
        // The plan's fields are filled from the looked-up transaction, so the test waits for them
        // before reading the amount.
        NativeServices.settle { NativeServices.fields(plan).isNotEmpty() }
        assertEquals("1800", NativeServices.field(plan, "Installment service installment amount").findViewById<EditText>(R.id.edittextField).text.toString())
        NativeServices.type(plan, "Installment service customer name", "Sara Ahmed")
        NativeServices.type(plan, "Installment service credit card no", "4111111111111111")
        NativeServices.choose(plan, "Installment service bank name", "Creek Bank")
        // The bank and period chosen here are what bankId and installmentPeriod in the saved plan
        // are checked against below.
        NativeServices.choose(plan, "Installment period", "6")
        NativeServices.click(plan, R.id.button)

        val verify = NativeServices.waitFor(activity, VerifyMobileFragment::class.java).requireView()
        // The mobile field arrives already filled with the number on file; only the email is
        // typed.
        assertEquals("971500000010", verify.findViewById<EditText>(R.id.mobileField).text.toString())
        verify.findViewById<EditText>(R.id.emailField).setText("sara@mail.example")
        NativeServices.click(verify, R.id.submit)
        // The outbox's last message begins with the address and a colon, which shows the code went
        // to the email typed above.
        assertTrue(backend!!.outbox().last().startsWith("sara@mail.example: "))
        val otp = NativeServices.waitFor(activity, VerifyOTPFragment::class.java).requireView()
        otp.findViewById<EditText>(R.id.otpField).setText(NativeServices.lastCode(backend!!))
        NativeServices.click(otp, R.id.verify)

        NativeServices.waitFor(activity, SuccessFragment::class.java)
        // A completed flag of true shows the plan was saved after the code, and the instalment
        // details sit in a nested map.
        val request = backend!!.nativeRequests().last()
        assertEquals(true, request["completed"])
        // The cast only checks at run time that the value is a Map, not that its keys and values
        // are Strings.
        @Suppress("UNCHECKED_CAST")
        val installment = request["installment"] as Map<String, String>
        // The bank's id as sent, for the bank chosen by name above.
        assertEquals("31", installment["bankId"])
        assertEquals("6", installment["installmentPeriod"])
    }

    @Test
    fun unknownTransactionIsRefused() {
        val activity = NativeServices.open(Entity.FINE_INSTALLMENT, "Fine instalments")
        val search = NativeServices.waitFor(activity, FineInstallmentFormFragment::class.java).requireView()
        NativeServices.type(search, "Installment service transaction no", "TR0000000000")
        NativeServices.click(search, R.id.button)
        // The refusal is shown only as a toast, and the screen stays on the search form.
        assertEquals(activity.getString(R.string.native_installment_service_invalid_transaction_id), NativeServices.lastToast())
        assertTrue(NativeServices.screen(activity) is FineInstallmentFormFragment)
    }

    companion object {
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
