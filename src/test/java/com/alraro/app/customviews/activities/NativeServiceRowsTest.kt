/*
 * Drives several native e-services from the app's start under Robolectric and checks what the test
 * backend recorded for each. Every test opens a service by name, fills its form through the
 * FormScreens helpers, and adds list entries in sub-forms hosted by a DPServiceDialog. It then
 * submits, confirms with a code read from the backend's outbox, and waits for the success or
 * payment screen. The backend is started once before the class and stopped after it, so the tests
 * share it. Each test therefore finds its own saved request in backend.nativeRequests() by path,
 * by transaction ID, or as the last one recorded.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.DatePickerField
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeSubmitButtonField
import app.ui.attachment.NativeTermsView
import app.ui.attachment.ServiceListField
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens.answer
import com.alraro.app.customviews.FormScreens.button
import com.alraro.app.customviews.FormScreens.fields
import com.alraro.app.customviews.FormScreens.fragment
import com.alraro.app.customviews.FormScreens.open
import com.alraro.app.customviews.FormScreens.payOnTheBankPage
import com.alraro.app.customviews.FormScreens.pick
import com.alraro.app.customviews.FormScreens.pickPlate
import com.alraro.app.customviews.FormScreens.press
import com.alraro.app.customviews.FormScreens.type
import com.alraro.app.customviews.dialogs.DPServiceDialog
import com.alraro.app.customviews.fragments.DPSuccessFragment
import com.alraro.app.customviews.fragments.LostIAndFoundItemFormFragment
import com.alraro.app.customviews.fragments.LostItemPaymentFragment
import com.alraro.app.customviews.fragments.RBCCheckDetailsFormFragment
import com.alraro.app.customviews.fragments.RBCQuestionsFormFragment
import com.alraro.app.customviews.fragments.RefrainPaymentQuestionsFormFragment
import com.alraro.app.ui.nativeservices.NativeServices
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Services of the older native e-services opened from their rows of the service list. */
@RunWith(RobolectricTestRunner::class)
class NativeServiceRowsTest {

    @Test
    fun financialCasesOnTheEmiratesIdShowAfterItsOwnersCode() {
        // service() hands back the activity only once a submit button field is laid out, so the
        // typing below finds the form's fields.
        val service = service("Financial Cases")
        type(service.window.decorView, mapOf("emiratesId" to "784199000000001"))
        submit(service.window.decorView)
        // A mobile, then the code, which goes to the mobile of the account on the Emirates ID
        confirm(service, "0501234567", "971500000001")

        // The cases load after the code is confirmed, so the test waits for one of their texts
        // before asserting. The assertion message prints every text on screen, so a failure shows
        // what was there instead.
        AppFromStart.settle(service, 50) { texts(service).contains("Bounced cheque") }
        assertTrue(texts(service).toString(), texts(service).containsAll(listOf("Bur Dubai Police Station", "Bounced cheque", "1500")))
    }

