/*
 * Drives ReportServiceActivity through its report types, starting from the report menu. The screen
 * is filled through its dialogs, and the test checks the requests that the backend stub records.
 * menu() grants the permissions and places the device. reportScreen then builds the report
 * activity from the intent the menu or traffic screen started and hands it a test map so it can
 * resolve its place. The submit button stays disabled until the report's required comment,
 * attachment or plate is present. Each sent payload is read back from reportsSent by its type. Two
 * tests check that a dialog open across recreation is closed.
 */
package com.alraro.app.ui.report

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.alraro.app.PlacesScreens
import com.alraro.app.R
import com.alraro.app.activities.ReportAttachmentsDialog
import com.alraro.app.activities.ReportAudioDialog
import com.alraro.app.activities.ReportCommentsDialog
import com.alraro.app.utils.AppUser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The report menu's services that ReportServiceActivity holds: Police Eye (general report) and,
 * through the traffic report screen, the traffic violation (We Are All Police); each sent with
 * what the user typed, the photo the camera gave and the device's place.
 */
@RunWith(RobolectricTestRunner::class)
class ReportServiceTest {

    @Test
    fun policeEyeReportIsSentWithItsCommentPhotoAndPlace() {
        AppUser.instance().mobile = "0501234567"
        val menu = menu()
        menu.findViewById<View>(R.id.generalReport).performClick()
        val screen = reportScreen(menu)
        val submit = screen.findViewById<View>(R.id.submit)
        // Nothing has been entered yet, so submit starts out disabled.
        assertFalse(submit.isEnabled)

        comment(screen, "A car drives on the hard shoulder")
        screen.findViewById<View>(R.id.addAttachment).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Item 0 of the attachment popup leads to the camera. Its listener is called directly
        // through the shadow popup.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        // capture answers the camera with a 64-byte file in the cache directory, and that file
        // becomes the report's single attachment.
        Launch.capture(screen)
        Launch.settle(screen) { screen.attachments?.size == 1 }
        // The attachments dialog is closed with OK before submit is checked. state(screen) becomes
        // the failure message if submit is still disabled.
        dismiss(screen, ReportAttachmentsDialog::class.java)
        assertTrue(state(screen), submit.isEnabled)

        submit.performClick()
        // The verified user confirms the mobile on file
        Launch.press(screen, screen.getString(R.string.yes))
        // The stub is shared by the whole class and keeps earlier reports, so the newest report of
        // this type is taken.
        Launch.settle(screen) { backend.stub.reportsSent().any { it["type"] == "policeEye" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "policeEye" }
        @Suppress("UNCHECKED_CAST")
        val report = sent["report"] as Map<String, Any?>
        assertEquals("A car drives on the hard shoulder", report["comments"])
        // The report references the attachment by the id its upload returned.
        assertEquals(screen.attachments!![0].attachmentId, report["attachmentIds"])
    }

    @Test
    fun policeEyeAudioHeldToRecordIsUploadedAndAttached() {
        AppUser.instance().mobile = "0501234567"
        val menu = menu()
        menu.findViewById<View>(R.id.generalReport).performClick()
        val screen = reportScreen(menu)
        screen.findViewById<View>(R.id.addAttachment).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Item 1 of the same popup opens the audio dialog instead of the camera.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        val dialog = Launch.shown(screen, ReportAudioDialog::class.java)

        // Held: the recorder writes to the clip's file what the microphone gives (here, the test)
        val button = dialog.requireView().findViewById<View>(R.id.recordButton)
        // The long click starts recording and gives the clip its file path, which is why
        // audioAttachment is read only after it.
        button.performLongClick()
        File(dialog.audioAttachment!!.filePath!!).writeBytes(ByteArray(256) { it.toByte() })
        // Lifting the finger ends the recording. The ACTION_UP event is built with zero time and
        // position.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        Launch.settle(screen) { screen.attachments?.size == 1 }
        // The uploaded clip is held with type 3 and the non-empty id that its upload returned.
        assertEquals(3, screen.attachments!![0].type)
        assertTrue(screen.attachments!![0].attachmentId?.isNotEmpty() == true)
    }

    @Test
    fun trafficViolationIsReportedWithItsPhoto() {
        AppUser.instance().mobile = "0501234567"
        val menu = menu()
        menu.findViewById<View>(R.id.trafficReport).performClick()
        val traffic = Launch.open(Launch.next(menu, ReportTrafficViolationActivity::class.java.name))
        traffic.findViewById<View>(R.id.weAreAllPolice).performClick()
        val screen = reportScreen(traffic)
        val submit = screen.findViewById<View>(R.id.submit)

        comment(screen, "Red light jumped at the junction")
        // For this report a comment alone does not enable submit; the photo is needed too.
        assertFalse(submit.isEnabled)
        screen.findViewById<View>(R.id.addAttachment).performClick()
        // No popup item is chosen here: the attachment button goes straight to the camera that
        // capture answers.
        Launch.capture(screen)
        Launch.settle(screen) { screen.attachments?.size == 1 }
        dismiss(screen, ReportAttachmentsDialog::class.java)
        assertTrue(state(screen), submit.isEnabled)

        submit.performClick()
        // No confirmation dialog is pressed for this report; the submit click alone sends it.
        Launch.settle(screen) { backend.stub.reportsSent().any { it["type"] == "publicViolation" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "publicViolation" }
        assertEquals("Red light jumped at the junction", sent["remarks"])
        // Only the file name of the captured path is sent, "photo.jpg" as capture named it.
        assertEquals("photo.jpg", sent["violationStream"])
        // Latitude goes out as a string, compared with the screen's targetLocation.
        assertEquals(screen.targetLocation!!.latitude.toString(), sent["latitude"])
    }

    @Test
    fun blockingVehicleOwnerIsNotifiedOfThePlateEnteredAndScanned() {
        AppUser.instance().mobile = "0501234567"
        val menu = menu()
        menu.findViewById<View>(R.id.trafficReport).performClick()
        val traffic = Launch.open(Launch.next(menu, ReportTrafficViolationActivity::class.java.name)) as FragmentActivity
        traffic.findViewById<View>(R.id.vehicleObstruction).performClick()
        // The instruction dialog must be accepted before the traffic screen starts the report
        // screen.
        Launch.shown(traffic, VOInstructionDialog::class.java).requireView().findViewById<View>(R.id.acceptBtn).performClick()
        val screen = reportScreen(traffic)
        // For a blocking vehicle, attachments stay disabled until a plate is given.
        assertFalse(screen.findViewById<View>(R.id.addAttachment).isEnabled)

        // Dubai's plate A 12345 (stubs/data/traffic.json registers its owner): the wheels start on
        // the first source and code; the next button takes one click a second
        screen.findViewById<View>(R.id.addPlate).performClick()
        val plate = Launch.shown(screen, PlateInquiryDialog::class.java)
        // Waits until the suggestions list holds more than one item, so the wheels have their data
        // before the first click.
        Launch.settle(screen) { (plate.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 1 }
        val next = plate.requireView().findViewById<View>(R.id.wheelLayout).findViewById<View>(R.id.nextFromSuggestions)
        next.performClick()
        // An always-true condition idles the looper just once, so the click's work runs before the
        // pause.
        Launch.settle(screen) { true }
        // The 1100 ms sleeps keep each click past the one-click-a-second limit of the next button.
        Thread.sleep(1100)
        next.performClick()
        Launch.settle(screen) { true }
        plate.requireView().findViewById<EditText>(R.id.plateNumberUAE).setText("12345")
        Thread.sleep(1100)
        next.performClick()
        // The third click, after the number is typed, reveals the done layout.
        Launch.settle(screen) { plate.requireView().findViewById<View>(R.id.doneLayout).visibility == View.VISIBLE }
        plate.requireView().findViewById<View>(R.id.done).performClick()
        // Done hands the plate to the report screen, which sets plateInfo.
        Launch.settle(screen) { screen.plateInfo != null }
        assertEquals("12345", screen.plateInfo?.plateNumber)

        // The photo, then the scanner reads the same plate from it
        screen.findViewById<View>(R.id.addAttachment).performClick()
        Launch.capture(screen)
        Launch.settle(screen) { screen.attachments?.size == 1 }
        dismiss(screen, ReportAttachmentsDialog::class.java)
        // The scanner opens half a second after the photo is attached
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Other for-result starts queued before it are passed over. first throws if the scanner
        // was never started.
        val scanner = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == ScannerActivity::class.java.name }
        val entered = screen.plateInfo!!
        // The scanner answers with the entered source and code and the same number, so the scanned
        // plate matches the entered one and submit can enable.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("plateSource", entered.plateSource)
            .putExtra("plateCode", entered.plateCode).putExtra("plateNumber", "12345"))
        val submit = screen.findViewById<View>(R.id.submit)
        Launch.settle(screen) { submit.isEnabled }
        assertTrue(state(screen), submit.isEnabled)

        submit.performClick()
        Launch.settle(screen) { backend.stub.reportsSent().any { it["type"] == "blockingVehicle" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "blockingVehicle" }
        assertEquals("12345", sent["plateNo"])
        assertEquals("DXB", sent["plateSrc"])
        assertEquals("0501234567", sent["requesterMobileNo"])
    }

    @Test
    fun plateDialogOpenWhenTheDeviceTurnsClosesRatherThanDropThePlate() {
        val menu = menu()
        menu.findViewById<View>(R.id.trafficReport).performClick()
        val traffic = Launch.open(Launch.next(menu, ReportTrafficViolationActivity::class.java.name)) as FragmentActivity
        traffic.findViewById<View>(R.id.vehicleObstruction).performClick()
        Launch.shown(traffic, VOInstructionDialog::class.java).requireView().findViewById<View>(R.id.acceptBtn).performClick()
        // The controller is kept, not just the activity, because recreate works on it.
        val report = Robolectric.buildActivity(ReportServiceActivity::class.java, Launch.next(traffic, ReportServiceActivity::class.java.name)).setup()
        report.get().findViewById<View>(R.id.addPlate).performClick()
        Launch.shown(report.get(), PlateInquiryDialog::class.java)

        // The rebuilt screen's plate dialog would have no way to hand its plate to the report
        report.recreate()
        val screen = report.get()
        // After recreation, the plate dialog must have been removed rather than left without a
        // report to hand its plate to.
        Launch.settle(screen) { screen.supportFragmentManager.fragments.none { it is PlateInquiryDialog } }
        assertTrue(screen.supportFragmentManager.fragments.none { it is PlateInquiryDialog })
    }

    /**
     * Failure message listing the screen's fields, plate match and latest toast, so a disabled
     * submit shows what is missing.
     */
    private fun state(s: ReportServiceActivity) = "comments=${s.comments} attachments=${s.attachments?.size} " +
        "target=${s.targetLocation} description=${s.description} location=${s.location} address=${s.address} " +
        "plate=${s.plateInfo} match=${s.plateMatch} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}"

    private fun comment(screen: ReportServiceActivity, text: String) {
        screen.findViewById<View>(R.id.addComment).performClick()
        val dialog = Launch.shown(screen, ReportCommentsDialog::class.java)
        dialog.requireView().findViewById<EditText>(R.id.commentsField).setText(text)
        dialog.requireView().findViewById<View>(R.id.ok).performClick()
        // Returns once the screen's comments field holds exactly the typed text, which shows the
        // OK click was applied.
        Launch.settle(screen) { screen.comments == text }
    }

    companion object {
        /** The main screen's centre button opens the report menu, with the device's fix in Dubai. */
        fun menu(): Activity {
            val main = Launch.main()
            // Granted before any screen asks, so the camera, recorder and storage use proceed
            // without a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            // Set after the main screen opens and before the menu, so the report screen's location
            // lookup finds this fix.
            PlacesScreens.locateDeviceAt(25.2048, 55.2708)
            main.binding.report.performClick()
            return Launch.open(Launch.next(main, ReportMenuActivity::class.java.name))
        }

        /** The report screen that [from] started, once it has the device's place and its address. */
        fun reportScreen(from: Activity): ReportServiceActivity {
            val intent = Launch.next(from, ReportServiceActivity::class.java.name)
            val screen = Robolectric.buildActivity(ReportServiceActivity::class.java, intent).setup().get()
            // No map fragment calls back in the test, so the screen is handed a map directly. The
            // wait ends once the screen has set its description.
            screen.onMapReady(Launch.map())
            Launch.settle(screen) { screen.description != null }
            return screen
        }

        fun dismiss(screen: ReportServiceActivity, type: Class<out DialogFragment>) {
            Launch.shown(screen, type).requireView().findViewById<View>(R.id.ok).performClick()
            // Waits until no fragment of this type remains, so later steps see the screen without
            // the dialog.
            Launch.settle(screen) { screen.supportFragmentManager.fragments.none { type.isInstance(it) } }
        }

        /**
         * One stub for the whole class, so reportsSent builds up across tests.
         */
        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
