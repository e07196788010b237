/*
 * Checks the information card of a service, reached through the Fine Payment screen opened from
 * its Services-tab row. The card's title, description, duration, fees, documents and payment
 * methods come from the backend. A service without information gets an error dialog instead, and
 * report services show a dialog of their own. Helpers open the screen and wait for its selected
 * service, poll the fragment manager for the newest dialog of a type until it is ready, and read
 * row texts once a list is laid out.
 */
package com.alraro.app.serviceinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.activities.ReportServiceInfoDialog
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.utils.Entity
import com.alraro.app.utils.stylizeAED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A service's information card: the info button of a service opened from the Services tab. */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoDialogTest {

    @Test
    fun infoButtonShowsTheServicesInformationFromTheBackend() {
        val screen = finePayment()
        screen.findViewById<View>(R.id.infoParent).performClick()
        // Ready means the fees list has an adapter, which is set once the backend's answer is
        // bound.
        val dialog = shown<ServiceInfoDialog>(screen) { it.binding.feesList.adapter != null }
        val b = dialog.binding
        assertEquals("Fine Payment", b.serviceTitle.text.toString())
        assertEquals("Pay the traffic fines on your plates, licence or traffic file.", b.serviceDescription.text.toString())
        assertEquals("Immediately", b.serviceDuration.text.toString())
        // The expected fee goes through the same stylizeAED formatting, so only the resulting text
        // is compared.
        assertEquals("AED 20".stylizeAED(screen).toString(), b.serviceFee.text.toString())
        assertNotNull(ShellApp.label(ShellApp.laidOut(b.feesList), "Knowledge fee", R.id.label))
        // The required documents: their heading and the one non-blank entry
        assertEquals(listOf("To search for fines", "Plate number, licence number or traffic file number"), rows(b.documentsList))
        // Apple Pay is not offered on this platform
        assertEquals(listOf("Debit card", "Credit card"), rows(b.paymentMethodsList, R.id.label))
        assertEquals(View.GONE, b.childServicesLayout.visibility)
    }

    @Test
    fun serviceWithoutInformationClosesTheCardWithTheBackendsReason() {
        val screen = finePayment()
        // SETTINGS has no information; the backend refuses it, and the refusal shows as a
        // CustomDialog.
        screen.showServiceInfo(Entity.SETTINGS)
        val message = shown<CustomDialog>(screen) { it.view != null }.requireView().findViewById<TextView>(R.id.message)
        // The stand-in's refusal code, told in the app's own words for it
        assertEquals(screen.getString(R.string.errorCode_2105), message.text.toString())
        // The information card itself is not left open behind the error.
        assertTrue(screen.supportFragmentManager.fragments.none { it is ServiceInfoDialog })
        // The report services keep their own card
        screen.showServiceInfo(Entity.POLICE_EYE)
        val report = shown<ReportServiceInfoDialog>(screen) { it.view != null }.requireView()
        assertEquals(screen.getString(R.string.general_report), report.findViewById<TextView>(R.id.titleService).text.toString())
    }

    /** The Fine Payment service, opened from its row on the Services tab. */
    private fun finePayment(): FinePaymentActivity {
        val screen: FinePaymentActivity = ShellApp.serviceRow(ShellApp.start(), "Fine Payment")
        // Waits until the screen has its selected service, before any information is asked for.
        ShellApp.idle(5) { screen.selectedService != null }
        return screen
    }

    private inline fun <reified T> shown(screen: FinePaymentActivity, crossinline ready: (T) -> Boolean): T {
        var found: T? = null
        // lastOrNull takes the newest fragment of type T, so an older dialog of the same type
        // cannot satisfy the wait.
        ShellApp.idle(10) { found = screen.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull(); found?.let(ready) == true }
        // The idle loop can end without success, so readiness is checked again here to fail with
        // the dialog's name.
        assertTrue("${T::class.java.simpleName} is not shown", found?.let(ready) == true)
        return found!!
    }

    private fun rows(list: RecyclerView, id: Int = R.id.title): List<String> {
        // Lays the list out first; without this the RecyclerView has no children and no rows would
        // be read.
        ShellApp.laidOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