    @Test
    fun bouncedChequeReportSendsItsChequesAndAnswersAfterTheCode() {
        val service = service("Report Bounced Cheques")
        val root = service.window.decorView
        type(root, mapOf("applicantName" to "Salem Rashid", "email" to "salem@example.ae", "accountNo" to "0123456789"))
        pick(service, root, "bankId")
        attach(service, root, "eidAttachment")

        // A cheque, added in its own form
        val cheques = fields(root).filterIsInstance<ServiceListField>().single()
        // onAddClick opens the cheque sub-form in a dialog. The test waits first for the
        // RBCCheckDetailsFormFragment view and then for its submit field, because the sub-form's
        // fields are built after the fragment attaches.
        cheques.onAddClick()
        AppFromStart.settle(service, 50) { fragment<RBCCheckDetailsFormFragment>(service)?.view != null }
        // A dialog has its own window, so the sub-form's fields are searched under the dialog's
        // decor view and not under the activity's.
        val cheque = fragment<DPServiceDialog>(service)!!.requireDialog().window!!.decorView
        AppFromStart.settle(service, 50) { fields(cheque).any { it is NativeSubmitButtonField } }
        type(cheque, mapOf("chequeNo" to "000731", "chequeAmount" to "25000"))
        // The month is passed on to DatePickerDialog.updateDate, which counts months from zero.
        pickDate(service, cheque, "chequeDate", 2026, 10, 1)
        pick(service, cheque, "currencyId")
        attach(service, cheque, "chequeAttachment")
        attach(service, cheque, "returnSlipAttachment")
        submit(cheque)
        // Submitting the sub-form adds its entry to the list field. Waiting for one item makes
        // sure the cheque is listed before the terms are ticked and the main form is sent.
        AppFromStart.settle(service, 50) { cheques.items.length() == 1 }
        fields(root).filterIsInstance<NativeTermsView>().single().performClick()

        submit(root)
        // The proceed button is pressed on the confirmation shown after the main form is
        // submitted; the code step comes after it.
        press(service, service.getString(R.string.dp_proceed))
        // The applicant's mobile, then the code sent to it
        confirm(service, "0501234567", "0501234567")

        // The cheques are kept, then the questions asked about them are answered
        AppFromStart.settle(service, 50) { fragment<RBCQuestionsFormFragment>(service)?.view != null }
        // The questions come in a second sub-form in the same kind of dialog, so its root is again
        // the dialog window's decor view.
        val questions = fragment<DPServiceDialog>(service)!!.requireDialog().window!!.decorView
        AppFromStart.settle(service, 50) { fields(questions).any { it is NativeSubmitButtonField } }
        type(questions, mapOf("chequeAmount" to "25000", "beneficiaryName" to "Gulf Trading", "caseType" to "Rent", "bankName" to "Sample Bank"))
        pick(service, questions, "chequeCurrency")
        submit(questions)

        AppFromStart.settle(service, 50) { fragment<DPSuccessFragment>(service)?.view != null }
        // The last recorded request is the report the questions completed. Its referenceNo must
        // appear inside one of the success screen's texts, and its first cheque keeps the number
        // typed in the sub-form.
        val report = backend.nativeRequests().last()
        assertTrue(texts(service).toString(), texts(service).any { it.contains(report["referenceNo"] as String) })
        assertEquals("bouncedcheque/saveBouncedChequeRequest", report["path"])
        assertEquals("000731", ((report["cheques"] as List<*>)[0] as Map<*, *>)["chequeNo"])
        assertEquals(true, report["completed"])
    }

    @Test
    fun lostItemIsRegisteredAfterTheCodeAndItsCertificatePaid() {
        val service = service("Lost Item Certificate")
        val root = service.window.decorView
        type(root, mapOf("name" to "Salem Rashid", "emiratesId" to "784198712345671", "mobileNo" to "0501234567"))

        // A passport, added in the item form with the question its sub-category asks
        val items = fields(root).filterIsInstance<ServiceListField>().single()
        items.onAddClick()
        AppFromStart.settle(service, 50) { fragment<LostIAndFoundItemFormFragment>(service)?.view != null }
        val item = fragment<DPServiceDialog>(service)!!.requireDialog().window!!.decorView
        AppFromStart.settle(service, 50) { fields(item).any { it is NativeSubmitButtonField } }
        pick(service, item, "categoryId")
        pick(service, item, "subCategoryId")
        // The question field attribute_101 is added to the item form only after the sub-category
        // is picked, so the test waits for it before typing.
        AppFromStart.settle(service, 50) { fields(item).any { it.requestParamName == "attribute_101" } }
        type(item, mapOf("attribute_101" to "N7654321"))
        submit(item)
        AppFromStart.settle(service, 50) { items.items.length() == 1 }
        // These dates go on the main form, under root, and not on the item's dialog.
        pickDate(service, root, "fromDate", 2026, 11, 1)
        pickDate(service, root, "toDate", 2026, 11, 3)
        fields(root).filterIsInstance<NativeTermsView>().single().performClick()
        submit(root)
        press(service, service.getString(R.string.dp_proceed))
        confirm(service, "0501234567", "0501234567")

        // The item is registered; its certificate is chosen and paid on the bank page
        AppFromStart.settle(service, 50) { fragment<LostItemPaymentFragment>(service)?.view?.findViewById<View>(R.id.check) != null }
        val pay = fragment<LostItemPaymentFragment>(service)!!.requireView()
        listOf(R.id.check, R.id.wantCertificateCheck1, R.id.wantCertificateCheck2).forEach { pay.findViewById<CheckBox>(it).isChecked = true }
        // The total is read before paying, so it can later be matched against the fee the backend
        // charged.
        val shownFee = pay.findViewById<TextView>(R.id.totalAmount).text.toString()
        pay.findViewById<View>(R.id.pay).performClick()
        // payOnTheBankPage returns the transaction that the success screen is expected to show.
        val transaction = payOnTheBankPage(service)

        // Other requests may be recorded after the item is saved, so the request is picked by its
        // path and not taken as simply the last one.
        val request = backend.nativeRequests().last { it["path"] == "lostandfound/saveLostItem" }
        // Both certificate boxes were ticked, yet one certificate is expected, named after the
        // item's reference with "-1" appended: a referenceNo of R gives ["R-1"].
        assertEquals(listOf("${request["referenceNo"]}-1"), request["certificates"])
        // The stand-in charges the fee the app showed; the success shows the item's reference
        assertEquals("${request["fee"]}", shownFee.substringAfterLast(' '))
        assertEquals(true, request["completed"])
        assertTrue(texts(service).toString(), texts(service).containsAll(listOf(transaction, request["itemRefNo"])))
    }

