package com.alraro.app.ui.finepayment

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import androidx.fragment.app.Fragment
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog
import com.alraro.app.ui.finepayment.fragments.FPListingFragment
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import fines.adapter.TicketAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Fine Payment service row opens the inquiry; a traffic file typed there lists its fines from
 * the stand-in, and the list can be mailed.
 */
@RunWith(RobolectricTestRunner::class)
class FinePaymentTest {

    @Test
    fun trafficFileInquiryListsTheFilesFines() {
        val screen = searchTrafficFile("50010001")
        assertTrue(screen.supportFragmentManager.fragments.any { it is FPListingFragment })
        // Both fines of stubs/data/traffic.json on the file's plates (12345 has two, 54321 none)
        assertEquals(2, listedFines(screen))
        assertEquals(setOf("2024001001", "2024001002"), (0..1).map { listed(screen).getTicket(it)!!.ticketNumber }.toSet())
    }

    @Test
    fun finesListIsMailedToAValidAddressOnly() {
        val screen = searchTrafficFile("50010001")
        screen.findViewById<View>(R.id.more).performClick()
        FinesFlow.settle { dialog<FPOptionsDialog>(screen) != null }
        dialog<FPOptionsDialog>(screen)!!.requireView().findViewById<View>(R.id.sendTicketDetails).performClick()
        FinesFlow.settle { dialog<FPSendTicketDetailsDialog>(screen) != null }
        val mail = dialog<FPSendTicketDetailsDialog>(screen)!!.requireView()

        mail.findViewById<EditText>(R.id.emailField).setText("not an address")
        mail.findViewById<View>(R.id.send).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(screen.getString(R.string.entervalidemail), ShadowToast.getTextOfLatestToast())

        val sent = backend.stub.outbox().size
        Thread.sleep(1000) // the send button takes one tap a second
        mail.findViewById<EditText>(R.id.emailField).setText("driver@example.com")
        mail.findViewById<View>(R.id.send).performClick()
        FinesFlow.settle { backend.stub.outbox().size > sent }
        val message = backend.stub.outbox().last()
        assertTrue(message, message.startsWith("driver@example.com: ") && "2024001001" in message && "2024001002" in message)
        FinesFlow.settle { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.ticketSendToEmail) }
        assertEquals(screen.getString(R.string.ticketSendToEmail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun radarFineShowsItsPhoto() {
        val screen = searchTrafficFile("50010001")
        val list = screen.findViewById<RecyclerView>(R.id.finesList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val radar = (0..1).first { listed(screen).getTicket(it)!!.ticketNumber == "2024001001" }
        list.findViewHolderForAdapterPosition(radar)!!.itemView.findViewById<View>(R.id.image).performClick()

        FinesFlow.settle { screen.findViewById<View>(R.id.fineImageLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fineImageLayout).visibility)
        val photo = (screen.findViewById<android.widget.ImageView>(R.id.fineImage).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(160, photo.width)
    }

    /** Opens Fine Payment from its service id as the app's service rows do, and searches a traffic file. */
    private fun searchTrafficFile(file: String): FinePaymentActivity {
        val main = FinesFlow.startApp()
        main.navigationManager.navigate(NavigationItem(Entity.FINE_PAYMENT, NavigationType.MasterId))
        val screen = Robolectric.buildActivity(FinePaymentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        FinesFlow.settle { screen.findViewById<View>(R.id.tabTfn) != null }
        // The opening plate tab holds tab switches for half a second, as Next does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.findViewById<View>(R.id.tabTfn).performClick()
        screen.findViewById<EditText>(R.id.tfnField).setText(file)
        // Next is taken once the tab's half-second guard has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.findViewById<View>(R.id.nextFromSuggestions).performClick()
        FinesFlow.settle { listedFines(screen) > 0 }
        return screen
    }

    private inline fun <reified T : Fragment> dialog(screen: FinePaymentActivity): T? =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun listed(screen: FinePaymentActivity) =
        screen.findViewById<RecyclerView>(R.id.finesList).adapter as TicketAdapter

    private fun listedFines(screen: FinePaymentActivity): Int =
        screen.findViewById<RecyclerView>(R.id.finesList)?.adapter?.itemCount ?: 0

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
