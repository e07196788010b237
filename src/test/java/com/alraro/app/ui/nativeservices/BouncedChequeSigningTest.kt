package com.alraro.app.ui.nativeservices

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.viewmodels.UserViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bounced-cheque report, its e-signature: the signed-in party's reports are listed, and the one
 * that waits for a signature opens its statement to sign.
 */
@RunWith(RobolectricTestRunner::class)
class BouncedChequeSigningTest {

    @Test
    fun reportWaitingForASignatureOpensItsStatement() {
        val main = AppFromStart.mainScreen()
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        users.sendOtp("784199000000002")
        NativeServices.settle { backend().outbox().isNotEmpty() }
        users.verifyOtp("784199000000002", NativeServices.lastCode(backend()))
        NativeServices.settle { AppUser.instance().isLoggedIn() }

        val activity = NativeServices.open(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP, "Bounced cheques")
        val list = NativeServices.waitFor(activity, RBCTransactionsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.list)
        NativeServices.settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.referenceNo)?.text?.contains("BC2026000101") == true }
        val signed = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.referenceNo)?.text?.contains("BC2026000102") == true }
        assertEquals("a signed report has no sign button", View.GONE, signed.findViewById<View>(R.id.signDocument).visibility)
        row.findViewById<View>(R.id.signDocument).performClick()

        val statement = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BelmeTraViewDocumentActivity::class.java.name, statement.component!!.className)
        assertEquals("BC2026000101", statement.getStringExtra("ref"))
    }

    private fun backend() = AppFromStart.backend()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
