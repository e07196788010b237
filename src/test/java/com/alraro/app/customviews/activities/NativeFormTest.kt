/*
 * Drives native service forms end to end under Robolectric: each test opens a service from the
 * home search into DPServiceActivity, fills it through the private helpers, submits, and then
 * checks both the screen and what BackendStub recorded. The helpers walk the activity's view tree
 * (views, fields, texts) and its fragment managers, so they only see views attached to the
 * activity window unless handed a dialog's decor view. A test calls open first, then type, pick,
 * pickDate, pickTime or attach, then submit, followed by sendCodeTo, enterCode or payOnTheBankPage
 * where a service adds a code or payment step. Requests are matched by sizing a backend list
 * before submitting and taking the single new entry after.
 */
package com.alraro.app.customviews.activities

import com.alraro.app.customviews.fragments.DPSuccessFragment
import com.alraro.app.customviews.fragments.ReleaseImpoundResultFragment
import com.alraro.app.customviews.fragments.ReleaseImpoundSurrogateCollectionRequestFormFragment
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.ui.attachment.DatePickerField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alraro.app.customviews.dialogs.NativePaymentTermsDialog
import app.ui.attachment.BooleanChoiceView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.NativeTermsView
import app.ui.attachment.NativeButtonView
import com.alraro.app.customviews.dialogs.DPTermsDialog
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.net.Uri
import app.ui.attachment.ServiceListField
import com.alraro.app.customviews.FormScreens
import com.alraro.app.customviews.FormScreens.payOnTheBankPage
import com.alraro.app.customviews.FormScreens.pickPlate
import com.alraro.app.customviews.dialogs.DPServiceDialog
import com.alraro.app.customviews.fragments.NightWorkPermitWorkerDetailsFormFragment
import org.json.JSONArray
import com.alraro.app.ui.nativeservices.NativeServices
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import app.ui.attachment.PlateFormField
import com.alraro.app.ui.appstatus.AppStatusActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeSubmitButtonField
import androidx.fragment.app.FragmentActivity
import com.alraro.app.R
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.AppFromStart
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * A native service from the app's start: its service row opens DPServiceActivity through
 * NavigationManager, the form is filled in and sent, and the success step shows the reference the
 * backend gave.
 */
@RunWith(RobolectricTestRunner::class)
class NativeFormTest {

    /**
     * Only the request path and two typed values are checked here. send already waits for the new
     * request's reference to show on screen, and it fails unless exactly one request was kept.
     */
    @Test
    fun heartDiseaseRequestIsSentAndItsReferenceShown() {
        val saved = send("Heart Disease Patients", mapOf(
            "patientName" to "Salem Rashid", "emiratesId" to "784198712345671", "mobileNo" to "0501234567",
            "hospitalName" to "Rashid Hospital", "emergencyContactName" to "Mona Rashid",
            "emergencyContactMobile" to "0559876543"
        ))
        assertEquals("specialneeds/saveSpecialNeedsRequest", saved["path"])
        assertEquals("Salem Rashid", saved["patientName"])
        assertEquals("Rashid Hospital", saved["hospitalName"])
    }

    @Test
    fun trafficStatusCertificateIsRequestedForTheLicenceTyped() {
        val saved = send("Traffic Status Certificate", mapOf(
            "emiratesId" to "784198712345671", "licenseNo" to "1234567", "mobileNo" to "0501234567",
            "email" to "salem@example.ae"
        ))
        assertEquals("trafficStatus/saveTrafficCertificate", saved["path"])
        assertEquals("1234567", saved["licenseNo"])
    }

    @Test
    fun labourComplaintCarriesTheNationalityPickedFromTheServersList() {
        // pick names the dropdown whose first listed entry is chosen. The nationality id is only
        // checked to be non-empty, because it is whatever that list holds first.
        val saved = send("Labour Complaint", mapOf(
            "name" to "Ravi Kumar", "passportNo" to "K1234567", "mobileNo" to "+971501234567",
            "email" to "ravi@example.ae", "companyName" to "Gulf Builders", "complaintDetails" to "Wages unpaid for three months"
        ), pick = "nationalityId")
        assertEquals("labourcomplaint/saveLabourComplaint", saved["path"])
        assertEquals("Gulf Builders", saved["companyName"])
        assertTrue(saved.toString(), saved["nationalityId"].toString().isNotEmpty())
    }

    @Test
    fun questionForTheScientistsIsSent() {
        val saved = send("Ask a Scientist", mapOf(
            "name" to "Hessa Saeed", "mobileNo" to "0501234567", "email" to "hessa@example.ae",
            "question" to "How are fingerprints lifted from glass?"
        ))
        assertEquals("askscientist/saveAskScientist", saved["path"])
        assertEquals("How are fingerprints lifted from glass?", saved["question"])
    }

