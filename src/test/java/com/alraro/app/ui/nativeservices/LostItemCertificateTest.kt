/*
 * Drives the lost-item certificate service through its form, the item screen started for a result,
 * and the mobile and code steps. It then reaches either the certificate payment or the found-item
 * screen, depending on which passport number was reported. reportPassport holds the shared prefix
 * and returns the activity after the code step, and addPassport runs the item screen through
 * NativeServices.forResult. The backend is the app-wide stub that AppFromStart starts before the
 * class and stops after it.
 */
package com.alraro.app.ui.nativeservices

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import com.alraro.app.ui.nativeservices.customviews.NativeEditText
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Lost-item certificate: the owner reports the lost items (category, sub-category and its
 * question), confirms the code; an item no station has found gets a certificate for its fee,
 * and a found one tells where to collect it.
 */
@RunWith(RobolectricTestRunner::class)
class LostItemCertificateTest {

    /** Reports one lost passport with this number and confirms the code sent to its owner. */
    private fun reportPassport(number: String): ApplyForNativeServiceActivity {
        // The form fragment may still be loading after open settles, so the step waits for
        // InputFormFragment rather than taking the current screen.
        val activity = NativeServices.open(Entity.LOST_ITEM_CERTIFICATE, "Lost item certificate")
        val form = NativeServices.waitFor(activity, InputFormFragment::class.java).requireView()
        NativeServices.type(form, "Name", "Sara Ahmed")
        NativeServices.type(form, "Emirates ID", "784199000000002")
        addPassport(activity, form, number)
        NativeServices.pickDate(form, "Lost found from date", 2026, 10, 1)
        NativeServices.pickDate(form, "Lost found to date", 2026, 10, 3)
        // Submitting sends the save request. The waits below keep the steps in the order the
        // screen shows them.
        NativeServices.click(form, R.id.button)
        // the request's answer gives the owner's number masked, as the code step shows it: the
        // owner types the number to send the code to
        val verify = NativeServices.waitFor(activity, VerifyMobileFragment::class.java).requireView()
        val mobile = verify.findViewById<EditText>(R.id.mobileField)
        // The field arrives prefilled with the masked number: 971, six stars and the last three
        // digits. The test replaces it with the full number before submitting.
        assertEquals("971******002", mobile.text.toString())
        mobile.setText("971500000002")
        NativeServices.click(verify, R.id.submit)
        val otp = NativeServices.waitFor(activity, VerifyOTPFragment::class.java).requireView()
        // The code is read from the stub's latest outgoing message, so it can only be typed after
        // submit has made the stub send it.
        otp.findViewById<EditText>(R.id.otpField).setText(NativeServices.lastCode(backend()))
        NativeServices.click(otp, R.id.verify)
        // Returns without waiting for the next step, because it differs between an item not found
        // and a found one. Each test waits for its own fragment.
        return activity
    }

    /** Adds a lost passport with this number through the form's list of items. */
    private fun addPassport(activity: ApplyForNativeServiceActivity, form: View, number: String) {
        // The add-items field starts another activity for a result. forResult catches that start,
        // lets the block drive the screen and hands its result back to the form.
        NativeServices.field(form, "Lost found category add items").performClick()
        NativeServices.forResult(activity) { item ->
            val root = item.window.decorView
            NativeServices.choose(root, "Lost found category hint", "Documents")
            NativeServices.choose(root, "Lost found sub category hint", "Passport")
            // The sub-category's question field only appears after the choice, so the step waits
            // until its title is shown before looking for the field.
            NativeServices.settle { NativeServices.texts(root).contains("Passport number") }
            // Hidden text fields are skipped, and the first visible one receives the passport
            // number.
            val field = NativeServices.fields(root).filterIsInstance<NativeEditText>().first { it.visibility == View.VISIBLE }
            // the service marks the passport number mandatory, so the form shows it required
            assertEquals(View.VISIBLE, field.findViewById<View>(R.id.asterisk).visibility)
            field.findViewById<EditText>(R.id.edittextField).setText(number)
            NativeServices.click(root, R.id.button)
        }
    }

    @Test
    fun itemListOpenWhenTheDeviceTurnsClosesOverTheForm() {
        // Keeps the activity controller, unlike NativeServices.open, because recreate on it is
        // what simulates the device turning.
        ShellApp.platform()
        val master = MasterItem().apply { id = Entity.LOST_ITEM_CERTIFICATE; title = "Lost item certificate" }
        val screen = Robolectric.buildActivity(ApplyForNativeServiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ApplyForNativeServiceActivity::class.java).putExtra("master", master)).setup()
        val form = NativeServices.waitFor(screen.get(), InputFormFragment::class.java)
        addPassport(screen.get(), form.requireView(), "N0011223")
        NativeServices.field(form.requireView(), "Lost found category add items").performClick()
        NativeServices.settle()
        // Checks the list dialog is open before the turn, so its absence afterwards shows that the
        // turn closed it.
        assertTrue(form.childFragmentManager.fragments.any { it is NativeMoreDialog })

        // recreate destroys the activity and builds a fresh one, as a configuration change does.
        // The form is looked up again because the old fragment belongs to the destroyed screen.
        screen.recreate()
        NativeServices.settle()
        val again = NativeServices.waitFor(screen.get(), InputFormFragment::class.java)
        assertTrue(again.childFragmentManager.fragments.none { it is NativeMoreDialog })
    }

    @Test
    fun certificateOfAnItemNotFoundIsPaid() {
        // This passport number leads to the certificate screen, the case where no station has
        // found the item.
        val activity = reportPassport("N0011223")
        val request = backend().nativeRequests().last()
        assertEquals("lostandfound/saveLostItem", request["path"])
        val screen = NativeServices.waitFor(activity, LostFoundCertificateReqFragment::class.java).requireView()
        // Waits until the recorded request carries itemReferences before checking what the screen
        // lists.
        NativeServices.settle { request.containsKey("itemReferences") }
        assertTrue(NativeServices.texts(screen).contains("Documents / Passport"))
        // Submit stays disabled until an item is ticked. Both terms boxes are ticked as well
        // before the total is read.
        assertTrue("no item chosen yet", !screen.findViewById<View>(R.id.submit).isEnabled)
        screen.findViewById<CheckBox>(R.id.categoryCheckBox).isChecked = true
        screen.findViewById<CheckBox>(R.id.terms1).isChecked = true
        screen.findViewById<CheckBox>(R.id.terms2).isChecked = true
        // The total shown once the item and both terms are ticked.
        assertEquals("70 AED", screen.findViewById<TextView>(R.id.totalAmount).text.toString())
        NativeServices.click(screen, R.id.submit)

        // pay waits for the payment web view, marks the last request's reference paid in the stub,
        // and feeds the result redirect to the web client. It then waits for the success screen.
        NativeServices.pay(activity, backend())
        assertEquals(120, request["fee"])
        assertEquals(true, request["completed"])
    }

    @Test
    fun itemAStationFoundIsToBeCollectedThere() {
        // This passport number leads to the found-item screen instead of the certificate.
        val activity = reportPassport("N0099881")
        val found = NativeServices.waitFor(activity, LostFoundSuccessFragment::class.java).requireView()
        NativeServices.settle { NativeServices.texts(found).any { it.contains("Al Barsha Police Station") } }
        // The failure message lists every visible text of the screen, so a miss shows what was
        // there instead.
        assertTrue(NativeServices.texts(found).toString(), NativeServices.texts(found).any { it.contains("Al Barsha Police Station") })
    }

    /**
     * Uses the app-wide stub, so the helpers and the assertions read the same recorded requests
     * and messages.
     */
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
