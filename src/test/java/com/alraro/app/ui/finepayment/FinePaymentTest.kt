package com.alraro.app.ui.finepayment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment
import com.alraro.app.ui.finepayment.fragments.FPCustomerValidationFragment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import androidx.fragment.app.Fragment
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog
import com.alraro.app.ui.finepayment.fragments.FPListingFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment
import android.widget.CheckBox
import android.view.ViewGroup
import android.webkit.WebView
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment
import java.net.HttpURLConnection
import java.net.URL
import android.widget.TextView
import fines.adapter.TicketAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
    fun licenceInquiryListsTheFinesBookedOnTheLicence() {
        // Licence 1200001 of Dubai, the source the wheel starts on: one fine of the file carries it
        val screen = inquire(R.id.tabLicense, R.id.licenseNumberField, "1200001", wheels = 1)
        assertEquals(setOf("2024001001"), listedTickets(screen))
    }

    @Test
    fun ticketInquiryFindsTheFineOfTheYearPicked() {
        // The source as the wheel starts, then 2024 on the year wheel (it starts on this year)
        val screen = inquire(R.id.tabTicket, R.id.ticketNumberField, "2024001002", wheels = 2) { screen, step ->
            if (step == 1) pickOnWheel(screen, "2024") { screen.findViewById<TextView>(R.id.ticketYear).text.toString() == "2024" }
        }
        assertEquals(setOf("2024001002"), listedTickets(screen))
    }

    @Test
    fun searchedPlateIsKeptAsAFavouriteUntilItsStarIsTappedAgain() {
        // Dubai as the wheel starts, its first code (A), plate 12345
        val screen = inquire(R.id.tabPlate, R.id.plateNumberUAE, "12345", wheels = 2)
        assertEquals(setOf("2024001001", "2024001002"), listedTickets(screen))
        val star = screen.findViewById<View>(R.id.star)
        assertEquals(View.VISIBLE, star.visibility)
        star.performClick()
        assertEquals("1", screen.findViewById<TextView>(R.id.savedCount).text.toString())
        assertEquals(screen.getString(R.string.Fine_Fav_Updated), ShadowToast.getTextOfLatestToast())

        // The saved plates list it, and it searches the plate again from there
        screen.findViewById<View>(R.id.saved).performClick()
        FinesFlow.settle { dialog<FPFavoritesDialog>(screen)?.view != null }
        val saved = dialog<FPFavoritesDialog>(screen)!!.requireView().findViewById<ViewGroup>(R.id.favoritePlates)
        assertEquals(1, saved.childCount)
        saved.getChildAt(0).findViewById<View>(R.id.favoritePlate).performClick()
        FinesFlow.settle { dialog<FPFavoritesDialog>(screen) == null && listedFines(screen) > 0 }
        assertEquals(setOf("2024001001", "2024001002"), listedTickets(screen))

        Thread.sleep(1000) // the star takes one tap a second
        screen.findViewById<View>(R.id.star).performClick()
        assertEquals("0", screen.findViewById<TextView>(R.id.savedCount).text.toString())
    }

    /**
     * Taps the inquiry wheel's row that reads [title] until [picked] holds: a tap scrolls the row
     * to the middle, where the wheel picks it once it comes to rest.
     */
    private fun pickOnWheel(screen: FinePaymentActivity, title: String, picked: () -> Boolean) {
        val wheel = screen.findViewById<View>(R.id.wheelView).findViewById<RecyclerView>(R.id.recyclerView)
        repeat(3) {
            val adapter = wheel.adapter as wheel.WheelAdapter
            val position = (0 until adapter.itemCount).first { adapter.getItem(it)!!.title == title }
            wheel.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            wheel.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
            FinesFlow.settle { picked() && wheel.scrollState == RecyclerView.SCROLL_STATE_IDLE }
            if (picked()) return
            Thread.sleep(1000) // a row takes one tap a second
        }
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
        row(screen, "2024001001").findViewById<View>(R.id.image).performClick()

        FinesFlow.settle { screen.findViewById<View>(R.id.fineImageLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fineImageLayout).visibility)
        val photo = (screen.findViewById<android.widget.ImageView>(R.id.fineImage).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(160, photo.width)
    }

    @Test
    fun fineIsDisputedAfterTheCodeSentToTheGivenContacts() {
        val screen = searchTrafficFile("50010001")
        val edit = row(screen, "2024001001").findViewById<View>(R.id.edit)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        FinesFlow.settle { dialog<FPModifyInstructionsFragment>(screen)?.view != null }
        val terms = dialog<FPModifyInstructionsFragment>(screen)!!.requireView()
        listOf(R.id.terms1, R.id.terms2, R.id.terms3).forEach { terms.findViewById<CheckBox>(it).isChecked = true }
        terms.findViewById<View>(R.id.agree).performClick()
        FinesFlow.settle { dialog<FPModifyFragment>(screen)?.view != null }
        val modify = dialog<FPModifyFragment>(screen)!!
        val form = modify.requireView()

        // The reason is picked on the step's wheel
        form.findViewById<View>(R.id.modifyField).performClick()
        val wheel = form.findViewById<RecyclerView>(R.id.recyclerView)
        FinesFlow.settle { wheel.adapter!!.itemCount > 1 }
        form.findViewById<View>(R.id.wheelView).run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 600)
        }
        wheel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        FinesFlow.settle { modify.selectedFineReasonIndex == 0 }
        assertEquals("Speeding", form.findViewById<TextView>(R.id.modifyField).text.toString())

        form.findViewById<EditText>(R.id.mobileField).setText("971500000001")
        form.findViewById<EditText>(R.id.emailField).setText("driver@example.com")
        assertTrue(!form.findViewById<View>(R.id.sendRequest).isEnabled) // no comments yet
        form.findViewById<EditText>(R.id.commentsField).setText("I was not parked there")
        val sent = backend.stub.outbox().size
        form.findViewById<View>(R.id.sendRequest).performClick()
        FinesFlow.settle { form.findViewById<View>(R.id.otpLayout).visibility == View.VISIBLE }
        assertEquals(sent + 2, backend.stub.outbox().size) // to the mobile number and the address typed
        val code = backend.stub.outbox().last().substringAfterLast(' ')
        form.findViewById<EditText>(R.id.otpField).setText(code)
        FinesFlow.settle { dialog<FPModifySuccessFragment>(screen)?.view != null }
        val reference = dialog<FPModifySuccessFragment>(screen)!!.requireView().findViewById<TextView>(R.id.referenceNo).text
        assertTrue(reference.toString(), reference.matches(Regex("\\d{9}")))
    }

    @Test
    fun selectedFineIsPaidOnceTheBankHasTakenThePayment() {
        val screen = searchTrafficFile("50010001")
        val transaction = payFine(screen, "2024001002")
        val done = dialog<FPSuccessFragment>(screen)!!.requireView()
        assertEquals("220", done.findViewById<TextView>(R.id.fineAmount).text.toString())
        assertEquals("DSG$transaction", done.findViewById<TextView>(R.id.dsgNo).text.toString())
        // One fine of the file is left; 220 is below every bank's instalment minimum
        assertEquals("1", done.findViewById<TextView>(R.id.ticketsPending).text.toString())
        assertEquals(View.GONE, done.findViewById<View>(R.id.checkInstallments).visibility)
    }

    @Test
    fun paidFineIsSplitIntoCardInstalmentsOfABankThatTakesItsAmount() {
        val screen = searchTrafficFile("50010001")
        payFine(screen, "2024001001")
        dialog<FPSuccessFragment>(screen)!!.requireView().findViewById<View>(R.id.checkInstallments).performClick()
        FinesFlow.settle { dialog<FPInstallmentsFragment>(screen)?.view != null }
        // 620 AED: the bank from 500 AED is offered, the one from 2000 AED is not
        val banks = dialog<FPInstallmentsFragment>(screen)!!.requireView().findViewById<ViewGroup>(R.id.banksLayout)
        assertEquals(1, banks.childCount)
        banks.getChildAt(0).findViewById<View>(R.id.requestInstallment).performClick()
        FinesFlow.settle { dialog<FPInstallmentFormFragment>(screen)?.view != null }
        val form = dialog<FPInstallmentFormFragment>(screen)!!
        form.requireView().findViewById<View>(R.id.installmentPeriodField).performClick()
        form.requireView().findViewById<EditText>(R.id.cardNumberField).setText("4111111111111111")
        form.requireView().findViewById<EditText>(R.id.cardHolderField).setText("Sample User One")
        form.requireView().findViewById<View>(R.id.sendRequest).performClick()
        FinesFlow.settle { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.requestSubmitted) }
        assertEquals(screen.getString(R.string.requestSubmitted), ShadowToast.getTextOfLatestToast())
        FinesFlow.settle { screen.supportFragmentManager.fragments.any { it is FPListingFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is FPListingFragment })
    }

    @Test
    fun fileFinesGoToDirectDebitInstalmentsFromTheirLeastTotal() {
        val screen = searchTrafficFile("50010001", "Fine Instalments by Direct Debit")
        // Every payable fine is selected: 840 AED, above the stand-in's 500 AED least total
        screen.findViewById<View>(R.id.proceedToInstallment).performClick()
        val transaction = confirmSelection(screen) { fillDebtor(screen, months = 4) }
        FinesFlow.settle { dialog<FPSuccessFragment>(screen)?.view != null }
        val done = dialog<FPSuccessFragment>(screen)!!.requireView()
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.successLayoutInstallment).visibility)
        assertEquals(transaction, done.findViewById<TextView>(R.id.installmentTransactionNo).text.toString())
        // The two fines with 20 AED each on top, in four months
        assertEquals("880", done.findViewById<TextView>(R.id.installmentAmountTotal).text.toString())
        assertEquals("220.00", done.findViewById<TextView>(R.id.installmentAmountMonthly).text.toString())
    }

    @Test
    fun directDebitInquiryIsTitledWithItsService() {
        val screen: FinePaymentActivity = ShellApp.serviceRow(FinesFlow.startApp(), "Fine Instalments by Direct Debit")
        FinesFlow.settle { screen.findViewById<View>(R.id.tabTfn) != null }
        assertEquals("Fine Instalments by Direct Debit", screen.findViewById<TextView>(R.id.screenTitle).text.toString())
    }

    /**
     * The direct-debit plan's debtor: the Emirates ID the server knows, an IBAN, the first bank,
     * the number of months and a start day within the days the picker offers.
     */
    private fun fillDebtor(screen: FinePaymentActivity, months: Int) {
        FinesFlow.settle { dialog<FPCustomerValidationFragment>(screen)?.view != null }
        val form = dialog<FPCustomerValidationFragment>(screen)!!.requireView()
        form.findViewById<EditText>(R.id.eidField).setText(FinesFlow.EMIRATES_ID)
        form.findViewById<EditText>(R.id.ibanField).setText("AE070331234567890123456")
        pick(form.findViewById(R.id.bankFieldLayout), 0)
        pick(form.findViewById(R.id.installmentPeriodFieldLayout), months - 1)
        assertTrue(form.findViewById<View>(R.id.startDateFieldLayout).height > 0)
        form.findViewById<View>(R.id.startDateFieldLayout).performClick()
        val start = java.time.LocalDate.now().plusDays(6)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        FinesFlow.settle { form.findViewById<View>(R.id.submit).isEnabled }
        form.findViewById<View>(R.id.submit).performClick()
    }

    /** Opens a field's list, from a tap target a finger can reach, and taps its row at [position]. */
    private fun pick(field: View, position: Int) {
        assertTrue(field.height > 0)
        field.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        FinesFlow.settle { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confiscatedVehicleIsBookedIntoASmartImpoundOnceItsFeeIsPaid() {
        // File 50010002: one fine, not editable (no Edit), and its vehicle 77001 confiscated (stubs/data/fines.json)
        val screen = searchTrafficFile("50010002")
        assertEquals(View.GONE, row(screen, "2024001003").findViewById<View>(R.id.edit).visibility)
        row(screen, "7700101").findViewById<View>(R.id.smartImpound).performClick()
        FinesFlow.settle { dialog<FPHomeImpoundTermsDialog>(screen)?.view != null }
        val terms = dialog<FPHomeImpoundTermsDialog>(screen)!!.requireView()
        terms.findViewById<View>(R.id.termsParent).performClick()
        terms.findViewById<View>(R.id.ok).performClick()
        FinesFlow.settle { dialog<FPClearImpoundFragment>(screen)?.branchList?.isNotEmpty() == true }
        val form = dialog<FPClearImpoundFragment>(screen)!!.requireView()

        form.findViewById<EditText>(R.id.emiratesIdEdt).run {
            setText("784-1990-0000000-2")
            onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        FinesFlow.settle { dialog<FPClearImpoundFragment>(screen)!!.isValidEmiratesId }
        form.findViewById<View>(R.id.locationEdt).performClick()
        form.findViewById<View>(R.id.dateEdt).performClick()
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        FinesFlow.settle { form.findViewById<TextView>(R.id.dateEdt).text.isNotEmpty() }
        val send = form.findViewById<View>(R.id.sendOtp)
        assertTrue(!send.isEnabled) // no e-mail yet
        form.findViewById<EditText>(R.id.emailField).setText("driver@example.com")
        val sent = backend.stub.outbox().size
        send.performClick()
        FinesFlow.settle { form.findViewById<View>(R.id.otpLayout).visibility == View.VISIBLE }
        // The code goes to the owner's mobile on file and the address typed
        assertEquals(listOf("971500000002", "driver@example.com"), backend.stub.outbox().drop(sent).map { it.substringBefore(':') })
        form.findViewById<EditText>(R.id.otpField).setText(backend.stub.outbox().last().substringAfterLast(' '))

        val booking = payOnTheBankPage(screen)
        val done = dialog<FPSuccessFragment>(screen)!!.requireView()
        assertEquals(booking, done.findViewById<TextView>(R.id.transactionId).text.toString())
        val message = done.findViewById<TextView>(R.id.smartImpoundSuccess).text.toString()
        assertTrue(message, "Al Qusais smart impound" in message && tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) in message)
    }

    /**
     * The bank page the payment step loads sends the browser back to the app's result address; the
     * stand-in's bank marks the transaction paid only on the test's call. Returns its reference.
     */
    private fun payOnTheBankPage(screen: FinePaymentActivity): String {
        FinesFlow.settle { dialog<FPPaymentFragment>(screen)?.view?.let { shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl } != null }
        val web = dialog<FPPaymentFragment>(screen)!!.requireView().findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        val bank = URL(page).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        val result = bank.getHeaderField("Location")
        assertTrue(result, result.contains("paymentresult"))
        val reference = page.substringAfter("transactionId=")
        backend.stub.markPaid(reference)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, result)
        FinesFlow.settle { dialog<FPSuccessFragment>(screen)?.view != null }
        return reference
    }

    /**
     * Pays one fine of the listed inquiry: its row and the pay button, the code sent to the
     * contacts typed, the summary's terms, then the bank page. Returns the transaction id the
     * summary showed.
     */
    private fun payFine(screen: FinePaymentActivity, ticketNo: String): String {
        row(screen, ticketNo).findViewById<View>(R.id.pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val transaction = confirmSelection(screen)
        assertEquals(transaction, payOnTheBankPage(screen))
        return transaction
    }

    /**
     * Confirms the selected fines with the screen's pay button: the code sent to the contacts
     * typed, [beforeSummary]'s steps, then the summary's terms and its pay button. Returns the
     * transaction id it showed.
     */
    private fun confirmSelection(screen: FinePaymentActivity, beforeSummary: () -> Unit = {}): String {
        // The screen's own pay button, in its selection panel beside the fragments whose rows have theirs
        screen.findViewById<View>(R.id.selectedFinesLayout).findViewById<View>(R.id.pay).performClick()
        FinesFlow.settle { dialog<FPOTPFragment>(screen)?.view != null }
        val contacts = dialog<FPOTPFragment>(screen)!!.requireView()
        contacts.findViewById<EditText>(R.id.emailField).setText("driver@example.com")
        contacts.findViewById<EditText>(R.id.mobileField).setText("971500000001")
        val sent = backend.stub.outbox().size
        contacts.findViewById<View>(R.id.sendOtp).performClick()
        FinesFlow.settle { contacts.findViewById<View>(R.id.otpLayout).visibility == View.VISIBLE }
        assertEquals(sent + 2, backend.stub.outbox().size)
        contacts.findViewById<EditText>(R.id.otpField).setText(backend.stub.outbox().last().substringAfterLast(' '))
        beforeSummary()

        // The summary shows once the transaction has filled it; its fields hold the layout's titles until then
        FinesFlow.settle { dialog<FPSummaryFragment>(screen)?.view?.findViewById<View>(R.id.scrollView)?.visibility == View.VISIBLE }
        val summary = dialog<FPSummaryFragment>(screen)!!.requireView()
        val transaction = summary.findViewById<TextView>(R.id.transactionId).text.toString()
        summary.findViewById<CheckBox>(R.id.terms1).isChecked = true
        summary.findViewById<CheckBox>(R.id.terms2).isChecked = true
        summary.findViewById<View>(R.id.pay).performClick()
        return transaction
    }

    /** Opens Fine Payment (or another of its services) from its Services-tab row, and searches a traffic file. */
    private fun searchTrafficFile(file: String, service: String = "Fine Payment"): FinePaymentActivity =
        inquire(R.id.tabTfn, R.id.tfnField, file, service = service)

    /**
     * Opens the inquiry from its service row, picks the [tab], takes Next through the [wheels]
     * (each on its preselected or [onWheel]'s row), types [value] into [field] and searches.
     */
    private fun inquire(tab: Int, field: Int, value: String, wheels: Int = 0, service: String = "Fine Payment",
                        onWheel: (FinePaymentActivity, Int) -> Unit = { _, _ -> }): FinePaymentActivity {
        val screen: FinePaymentActivity = ShellApp.serviceRow(FinesFlow.startApp(), service)
        FinesFlow.settle { screen.findViewById<View>(tab) != null }
        // The opening plate tab holds tab switches for half a second, as Next does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.findViewById<View>(tab).performClick()
        repeat(wheels) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            onWheel(screen, it)
            screen.findViewById<View>(R.id.nextFromSuggestions).performClick()
        }
        screen.findViewById<EditText>(field).setText(value)
        // Next is taken once the half-second guard has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.findViewById<View>(R.id.nextFromSuggestions).performClick()
        FinesFlow.settle { listedFines(screen) > 0 }
        return screen
    }

    private fun listedTickets(screen: FinePaymentActivity) = (0 until listedFines(screen)).map { listed(screen).getTicket(it)!!.ticketNumber }.toSet()

    /** The listed fine's row, the list laid out on a phone-sized screen. */
    private fun row(screen: FinePaymentActivity, ticketNo: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.finesList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val position = (0 until listedFines(screen)).first { listed(screen).getTicket(it)!!.ticketNumber == ticketNo }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified T : Fragment> dialog(screen: FinePaymentActivity): T? =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun listed(screen: FinePaymentActivity) =
        screen.findViewById<RecyclerView>(R.id.finesList).adapter as TicketAdapter

    private fun listedFines(screen: FinePaymentActivity): Int =
        screen.findViewById<RecyclerView>(R.id.finesList)?.adapter?.itemCount ?: 0

    /** A stand-in per test: the payments of one test leave the fines of the next unpaid. */
    @get:Rule
    val backend = BackendRule()
}