    @Test
    fun applicationStatusOfASentRequestIsShownByItsReference() {
        // Chains two services: the reference returned by the first send becomes the input of the
        // status lookup, so the status screen must echo exactly what the backend issued.
        val reference = send("Heart Disease Patients", mapOf(
            "patientName" to "Salem Rashid", "emiratesId" to "784198712345671", "mobileNo" to "0501234567",
            "hospitalName" to "Rashid Hospital", "emergencyContactName" to "Mona Rashid",
            "emergencyContactMobile" to "0559876543"
        ))["referenceNo"] as String
        val service = open("Application Status")
        type(service, mapOf("referenceNo" to reference))
        submit(service)
        // nextStartedActivity pops one intent per call, so each settle round consumes the next
        // started activity. started ends as the last one popped, which is the status screen's
        // intent once the condition holds.
        var started: android.content.Intent? = null
        AppFromStart.settle(service, 50) {
            started = shadowOf(service).nextStartedActivity
            started?.component?.className == AppStatusActivity::class.java.name
        }
        // Asserting again after settle makes a miss fail with the screen's texts as its message.
        // The same pattern recurs throughout these tests.
        assertTrue(texts(service).toString(), started != null)
        // The block receives the opened status screen and checks it for "Received", so the texts
        // are read only after that word shows.
        val status = AppFromStart.open(started!!) { texts(it).contains("Received") }
        assertTrue(texts(status).toString(), texts(status).containsAll(listOf(reference, "Received")))
    }

    @Test
    fun impoundedVehicleIsLookedUpByThePlatePicked() {
        val service = open("Release an Impounded Vehicle")
        // Dubai's plate A 12345 (stubs/data/fines.json holds it impounded, with fines unpaid)
        pickPlate(service, "A", "12345")
        // The plate picked shows with its code's own name
        val plate = fields(service).filterIsInstance<PlateFormField>().single()
        // Example: for number 12345 the label must end with a comma and space, then the code's
        // English description, a colon and " 12345". Anything before the comma is not checked.
        assertTrue(plate.findViewById<TextView>(R.id.vehiclePlateValue).text.endsWith(", ${plate.plateValue!!.plateCode.descriptionEn}: 12345"))

        // The impound is found, and the fines on its plate are to be paid first
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        val pay = service.getString(R.string.pay)
        AppFromStart.settle(service, 50) { confirmation(service, pay) != null }
        assertTrue(confirmation(service, pay) != null)
    }

    @Test
    fun impoundedVehicleIsReleasedOnceItsFeeIsPaid() {
        val service = open("Release an Impounded Vehicle")
        // Dubai B 54321 (stubs/data/fines.json: impounded, fees 1010 AED; its file's fines are on another plate)
        pickPlate(service, "B", "54321")
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // The pay button of the result fragment becoming visible is the condition awaited. The
        // fragment merely being present is not enough.
        AppFromStart.settle(service, 50) { fragment<ReleaseImpoundResultFragment>(service)?.view?.findViewById<View>(R.id.pay)?.visibility == View.VISIBLE }
        // Its fees: 1000 AED impound and 10 AED knowledge fee
        val found = texts(fragment<ReleaseImpoundResultFragment>(service)!!.requireView())
        assertTrue(found.toString(), found.containsAll(listOf("B 54321 DXB", "10 AED", "1010")))
        fragment<ReleaseImpoundResultFragment>(service)!!.requireView().findViewById<View>(R.id.pay).performClick()
        // The wait needs the form's fields as well as the fragment's view, because type silently
        // skips fields not yet in the tree.
        AppFromStart.settle(service, 50) { fragment<ReleaseImpoundSurrogateCollectionRequestFormFragment>(service)?.view != null && fields(service).isNotEmpty() }

        // Who collects it, then the code sent to the address typed
        type(service, mapOf("emiratesId" to "784199000000002", "email" to "collector@example.ae"))
        // The outbox size taken before sending lets the wait below recognise the new message
        // rather than an older one.
        val sent = backend.outbox().size
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        val send = service.getString(R.string.send)
        AppFromStart.settle(service, 50) { confirmation(service, send) != null }
        confirmation(service, send)!!.performClick()
        val ok = service.getString(R.string.ok)
        AppFromStart.settle(service, 50) { backend.outbox().size > sent && confirmation(service, ok) != null }
        // findAll(...).last() takes the final five-digit run of the newest outbox message. For
        // example, "1234567890" matches as "12345" and "67890", giving "67890". Unlike enterCode,
        // the message is not filtered by recipient.
        answer(service, Regex("\\d{5}").findAll(backend.outbox().last()).last().value, ok)

        // payOnTheBankPage returns the transaction number. The success fragment shows it prefixed
        // with DSG, so the assertion builds "DSG" plus that number.
        val transaction = payOnTheBankPage(service)
        assertTrue(texts(service).toString(), "DSG$transaction" in texts(fragment<DPSuccessFragment>(service)!!.requireView()))
    }