    @Test
    fun refrainPaymentComplaintIsAnsweredAfterTheCode() {
        val service = service("Refrain Payment")
        val root = service.window.decorView
        pick(service, root, "complaintType")
        pickPlate(service, "A", "12345")
        type(root, mapOf("accusedName" to "Omar Khalid", "accusedLicenseNo" to "1234567"))
        attach(service, root, "contract")
        fields(root).filterIsInstance<NativeTermsView>().single().performClick()
        submit(root)
        press(service, service.getString(R.string.dp_proceed))
        confirm(service, "0501234567", "0501234567")

        // The questions of the complaint type, each answered
        AppFromStart.settle(service, 50) { fragment<RefrainPaymentQuestionsFormFragment>(service)?.view != null }
        val questions = fragment<DPServiceDialog>(service)!!.requireDialog().window!!.decorView
        // The question fields arrive after the fragment's view, so the test waits for at least one
        // input field before filling any.
        AppFromStart.settle(service, 50) { fields(questions).any { it is NativeInputField } }
        // Every question input gets the same answer, so the test does not depend on how many
        // questions the complaint type asks.
        fields(questions).filterIsInstance<NativeInputField>().forEach { it.editTextField.setText("Three months") }
        submit(questions)

        AppFromStart.settle(service, 50) { fragment<DPSuccessFragment>(service)?.view != null }
        val request = backend.nativeRequests().last()
        assertEquals("refrainpayment/saveRefrainPaymentRequest", request["path"])
        assertEquals(true, request["completed"])
        assertTrue(texts(service).toString(), texts(service).any { it.contains(request["referenceNo"] as String) })
    }

    @Test
    fun cardInstalmentsOfAPaidTransactionAreSetUpAfterItsOwnersCode() {
        val service = service("Fine Instalments by Credit Card", row = true)
        val root = service.window.decorView
        // A paid transaction of stubs/data/native.json
        type(root, mapOf("transactionId" to "TR2031000101"))
        submit(root)
        press(service, service.getString(R.string.dp_proceed))
        // After proceed, the same form grows with the payer's fields, and the test waits for
        // customerName to appear among them.
        AppFromStart.settle(service, 50) { fields(root).any { it.requestParamName == "customerName" } }
        // The amount field is filled from the transaction that was found, before anything else is
        // typed.
        assertEquals("1800", fields(root).filterIsInstance<NativeInputField>().single { it.requestParamName == "amount" }.editTextField.text.toString())
        type(root, mapOf("customerName" to "Sara Ahmed", "email" to "sara@example.ae", "creditCardNo" to "4111111111111111"))
        pick(service, root, "bankId")
        pick(service, root, "installmentPeriod")
        submit(root)
        // The code goes to the e-mail typed
        confirm(service, "971500000010", "sara@example.ae")

        AppFromStart.settle(service, 50) { fragment<DPSuccessFragment>(service)?.view != null }
        // The plan of the bank and period picked is kept with the transaction, which the success shows
        val transaction = backend.nativeRequests().single { it["transactionId"] == "TR2031000101" }
        val plan = transaction["installment"] as Map<*, *>
        // The plan holds the values left by the two picks above, together with the card number
        // typed.
        assertEquals(listOf("31", "3", "4111111111111111"), listOf(plan["bankId"], plan["installmentPeriod"], plan["creditCardNo"]))
        assertEquals(true, transaction["completed"])
        assertTrue(texts(service).toString(), texts(service).contains("TR2031000101"))
    }

