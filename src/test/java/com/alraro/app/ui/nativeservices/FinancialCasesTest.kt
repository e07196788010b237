/*
 * Opens the financial cases service and drives it from the Emirates ID search, through mobile and
 * code checks, to the case list, against a backend shared by the class. The first test checks the
 * rows shown for one ID. The second presses verify with no code and expects no loading dialog to
 * be left showing. The third recreates the activity while the list is shown and expects the form
 * to come back. Steps that depend on the backend wait through settle or waitFor before reading
 * views.
 */
package com.alraro.app.ui.nativeservices

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesFormFragment
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/** Financial cases: the Emirates ID is checked, its owner confirms a code, and the cases on it show. */
@RunWith(RobolectricTestRunner::class)
class FinancialCasesTest {

    @Test
    fun casesOnTheEmiratesIdShowAfterItsOwnerConfirmsTheCode() {
        val activity = NativeServices.open(Entity.FINANCIAL_CASSES, "Financial cases")
        val form = NativeServices.screen(activity).requireView()
        NativeServices.type(form, "Fc search ID", "784199000000001")
        NativeServices.click(form, R.id.button)

        // The list fragment is only awaited after the code is confirmed for this mobile number.
        NativeServices.confirmCode(activity, backend!!, "971500000001")

        val list = NativeServices.waitFor(activity, FinancialCasesListFragment::class.java)
        // The wait is on a row's text, so the adapter count below is read only once rows are
        // bound.
        NativeServices.settle { NativeServices.texts(list.requireView()).contains("Bounced cheque") }
        val cases = list.requireView().findViewById<RecyclerView>(R.id.finCasesRecycler)
        // Two cases are expected for this ID, and the shown texts must include the station, the
        // case type and the amount.
        assertEquals(2, cases.adapter!!.itemCount)
        val shown = NativeServices.texts(list.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Bur Dubai Police Station", "Bounced cheque", "1500")))
    }

    @Test
    fun verifyingWithoutACodeLeavesNoLoadingShown() {
        val activity = NativeServices.open(Entity.FINANCIAL_CASSES, "Financial cases")
        val form = NativeServices.screen(activity).requireView()
        NativeServices.type(form, "Fc search ID", "784199000000001")
        NativeServices.click(form, R.id.button)
        // Submitting the mobile screen as it stands moves on to the code screen, where verify is
        // then pressed with the code field left empty.
        NativeServices.click(NativeServices.waitFor(activity, VerifyMobileFragment::class.java).requireView(), R.id.submit)

        NativeServices.click(NativeServices.waitFor(activity, VerifyOTPFragment::class.java).requireView(), R.id.verify)
        // The latest dialog Robolectric recorded must not still be showing after the empty verify.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun caseListOpenWhenTheDeviceTurnsGoesBackToTheForm() {
        ShellApp.platform()
        val master = MasterItem().apply { id = Entity.FINANCIAL_CASSES; title = "Financial cases" }
        // The activity is built directly, not through NativeServices.open, because recreate is
        // called on this ActivityController.
        val screen = Robolectric.buildActivity(ApplyForNativeServiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ApplyForNativeServiceActivity::class.java).putExtra("master", master)).setup()
        NativeServices.type(NativeServices.screen(screen.get()).requireView(), "Fc search ID", "784199000000001")
        NativeServices.click(NativeServices.screen(screen.get()).requireView(), R.id.button)
        NativeServices.confirmCode(screen.get(), backend!!, "971500000001")
        NativeServices.waitFor(screen.get(), FinancialCasesListFragment::class.java)

        // The system makes the list again without its Emirates ID and code
        screen.recreate()
        // screen.get() is read again because recreate gives a new activity, which must show the
        // form rather than the list.
        NativeServices.waitFor(screen.get(), FinancialCasesFormFragment::class.java)
        assertTrue(NativeServices.screen(screen.get()) is FinancialCasesFormFragment)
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