    @Test
    fun hqVisitIsBookedForTheDepartmentAndDayPicked() {
        val service = open("HQ Visit")
        type(service, mapOf(
            "visitorName" to "Sara Ahmed", "visitorIdNo" to "P1234567", "visitorMobile" to "0501112223",
            "visitorEmail" to "sara@example.ae", "visitReason" to "Meeting"
        ))
        pick(service, "departmentId")
        // DatePickerDialog months are zero-based, so month 4 is May: 2031, 4, 12 is expected back
        // as "12/05/2031" below.
        pickDate(service, "visitDate", 2031, 4, 12)
        // HQ visits land in nativeRequests rather than formRequests, so sendTyped does not apply.
        // Sizing the list before submit isolates this request.
        val before = backend.nativeRequests().size
        submit(service)
        // The code sent to the visitor's mobile, then the visit's fee (stubs/data/native.json) paid
        sendCodeTo(service, "0501112223")
        AppFromStart.settle(service, 50) { fragment<NativePaymentTermsDialog>(service)?.view != null }
        val terms = fragment<NativePaymentTermsDialog>(service)!!.requireView()
        // The fee text only has to contain "50", so any currency or formatting around it passes.
        assertTrue(terms.findViewById<TextView>(R.id.amount).text.toString(), terms.findViewById<TextView>(R.id.amount).text.contains("50"))
        // The checkbox is set directly rather than clicked, and then the next button is clicked to
        // move on to the bank page.
        terms.findViewById<android.widget.CheckBox>(R.id.termsCheckBox).isChecked = true
        terms.findViewById<View>(R.id.next).performClick()
        val transaction = payOnTheBankPage(service)
        assertEquals(transaction, fragment<DPSuccessFragment>(service)!!.requireView().findViewById<TextView>(R.id.transactionNo).text.toString())
        // Native requests keep typed values under "params" next to a "completed" flag. They are
        // read only after payOnTheBankPage so that the flag reflects the payment.
        val saved = backend.nativeRequests().drop(before).single()
        assertEquals(true, saved["completed"])
        @Suppress("UNCHECKED_CAST")
        val sent = saved["params"] as Map<String, String>
        assertEquals("hqvisit/saveHqVisit", saved["path"])
        assertEquals("12/05/2031", sent["visitDate"])
        // The visitor parameter is only checked to contain the name, so other visitor details may
        // share the same string.
        assertTrue(sent.toString(), sent["visitor"]!!.contains("Sara Ahmed"))
    }

    @Test
    fun deadBodyEntryPermitCarriesTheDeathDateAndTheDocumentsAttached() {
        val service = open("Dead Body Entry Permit")
        type(service, mapOf(
            "deceasedName" to "Ahmed Saleh", "deceasedIdNo" to "N9876543", "deathPlace" to "Cairo",
            "burialLocation" to "Al Qusais cemetery", "handlingMethod" to "Air cargo", "applicantEmiratesId" to "784198712345671"
        ))
        // Month 11 is December, so the death date comes back as "10/12/2026".
        pickDate(service, "deathDate", 2026, 11, 10)
        pick(service, "relationTypeId")
        // Each attach waits for its own field's value before the next attachment starts.
        attach(service, "deathCertificate")
        attach(service, "consulateLetter")
        val saved = sendTyped(service)
        assertEquals("deadbodypermit/saveDeadBodyEntryRequest", saved["path"])
        assertEquals("10/12/2026", saved["deathDate"])
        assertTrue(saved.toString(), saved["deathCertificate"].toString().isNotEmpty() && saved["consulateLetter"].toString().isNotEmpty())
    }

    @Test
    fun clearanceCertificateOfALicenceWithFinesSendsTheUserToPayThemFirst() {
        val service = open("Traffic Clearance Certificate")
        type(service, mapOf("licNo" to "1200001", "email" to "salem@example.ae"))
        pick(service, "licFrom")
        submit(service)
        // For this licence the dialog is answered with the OK button, whereas licence 1200003
        // further down is answered with send.
        press(service, R.string.button_ok)
        var fines: android.content.Intent? = null
        AppFromStart.settle(service, 50) {
            // generateSequence keeps popping started intents until one carries EXTRA_SEARCH, and
            // intents popped on the way are discarded. An empty queue ends the sequence with null,
            // so the settle condition stays false.
            fines = generateSequence { shadowOf(service).nextStartedActivity }.firstOrNull { it.hasExtra("EXTRA_SEARCH") }
            fines != null
        }
        assertTrue(fines!!.getStringExtra("EXTRA_SEARCH")!!.contains("1200001"))
        // Finishing is required as well: the form activity must close once it has handed off to
        // the fines search.
        assertTrue(service.isFinishing)
    }

    @Test
    fun socialEventPermitCarriesTheEventsDayHoursAndPlace() {
        val service = open("Marriage and Social Events Permit")
        type(service, mapOf("name" to "Khalid Omar", "mobileNo" to "0501234567", "address" to "Al Barsha 1, street 12"))
        pick(service, "eventTypeId")
        // Month 0 is January, so 2031, 0, 20 gives "20/01/2031".
        pickDate(service, "eventDate", 2031, 0, 20)
        // pickTime feeds the time listener directly, so 19 and 30 come back as "19:30".
        pickTime(service, "startTime", 19, 30)
        pickTime(service, "endTime", 23, 0)
        attach(service, "attachmentId")
        val saved = sendTyped(service)
        assertEquals("socialeventpermit/save", saved["path"])
        assertEquals("20/01/2031", saved["eventDate"])
        assertEquals("19:30", saved["startTime"])
        assertEquals("Al Barsha 1, street 12", saved["address"])
        // The makani choice is never answered here, and the saved request must not carry that key
        // at all.
        assertTrue(saved.toString(), !saved.containsKey("doYouHaveMakani"))
    }