    /** Opens the service [name] as a user does (see FormScreens.open), once its form shows. */
    private fun service(name: String, row: Boolean = false): Activity {
        val service = open(name, DPServiceActivity::class.java, row)
        // The wait for the submit button uses a larger settle count than the later steps, since
        // the whole service screen is loading.
        AppFromStart.settle(service, 100) { fields(service.window.decorView).any { it is NativeSubmitButtonField } }
        return service
    }

    /**
     * single() throws unless root holds exactly one submit button field, so sub-forms must be
     * passed their dialog's root.
     */
    private fun submit(root: View) = fields(root).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()

    /**
     * The code step: the mobile [typed] where the screen asks for one, then the code the stand-in
     * sent to [owner] typed in and confirmed.
     */
    private fun confirm(service: Activity, typed: String, owner: String) {
        // The code step either asks for a mobile first with an OK button, or goes straight to a
        // Send button. The first wait accepts either screen.
        val ok = service.getString(R.string.ok)
        val send = service.getString(R.string.send)
        AppFromStart.settle(service, 50) { button(service, ok) != null || button(service, send) != null }
        // With no Send button showing, the mobile is asked for first: it is typed and confirmed
        // with OK, which leads to the Send screen.
        if (button(service, send) == null) {
            answer(service, typed)
            press(service, ok)
        }
        press(service, send)
        // The code may go to a number or address other than the one typed, as in the Emirates ID
        // case. The wait is therefore for an outbox message starting with "owner:".
        AppFromStart.settle(service, 50) { button(service, ok) != null && backend.outbox().any { it.startsWith("$owner:") } }
        // The code is the last five digits of the latest such message: a message "0501234567:Your
        // code is 12345" gives "12345". Here !! fails the test when the message does not end in
        // five digits.
        answer(service, Regex("\\d{5}$").find(backend.outbox().last { it.startsWith("$owner:") })!!.value)
        press(service, ok)
    }

    /** Sets the date field [key] under [root] through its picker. */
    private fun pickDate(service: Activity, root: View, key: String, year: Int, month: Int, day: Int) {
        // clickAble opens the field's picker. ShadowDialog.getLatestDialog() returns the dialog
        // shown most recently, which is this picker.
        fields(root).filterIsInstance<DatePickerField>().single { it.requestParamName == key }.clickAble.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        // The positive button hands the date to the field; updateDate alone only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFromStart.settle(service, 2)
    }

    /** Adds a photo to the attachment field [key] under [root] through the camera screen, once it is uploaded. */
    private fun attach(service: Activity, root: View, key: String) {
        val field = fields(root).filterIsInstance<AttachmentFieldView>().single { it.requestParamName == key }
        field.addAttachment.performClick()
        NativeServices.cameraPhoto(service)
        // The field's value stays null until the photo is uploaded, so callers can rely on the
        // attachment being set once this returns.
        AppFromStart.settle(service, 50) { field.value != null }
    }

    private fun texts(activity: Activity): List<String> = AppFromStart.texts(activity.window.decorView)

    /**
     * A getter and not a stored value, so each use asks AppFromStart for the current backend.
     */
    private val backend get() = AppFromStart.backend()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
