/*
 * Drives the night work permit service from its conditions screen through the permit form and the
 * worker and subsidiary screens, which are started for a result. It then covers the document
 * photos, the code step and payment. openForm loads the app data through AppFromStart before
 * opening the service, then agrees to the conditions. The form's fields are found by view id
 * through the local type helper, not by title. Dates are set relative to today with pickDay, and
 * times on the library time picker with pickTime, so the tests need no fixed calendar day.
 */
package com.alraro.app.ui.nativeservices

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment
import com.alraro.app.utils.Entity
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * Night work permit: after its conditions, the shop owner's ID, the station (from the app data the
 * start loaded), the Makani address, the period, the workers and the five documents are given;
 * the permit is confirmed by a code to the owner's mobile and paid. A subsidiary company brings
 * its own workers, and no worker may stand twice.
 */
@RunWith(RobolectricTestRunner::class)
class NightWorkPermitTest {

    @Test
    fun permitWithAWorkerAndTheDocumentsIsConfirmedAndPaid() {
        val form = openForm()
        val activity = form.requireActivity() as ApplyForNativeServiceActivity
        val view = form.requireView()
        type(view, R.id.emiratesId, "784-1991-0000001-0")
        // A settle with a condition runs the looper in 100 ms rounds for at most 50 rounds, so the
        // ID check has about five seconds to report valid.
        NativeServices.settle { form.isValidEmiratesId }
        type(view, R.id.email, "shop10@mail.example")
        view.findViewById<View>(R.id.policeStation).performClick()
        // The station list opens as a dialog, and the wait ends once its ok button exists.
        NativeServices.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ok) != null }
        // chooseInDialog finds the list in the latest dialog and lays it out at 1000 by 3000
        // pixels so its rows exist. It then clicks the row showing this text.
        NativeServices.chooseInDialog("Central Police Station")
        type(view, R.id.companyName, "Night Bakery LLC")
        type(view, R.id.workType, "Baking")
        type(view, R.id.shopName, "Night Bakery")
        type(view, R.id.makaniNumber, "1234567890")
        // Like the ID, the Makani number is checked before the form's flag turns true, so the test
        // waits on that flag.
        NativeServices.settle { form.isValidMakaniNumber }
        // The start is two days from today and the end three, so the end falls on a later day than
        // the start.
        pickDay(view, R.id.startDateTime, 2)
        pickDay(view, R.id.endDateTime, 3)

        NativeServices.click(view, R.id.addWorkerBtn)
        // The worker screen is run for a result: one worker is saved, then back returns to the
        // form, whose count becomes 1.
        NativeServices.forResult(activity) { workers -> addWorker(workers, "784-1991-0000001-1"); workers.findViewById<View>(R.id.back).performClick() }
        assertEquals("1", view.findViewById<TextView>(R.id.workerCount).text.toString())
        // Four of the five documents are photographed. Each click starts the camera screen, and
        // cameraPhoto answers it with one small file.
        for (document in listOf(R.id.bpparent, R.id.clparent, R.id.cbparent, R.id.scparent)) {
            NativeServices.click(view, document)
            NativeServices.cameraPhoto(activity)
        }
        // With one document still missing, submit stays disabled. The fifth photo below enables
        // it.
        assertFalse("a document is missing", view.findViewById<View>(R.id.submit).isEnabled)
        NativeServices.click(view, R.id.srparent)
        NativeServices.cameraPhoto(activity)
        // Enabling can lag behind the photo's result, so the test waits for it before clicking.
        NativeServices.settle { view.findViewById<View>(R.id.submit).isEnabled }
        NativeServices.click(view, R.id.submit)

        // confirmCode checks that the code step shows this mobile for the owner's ID, submits it,
        // and types the code the stub sent.
        NativeServices.confirmCode(activity, backend(), "971500000010")
        val request = backend().nativeRequests().last()
        assertEquals("nightworkpermit/saveNightWorkPermitDetails", request["path"])
        @Suppress("UNCHECKED_CAST")
        val sent = request["params"] as Map<String, String>
        assertEquals(form.selectedPoliceStation!!.id, sent["policeStnId"])
        // The worker ID was typed with dashes but is sent as digits only.
        assertEquals("784199100000011", JSONArray(sent["workers"]).getJSONObject(0).getString("emiratesId"))
        NativeServices.pay(activity, backend())
        assertEquals(true, request["completed"])
    }

    @Test
    fun subsidiaryCompanyBringsItsOwnWorkersButNoneOfTheOwnersOnes() {
        val form = openForm()
        val activity = form.requireActivity() as ApplyForNativeServiceActivity
        val view = form.requireView()
        NativeServices.click(view, R.id.addWorkerBtn)
        // The owner's worker is added first, so the subsidiary's attempt to add the same ID below
        // is refused.
        NativeServices.forResult(activity) { workers -> addWorker(workers, "784-1991-0000001-1"); workers.findViewById<View>(R.id.back).performClick() }

        NativeServices.click(view, R.id.addSubCompanyBtn)
        NativeServices.forResult(activity) { company ->
            type(company.window.decorView, R.id.companyName, "Night Bakery Branch")
            NativeServices.click(company.window.decorView, R.id.addWorkerBtn)
            // The company screen starts its own worker screen, so forResult is nested with the
            // company screen as the host.
            NativeServices.forResult(company) { workers ->
                addWorker(workers, "784-1991-0000001-1")
                // The repeated ID is refused with a toast. Only the second ID is kept, which
                // leaves the company's count at 1.
                assertEquals(workers.getString(R.string.native_already_used_eid), NativeServices.lastToast())
                addWorker(workers, "784-1991-0000001-2")
                workers.findViewById<View>(R.id.back).performClick()
            }
            assertEquals("1", company.findViewById<TextView>(R.id.workerCount).text.toString())
            // Saving and then going back returns the subsidiary to the form, which then counts one
            // subsidiary.
            NativeServices.click(company.window.decorView, R.id.save)
            company.findViewById<View>(R.id.back).performClick()
        }
        assertEquals("1", view.findViewById<TextView>(R.id.subCompanyCount).text.toString())
        // subsidiaryList maps the company name to its worker IDs in digits only. getSubsidiarys
        // builds a JSON array of companies and their workers, and the owner's worker is absent
        // from it.
        assertEquals(listOf("784199100000012"), form.subsidiaryList["Night Bakery Branch"])
        assertEquals("[{\"workers\":[{\"emiratesId\":\"784199100000012\"}],\"companyName\":\"Night Bakery Branch\"}]", form.getSubsidiarys().toString())
    }

    @Test
    fun endBeforeTheStartOnTheSameDayIsRefused() {
        val form = openForm()
        val activity = form.requireActivity() as ApplyForNativeServiceActivity
        val view = form.requireView()
        pickDay(view, R.id.startDateTime, 2)
        // The time picker that follows the date is set to 20:00 for the start.
        pickTime(activity, 20, 0)
        pickDay(view, R.id.endDateTime, 2)
        pickTime(activity, 19, 0)
        // An end at 19:00 on the same day as a 20:00 start leaves the end field empty.
        assertEquals("", view.findViewById<TextView>(R.id.endDateTime).text.toString())
    }

    /** The permit form, from the service screen opened after the start has loaded the app data. */
    private fun openForm(): NWPFragment {
        // Runs the start first, so the app data such as the stations is loaded before the service
        // opens.
        AppFromStart.mainScreen()
        val activity = NativeServices.open(Entity.NIGHT_WORK_PERMIT, "Night work permit")
        NativeServices.waitFor(activity, NWPConditions::class.java)
        // The form fragment only replaces the conditions screen in the container after they are
        // agreed to.
        NativeServices.click(NativeServices.screen(activity).requireView(), R.id.agree)
        return NativeServices.waitFor(activity, NWPFragment::class.java)
    }

    /** Types the worker's ID, waits for its check and saves it to the list. */
    private fun addWorker(screen: android.app.Activity, emiratesId: String) {
        type(screen.window.decorView, R.id.emiratesId, emiratesId)
        // Save becomes enabled only after the typed ID has been checked, so the click waits for
        // it.
        NativeServices.settle { screen.findViewById<View>(R.id.save).isEnabled }
        NativeServices.click(screen.window.decorView, R.id.save)
    }

    private fun type(root: View, id: Int, text: String) {
        // Looks the field up by view id, not by title as NativeServices.type does, then settles.
        root.findViewById<EditText>(id).setText(text)
        NativeServices.settle()
    }

    /** Opens the field's date picker and sets the day so many days from today. */
    private fun pickDay(root: View, id: Int, days: Int) {
        NativeServices.click(root, id)
        // Calendar.add rolls over month and year, so adding two days to the 30th of a 31-day month
        // gives the 1st of the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, like the picker's month, so it passes straight through.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        NativeServices.settle()
    }

    /** Sets the time on the time picker that is open and confirms it. */
    private fun pickTime(activity: ApplyForNativeServiceActivity, hour: Int, minute: Int) {
        // The time picker is a fragment in the activity's manager, not a platform dialog, so the
        // newest one is taken from the fragment list.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last().requireView()
        // Searches the picker's views depth first for the radial layout, and the first match wins.
        fun find(v: View): RadialPickerLayout? = v as? RadialPickerLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(picker)!!.setTime(Timepoint(hour, minute))
        // The library's ok button id is resolved by name at runtime in the app's package.
        picker.findViewById<View>(activity.resources.getIdentifier("mdtp_ok", "id", activity.packageName)).performClick()
        NativeServices.settle()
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