    @Test
    fun toWhomItMayConcernCertificateIsRequestedForThePersonTyped() {
        val service = open("To Whom It May Concern Certificate")
        type(service, mapOf(
            "name" to "Mariam Ali", "emiratesId" to "784198712345671", "mobileNo" to "0501234567", "email" to "mariam@example.ae"
        ))
        pick(service, "certificateType")
        pick(service, "repTypeId")
        // Sizing the list before submit lets drop(before).single() see only this request. The
        // reference check below uses List.contains, so one screen text must equal the reference
        // exactly, not merely include it.
        val before = backend.formRequests().size
        submit(service)
        sendCodeTo(service, "0501234567")
        AppFromStart.settle(service, 50) { fragment<DPSuccessFragment>(service)?.view != null }
        val saved = backend.formRequests().drop(before).single()
        assertTrue(texts(service).toString(), texts(service).contains(saved["referenceNo"]))
        assertEquals("whommayconcern/saveWhomMayConcernRequest", saved["path"])
        assertEquals("Mariam Ali", saved["name"])
        assertTrue(saved.toString(), saved["repTypeId"].toString().isNotEmpty())
    }

    @Test
    fun inmateVisitIsBookedForTheInmateAndDayPicked() {
        val service = open("Inmate Visit Permit")
        type(service, mapOf(
            "visitorTypeId" to "Relative", "visitorName" to "Hamad Saif", "mobileNo" to "0501234567", "inmateName" to "Saif Hamad"
        ))
        // The yes answer comes before the ID is typed. type only reaches fields already in the
        // view tree, so the ID goes in its own call.
        fields(service).filterIsInstance<BooleanChoiceView>().single { it.requestParamName == "haveEmiratesId" }.booleanPositive.performClick()
        type(service, mapOf("emiratesId" to "784198712345671"))
        pick(service, "inmateNationalityId")
        pick(service, "relationTypeId")
        // Month 2 is March, so the visit date comes back as "03/03/2031".
        pickDate(service, "visitDate", 2031, 2, 3)
        val saved = sendTyped(service)
        assertEquals("inmatevisit/saveInmateVisit", saved["path"])
        assertEquals("03/03/2031", saved["visitDate"])
        assertEquals("784198712345671", saved["emiratesId"])
    }

    @Test
    fun clearanceCertificateOfALicenceWithoutFinesIsPaidAfterTheOwnersCode() {
        val service = open("Traffic Clearance Certificate")
        type(service, mapOf("licNo" to "1200003", "email" to "salem@example.ae"))
        pick(service, "licFrom")
        submit(service)
        // The code goes to the licence owner's mobile on the traffic file
        press(service, R.string.send)
        // enterCode is called without sendCodeTo because no mobile is typed here. It matches the
        // outbox message by the number passed in.
        enterCode(service, "971500000003")

        // The certificate's fee, then the bank page of its transaction
        AppFromStart.settle(service, 50) { fragment<NativePaymentTermsDialog>(service)?.view != null }
        val terms = fragment<NativePaymentTermsDialog>(service)!!.requireView()
        assertTrue(terms.findViewById<TextView>(R.id.amount).text.toString(), terms.findViewById<TextView>(R.id.amount).text.contains("120"))
        terms.findViewById<android.widget.CheckBox>(R.id.termsCheckBox).isChecked = true
        terms.findViewById<View>(R.id.next).performClick()
        val transaction = payOnTheBankPage(service)
        val done = fragment<DPSuccessFragment>(service)!!.requireView()
        assertEquals(transaction, done.findViewById<TextView>(R.id.transactionNo).text.toString())
        // The title only has to differ from the failed string, so any other status text passes.
        assertTrue(done.findViewById<TextView>(R.id.statusTitle).text.toString() != service.getString(R.string.failed))
    }

