/*
 * Drives the refrain payment service with a backend stub kept in the companion object for the
 * whole class. The complaint form is submitted, and the shared code step checks the owner's mobile
 * and types the stub's code. The questions of the complaint type are then answered before the test
 * checks the last saved request.
 */
package com.alraro.app.ui.nativeservices

import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.customviews.NativeDatePicker
import com.alraro.app.ui.nativeservices.customviews.NativeEditText
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * Refrain payment: the complaint is saved, its owner confirms a code sent to the mobile on the
 * Emirates ID, and the questions of its complaint type are answered.
 */
@RunWith(RobolectricTestRunner::class)
class RefrainPaymentTest {

    @Test
    fun complaintIsConfirmedAndItsQuestionsAnswered() {
        val activity = NativeServices.open(Entity.REFRAIN_PAYMENT, "Refrain payment")
        val form = NativeServices.screen(activity).requireView()
        // The complaint type chosen here decides the questions shown later, including the period
        // question awaited below.
        NativeServices.choose(form, "Complaint type", "Tenant")
        NativeServices.type(form, "Refrain payment accused name", "Omar Khalid")
        NativeServices.type(form, "Emirates ID", "784199000000002")
        NativeServices.click(form, R.id.button)

        NativeServices.confirmCode(activity, backend!!, "971500000002")
        val questions = NativeServices.waitFor(activity, RefrainPaymentQuestionsFragment::class.java).requireView()
        // The questions arrive after the fragment shows, so the step waits for one of their texts
        // before looking for fields.
        NativeServices.settle { NativeServices.texts(questions).contains("For which period?") }
        val answer = NativeServices.fields(questions).first { it is NativeEditText }
        answer.findViewById<EditText>(R.id.edittextField).setText("Three months of rent")
        val dates = NativeServices.fields(questions).filterIsInstance<NativeDatePicker>()
        // Months are zero-based as in DatePickerDialog, so 0 and 2 are the first and third months,
        // and the second date comes after the first.
        NativeServices.pickDate(dates[0], 2031, 0, 1)
        NativeServices.pickDate(dates[1], 2031, 2, 31)
        NativeServices.click(questions, R.id.button)

        NativeServices.waitFor(activity, SuccessFragment::class.java)
        val request = backend!!.nativeRequests().last()
        assertEquals("refrainpayment/saveRefrainRequest", request["path"])
        // Read at the success screen, after the answers were sent.
        assertEquals(true, request["completed"])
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
