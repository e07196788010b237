package com.alraro.app.ui.report

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.alraro.app.PlacesScreens
import com.alraro.app.R
import com.alraro.app.activities.ReportAttachmentsDialog
import com.alraro.app.activities.ReportCommentsDialog
import com.alraro.app.utils.AppUser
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
        assertFalse(submit.isEnabled)

        comment(screen, "A car drives on the hard shoulder")
        screen.findViewById<View>(R.id.addAttachment).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        Launch.capture(screen)
        Launch.settle(screen) { screen.attachments?.size == 1 }
        dismiss(screen, ReportAttachmentsDialog::class.java)
        assertTrue(state(screen), submit.isEnabled)

        submit.performClick()
        // The verified user confirms the mobile on file
        Launch.press(screen, screen.getString(R.string.yes))
        Launch.settle(screen) { backend.stub.reportsSent().any { it["type"] == "policeEye" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "policeEye" }
        @Suppress("UNCHECKED_CAST")
        val report = sent["report"] as Map<String, Any?>
        assertEquals("A car drives on the hard shoulder", report["comments"])
        assertEquals(screen.attachments!![0].attachmentId, report["attachmentIds"])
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
        assertFalse(submit.isEnabled)
        screen.findViewById<View>(R.id.addAttachment).performClick()
        Launch.capture(screen)
        Launch.settle(screen) { screen.attachments?.size == 1 }
        dismiss(screen, ReportAttachmentsDialog::class.java)
        assertTrue(state(screen), submit.isEnabled)

        submit.performClick()
        Launch.settle(screen) { backend.stub.reportsSent().any { it["type"] == "publicViolation" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "publicViolation" }
        assertEquals("Red light jumped at the junction", sent["remarks"])
        assertEquals("photo.jpg", sent["violationStream"])
        assertEquals(screen.targetLocation!!.latitude.toString(), sent["latitude"])
    }

    private fun state(s: ReportServiceActivity) = "comments=${s.comments} attachments=${s.attachments?.size} " +
        "target=${s.targetLocation} description=${s.description} location=${s.location} address=${s.address} " +
        "plate=${s.plateInfo} match=${s.plateMatch} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}"

    private fun comment(screen: ReportServiceActivity, text: String) {
        screen.findViewById<View>(R.id.addComment).performClick()
        val dialog = Launch.shown(screen, ReportCommentsDialog::class.java)
        dialog.requireView().findViewById<EditText>(R.id.commentsField).setText(text)
        dialog.requireView().findViewById<View>(R.id.ok).performClick()
        Launch.settle(screen) { screen.comments == text }
    }

    companion object {
        /** The main screen's centre button opens the report menu, with the device's fix in Dubai. */
        fun menu(): Activity {
            val main = Launch.main()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            PlacesScreens.locateDeviceAt(25.2048, 55.2708)
            main.binding.report.performClick()
            return Launch.open(Launch.next(main, ReportMenuActivity::class.java.name))
        }

        /** The report screen that [from] started, once it has the device's place and its address. */
        fun reportScreen(from: Activity): ReportServiceActivity {
            val intent = Launch.next(from, ReportServiceActivity::class.java.name)
            val screen = Robolectric.buildActivity(ReportServiceActivity::class.java, intent).setup().get()
            screen.onMapReady(Launch.map())
            Launch.settle(screen) { screen.description != null }
            return screen
        }

        fun dismiss(screen: ReportServiceActivity, type: Class<out DialogFragment>) {
            Launch.shown(screen, type).requireView().findViewById<View>(R.id.ok).performClick()
            Launch.settle(screen) { screen.supportFragmentManager.fragments.none { type.isInstance(it) } }
        }

        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