    @Test
    fun goodConductCertificateOfAResidentWithoutAPhotoOnFileIsPaidAfterTheCode() {
        // The query "clearance" is what the home search is given, while the row opened is still
        // matched by its full name.
        val service = open("Police Clearance Certificate", "clearance")
        pick(service, "applicantType")
        val eid = fields(service).filterIsInstance<BooleanChoiceView>().single { it.requestParamName == "haveEmiratesId" }
        // The yes option must be enabled once an applicant type is picked.
        assertTrue(eid.booleanPositive.isEnabled)
        eid.booleanPositive.performClick()
        // stubs/data/native.json holds no photo of this resident: the photo check shows the photo field
        type(service, mapOf("emiratesId" to "784199000000009", "email" to "visitor9@mail.example"))
        // The photo field is already in the tree before it is visible. It is found with single()
        // first and then awaited until it turns VISIBLE.
        val photo = fields(service).filterIsInstance<AttachmentFieldView>().single()
        AppFromStart.settle(service, 50) { photo.visibility == View.VISIBLE }
        attach(service, photo.requestParamName)
        pick(service, "purposeId")
        // requiredByType has no helper: the government label's TextView is found, and its first
        // ancestor with a click listener is clicked. This is the same walk confirmation uses.
        val government = views(fields(service).single { it.requestParamName == "requiredByType" })
            .first { (it as? TextView)?.text == service.getString(R.string.gcc_governmentSector) }
        generateSequence(government) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // requiredBy is picked after the sector is chosen. Its first listed entry is the value the
        // saved params must equal below.
        pick(service, "requiredBy")
        fields(service).filterIsInstance<NativeTermsView>().single().termsCheck.performClick()
        val before = backend.nativeRequests().size
        submit(service)

        // The code goes to the resident's mobile, then the certificate's fee is paid
        sendCodeTo(service, "0500000009")
        AppFromStart.settle(service, 50) { fragment<NativePaymentTermsDialog>(service)?.view != null }
        val terms = fragment<NativePaymentTermsDialog>(service)!!.requireView()
        // Here the fee text has to contain "100".
        assertTrue(terms.findViewById<TextView>(R.id.amount).text.toString(), terms.findViewById<TextView>(R.id.amount).text.contains("100"))
        terms.findViewById<android.widget.CheckBox>(R.id.termsCheckBox).isChecked = true
        terms.findViewById<View>(R.id.next).performClick()
        val transaction = payOnTheBankPage(service)
        assertEquals(transaction, fragment<DPSuccessFragment>(service)!!.requireView().findViewById<TextView>(R.id.transactionNo).text.toString())
        val saved = backend.nativeRequests().drop(before).single()
        assertEquals("goodconduct/saveGoodConductRequest", saved["path"])
        assertEquals(true, saved["completed"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("Ministry of Human Resources", (saved["params"] as Map<String, String>)["requiredBy"])
    }

    @Test
    fun goodConductApplicantOutsideTheCountryIsHandedTheBiometricFormBeforeTheRequestGoes() {
        val service = open("Police Clearance Certificate", "clearance")
        val applicant = fields(service).filterIsInstance<DropdownField>().single { it.requestParamName == "applicantType" }
        // applicantType is chosen by id "2" rather than by pick's first entry, so the wait for its
        // items is repeated by hand.
        AppFromStart.settle(service, 100) { applicant.items.isNotEmpty() }
        applicant.onItemsSelected(arrayListOf(applicant.items.single { it.id == "2" }))
        type(service, mapOf("email" to "abroad@mail.example"))
        pick(service, "purposeId")
        pick(service, "requiredBy")
        fields(service).filterIsInstance<NativeTermsView>().single().termsCheck.performClick()
        // Until the biometric form is downloaded, the request waits and the reminder shows
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // The OK confirmation awaited belongs to the reminder dialog whose text is checked next.
        AppFromStart.settle(service, 20) { confirmation(service, service.getString(R.string.ok)) != null }
        // The reminder is read from the CustomDialog's own window, because dialog views sit
        // outside the activity decor view that texts(service) walks.
        val reminder = fragment<CustomDialog>(service)!!.dialog!!.window!!.decorView
        assertTrue(texts(reminder).toString(), service.getString(R.string.download_biometric_form_reminder) in texts(reminder))
        press(service, R.string.ok)

        // Its instructions accepted, the form is handed to the app the user picks
        fields(service).filterIsInstance<NativeButtonView>().single().button.performClick()
        AppFromStart.settle(service, 20) { fragment<DPTermsDialog>(service)?.view != null }
        val instructions = fragment<DPTermsDialog>(service)!!.requireView()
        val terms = instructions.findViewById<RecyclerView>(R.id.list)
        (0 until terms.childCount).forEach { terms.getChildAt(it).performClick() }
        instructions.findViewById<View>(R.id.ok).performClick()
        var chooser: Intent? = null
        AppFromStart.settle(service, 50) {
            // Started intents are drained until a chooser appears. The shared form is the
            // EXTRA_STREAM of the intent wrapped in its EXTRA_INTENT.
            chooser = generateSequence { shadowOf(service).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val form = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.alraro.app.provider/files/biometric/biometric.pdf", form.toString())
        // The app's provider serves it: the whole form the app holds
        service.contentResolver.query(form, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(service.resources.openRawResource(R.raw.biomatric).use { pdf -> pdf.readBytes().size.toLong() },
                it.getLong(it.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE)))
        }

        // Then the request goes (the submit button takes one tap a second)
        val before = backend.nativeRequests().size
        AppFromStart.settle(service, 11)
        submit(service)
        // The wait is for the list to grow, and single() on the new part then fails if the request
        // was sent more than once.
        AppFromStart.settle(service, 50) { backend.nativeRequests().size > before }
        @Suppress("UNCHECKED_CAST")
        val sent = backend.nativeRequests().drop(before).single()["params"] as Map<String, String>
        // Both values are compared as one Pair, so a failure reports the two together.
        assertEquals("2" to "abroad@mail.example", sent["applicantType"] to sent["email"])

        // No code step for this applicant: the fee is paid on the bank page at once
        val transaction = payOnTheBankPage(service)
        assertEquals(transaction, fragment<DPSuccessFragment>(service)!!.requireView().findViewById<TextView>(R.id.transactionNo).text.toString())
    }

    @Test
    fun nightWorkPermitCarriesTheListsPickedAndTheWorkerAdded() {
        val service = open("Night Work Permit")
        pick(service, "commercialCenterId")
        pick(service, "workCategoryId")
        pick(service, "workTypeId")
        type(service, mapOf("shopName" to "Gold Corner"))
        pickDate(service, "startDate", 2031, 6, 1)
        pickDate(service, "endDate", 2031, 6, 5)
        pickTime(service, "startTime", 23, 0)
        // An end time of 05:30, earlier than the 23:00 start, is entered as is. Only startTimeHour
        // "23" is asserted below.
        pickTime(service, "endTime", 5, 30)
        val workers = fields(service).filterIsInstance<ServiceListField>().single { it.requestParamName == "workers" }
        // onAddClick opens the worker form in a DPServiceDialog. Its fields live in that dialog's
        // window, outside the tree fields(service) walks, so the FormScreens helpers are given the
        // dialog's decor view.
        workers.onAddClick()
        // The first wait is for the worker fragment's view. The second waits for its submit
        // button, which marks the worker form as built.
        AppFromStart.settle(service, 50) { fragment<NightWorkPermitWorkerDetailsFormFragment>(service)?.view != null }
        val form = fragment<DPServiceDialog>(service)!!.requireDialog().window!!.decorView
        AppFromStart.settle(service, 50) { FormScreens.fields(form).any { it is NativeSubmitButtonField } }
        FormScreens.pick(service, form, "idType")
        FormScreens.type(form, mapOf("workerName" to "Worker Eleven", "idValue" to "784199100000011"))
        FormScreens.fields(form).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // workers.items is a JSONArray, and a length of 1 means the dialog's submit added exactly
        // one worker.
        AppFromStart.settle(service, 50) { workers.items.length() == 1 }
        attach(service, "commercialLicenseAttachment")
        val before = backend.nativeRequests().size
        submit(service)
        // This mirrors sendTyped but reads nativeRequests: it needs both a new request and its
        // reference inside some shown text.
        AppFromStart.settle(service, 50) {
            backend.nativeRequests().size > before && texts(service).any { it.contains(backend.nativeRequests().last()["referenceNo"] as String) }
        }
        val saved = backend.nativeRequests().drop(before).single()
        assertTrue(texts(service).toString(), texts(service).any { it.contains(saved["referenceNo"] as String) })
        @Suppress("UNCHECKED_CAST")
        val sent = saved["params"] as Map<String, String>
        assertEquals("nightworkpermit/saveNightWorkPermitDetails", saved["path"])
        assertEquals("23", sent["startTimeHour"])
        // The workers param is a JSON array string. The idValue typed comes back under the key
        // emiratesId in its first object.
        assertEquals("784199100000011", JSONArray(sent["workers"]).getJSONObject(0).getString("emiratesId"))
        assertTrue(sent.toString(), listOf("commercialCenterId", "workCategoryId", "workTypeId").all { !sent[it].isNullOrEmpty() })
    }

    @Test
    fun neighbourhoodReportCarriesTheSubKindListedForTheKindPicked() {
        val service = open("Neighbourhood Police")
        type(service, mapOf("residentialArea" to "Mirdif", "street" to "Street 5", "description" to "Clean-up of the park on Friday"))
        pick(service, "mainCategoryId")
        pick(service, "subCategoryId")
        pickDate(service, "activityDate", 2031, 5, 6)
        val saved = sendTyped(service)
        assertEquals("neighbrhoodpolice/save", saved["path"])
        // Taking the first entries, main category "1" leads to sub-category "11".
        assertEquals("1", saved["mainCategoryId"])
        assertEquals("11", saved["subCategoryId"])
        assertEquals("Mirdif", saved["residentialArea"])
    }

    @Test
    fun neighbourhoodReportDropsTheSubKindPickedUnderTheKindPickedBefore() {
        val service = open("Neighbourhood Police")
        pick(service, "mainCategoryId")
        pick(service, "subCategoryId")
        val kind = fields(service).filterIsInstance<DropdownField>().single { it.requestParamName == "mainCategoryId" }
        val subKind = fields(service).filterIsInstance<DropdownField>().single { it.requestParamName == "subCategoryId" }
        assertEquals("11", subKind.value)

        // Switching to kind "2" must reload the sub-kind list to just "21" and clear the earlier
        // value and its shown title, so a stale "11" cannot be sent.
        kind.onItemsSelected(arrayListOf(kind.items.single { it.id == "2" }))
        AppFromStart.settle(service, 50) { subKind.items.map { it.id } == listOf("21") }
        assertEquals(listOf("21"), subKind.items.map { it.id })
        assertEquals(null, subKind.value)
        assertEquals("", subKind.dropdownTitle.text.toString())
    }

    @Test
    fun victimSupportCaseCarriesTheSubCategoryListedForTheCategoryPicked() {
        val service = open("Victim Support")
        type(service, mapOf("comments" to "Advice after a burglary at home"))
        pick(service, "category")
        pick(service, "subCategory")
        submit(service)
        // Victim support cases are kept in crmCases keyed by ticket. The wait ends once any ticket
        // appears inside a screen text.
        AppFromStart.settle(service, 50) { backend.crmCases().keys.any { ticket -> texts(service).any { it.contains(ticket) } } }
        // The case read is the last entry of crmCases, and the assertion below checks that this
        // entry's ticket is the one on screen.
        val (ticket, case) = backend.crmCases().entries.last()
        assertTrue(texts(service).toString(), texts(service).any { it.contains(ticket) })
        // Category "1" and SubCategory "11" are the first entries of their lists, and the typed
        // comment is stored as ServiceDescription.
        assertEquals(listOf("1", "11", "Advice after a burglary at home"), listOf(case["Category"], case["SubCategory"], case["ServiceDescription"]))
    }

    /** Opens the service [name] from the home search for [query], once its whole form shows. */
    private fun open(name: String, query: String = name): Activity {
        // FormScreens.open is given DPServiceActivity as the screen expected, and the search text
        // defaults to the service's name.
        val service = FormScreens.open(name, DPServiceActivity::class.java, query = query)
        // A submit button in the tree is the sign that the form is built, and this wait is given
        // the larger count of 100.
        AppFromStart.settle(service, 100) { fields(service).any { it is NativeSubmitButtonField } }
        return service
    }

    /**
     * Opens the service [name], types [typed] into the fields of those names, picks the first entry
     * the server listed in the dropdown [pick], sends the form and returns the request the backend
     * kept, once its reference shows on the screen.
     */
    private fun send(name: String, typed: Map<String, String>, pick: String? = null): Map<String, Any?> {
        val service = open(name)
        type(service, typed)
        // The parameter pick shadows the method's name. A String cannot be invoked, so
        // pick(service, it) still calls the method, and only when a key was given.
        pick?.let { pick(service, it) }
        return sendTyped(service)
    }

    /** Sends the form that [service] shows and returns the request the backend kept, once its reference shows. */
    private fun sendTyped(service: Activity): Map<String, Any?> {
        // Sizing the list before submit isolates this form's request, and single() on the new part
        // fails if none or several arrive.
        val before = backend.formRequests().size
        submit(service)

        AppFromStart.settle(service, 50) {
            // The cast to String fails if the newest request carries no referenceNo.
            backend.formRequests().size > before && texts(service).any { it.contains(backend.formRequests().last()["referenceNo"] as String) }
        }
        val saved = backend.formRequests().drop(before).single()
        assertTrue(texts(service).toString(), texts(service).any { it.contains(saved["referenceNo"] as String) })
        return saved
    }

    /** Picks the first entry the server listed in the dropdown [key]. */
    private fun pick(service: Activity, key: String) {
        // The first wait is for the dropdown to exist and the second is for its items, which
        // arrive separately from the field.
        AppFromStart.settle(service, 50) { fields(service).filterIsInstance<DropdownField>().any { it.requestParamName == key } }
        // single() fails if two dropdowns share the key.
        val dropdown = fields(service).filterIsInstance<DropdownField>().single { it.requestParamName == key }
        AppFromStart.settle(service, 100) { dropdown.items.isNotEmpty() }
        // Selection goes through onItemsSelected with a one-item list, without opening the
        // dropdown's own picker.
        dropdown.onItemsSelected(arrayListOf(dropdown.items.first()))
    }

    /** Sets the date field [key] through its picker. */
    private fun pickDate(service: Activity, key: String, year: Int, month: Int, day: Int) {
        fields(service).filterIsInstance<DatePickerField>().single { it.requestParamName == key }.clickAble.performClick()
        // The picker is taken as the latest dialog Robolectric recorded, so no other dialog may
        // open between the click and this line.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, as DatePickerDialog does.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A short settle of 2 follows the positive button before the next field is touched.
        AppFromStart.settle(service, 2)
    }

    /** Sets the time field [key] through its picker. */
    private fun pickTime(service: Activity, key: String, hour: Int, minute: Int) {
        fields(service).filterIsInstance<DatePickerField>().single { it.requestParamName == key }.clickAble.performClick()
        AppFromStart.settle(service, 2)
        // The wdullaer time picker is a fragment rather than a platform dialog, so it is looked up
        // in supportFragmentManager. last() takes the one just opened.
        val dialog = (service as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last()
        // Calling the listener directly with second 0 skips the picker's own UI, and dismiss then
        // closes the fragment.
        dialog.onTimeSetListener.onTimeSet(dialog, hour, minute, 0)
        dialog.dismiss()
        AppFromStart.settle(service, 2)
    }

    /** Types the applicant's [mobile] into the dialog that asks for it, then the code sent to it. */
    private fun sendCodeTo(service: Activity, mobile: String) {
        val ok = service.getString(R.string.ok)
        // Waits for the dialog asking for the mobile, and fails with the screen texts if it never
        // shows.
        AppFromStart.settle(service, 50) { confirmation(service, ok) != null }
        assertTrue(texts(service).toString(), confirmation(service, ok) != null)
        answer(service, mobile, ok)
        // Once the mobile is confirmed, pressing send triggers the code that enterCode then waits
        // for.
        press(service, R.string.send)
        enterCode(service, mobile)
    }

    /** Types the code the stand-in sent to [mobile] into the code dialog and confirms it. */
    private fun enterCode(service: Activity, mobile: String) {
        val ok = service.getString(R.string.ok)
        // Waits for both the code dialog and an outbox message starting with the mobile and a
        // colon. Messages for other numbers are ignored.
        AppFromStart.settle(service, 50) { confirmation(service, ok) != null && backend.outbox().any { it.startsWith("$mobile:") } }
        // The regex takes the five digits that end the newest message for that mobile. A message
        // not ending in five digits makes find return null, and !! then fails.
        answer(service, Regex("\\d{5}$").find(backend.outbox().last { it.startsWith("$mobile:") })!!.value, ok)
    }

    /** Types [text] into the field of the dialog shown last and presses its button [label]. */
    private fun answer(service: Activity, text: String, label: String) {
        (service as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>().last().dialog!!.window!!.decorView
            .let { views(it) }.filterIsInstance<EditText>().single().setText(text)
        // The field filled is the single EditText of the last CustomDialog, while confirmation
        // searches every CustomDialog for the label and takes the first match.
        confirmation(service, label)!!.performClick()
    }

    /** The fragment of class [T] the screen shows, at any depth. */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T? =
        fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>().lastOrNull()

    /**
     * Pre-order walk in which each fragment precedes its children, so fragment's lastOrNull
     * returns the latest fragment in that order, including ones nested in dialogs and host
     * fragments.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Adds a photo to the attachment field [key] through the camera screen, once it is uploaded. */
    private fun attach(service: Activity, key: String) {
        // single() fails if the key names no attachment field or more than one.
        val field = fields(service).filterIsInstance<AttachmentFieldView>().single { it.requestParamName == key }
        field.addAttachment.performClick()
        NativeServices.cameraPhoto(service)
        // A non-null field value is the only completion signal awaited after the camera screen.
        AppFromStart.settle(service, 50) { field.value != null }
    }

    /**
     * Only NativeInputField views present right now are typed into. Keys with no matching field
     * are ignored silently, and other field types such as dropdowns are left untouched.
     */
    private fun type(service: Activity, typed: Map<String, String>) =
        fields(service).filterIsInstance<NativeInputField>().forEach { field ->
            typed[field.requestParamName]?.let { field.editTextField.setText(it) }
        }

    /** Sends the form: its submit button, then the confirmation the form asks for. */
    private fun submit(service: Activity) {
        // single() requires exactly one submit button in the activity tree.
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // Every submit here must be answered with dp_proceed, and press waits for that
        // confirmation to show.
        press(service, R.string.dp_proceed)
    }

    /** Presses the button [label] of the dialog that shows it, once it shows. */
    private fun press(service: Activity, @androidx.annotation.StringRes label: Int) {
        // The wait and the click each look the label up again, and !! fails if the dialog closed
        // in between.
        AppFromStart.settle(service, 50) { confirmation(service, service.getString(label)) != null }
        confirmation(service, service.getString(label))!!.performClick()
    }

    /** The button of the confirmation dialog that reads [label]. */
    private fun confirmation(activity: Activity, label: String): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>()
            .firstNotNullOfOrNull { dialog ->
                dialog.dialog?.window?.decorView?.let { root ->
                    views(root).firstOrNull { (it as? TextView)?.text?.toString() == label }
                        ?.let { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                }
            }

    /**
     * Fields hidden as GONE or INVISIBLE are included, because views keeps every child. Fields
     * inside dialogs are missing because they belong to other windows.
     */
    private fun fields(activity: Activity): List<BaseFieldView> = views(activity.window.decorView).filterIsInstance<BaseFieldView>()

    private fun texts(activity: Activity): List<String> = AppFromStart.texts(activity.window.decorView)

    private fun texts(view: View): List<String> = AppFromStart.texts(view)

    /**
     * Returns a view and all its descendants in pre-order; a view that is not a ViewGroup yields
     * just itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A getter, so each use asks AppFromStart again instead of holding a reference.
     */
    private val backend: BackendStub get() = AppFromStart.backend()

    companion object {
        // The backend starts once before the first test of the class and stops after the last.
        // Each test compares list sizes before and after submitting rather than assuming empty
        // lists.
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
