/*
 * Tests the special-needs screen, which the main screen starts only when touch exploration is on.
 * The @Before hook resets the static flag that marks the screen as already opened. open turns
 * touch exploration on, builds the main screen, takes the intent it started, and builds that
 * activity until its service menu shows. It also keeps main and started for the back test. animate
 * gives the screen's transitions time to finish between taps. A single backend stub serves the
 * whole class, so one test counts its feedback from a point taken just before sending.
 */
package com.alraro.app.ui.specialneed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.ui.profile.ProfileScreens.customMessage
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The special-needs screen, which the main screen opens for a user who browses by touch (and not
 * for others): its service menu, the spoken complaint sent as feedback, SOS by text message for a
 * user without a verified account, and a photo described in English and Arabic (by the stand-ins
 * of the recognition and translation services).
 */
@RunWith(RobolectricTestRunner::class)
class SpecialNeedsActivityTest {

    /** A new start of the app: an open special-needs screen that an earlier test left goes with the process. */
    @Before
    fun newProcess() = BaseActivity.setSpecialNeedsOpened(false)

    /**
     * Set by open; only tests that call open may read these.
     */
    private lateinit var main: MainActivity
    /**
     * The intent the main screen started. The back test returns a result against it.
     */
    private lateinit var started: Intent

    /** Touch exploration on, as a screen reader turns it on. */
    private fun touchExploration() {
        val accessibility = RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(accessibility).setEnabled(true)
        // The main screen checks both switches, so both are turned on.
        shadowOf(accessibility).setTouchExplorationEnabled(true)
    }

    /** The screen the started app opens over its main screen. */
    private fun open(): SpecialNeedsActivity {
        locateDeviceAt(25.2048, 55.2708)
        touchExploration()
        main = mainScreen()
        started = shadowOf(main).nextStartedActivity
        // Opening fails here if the main screen started anything other than the special-needs
        // screen.
        assertEquals(SpecialNeedsActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(SpecialNeedsActivity::class.java, started).setup().get()
        settle("the service menu") { activity.supportFragmentManager.fragments.any { it is SpecialNeedsServicesFragment && it.view != null } }
        return activity
    }

    /** Lets the screen's entry and exit animations play out. */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun withoutTouchExplorationTheMainScreenOpensNoSpecialNeedsScreen() {
        // Touch exploration stays off here, so the main screen should start no special-needs
        // screen.
        mainScreen()
        // generateSequence takes started intents until none is left. The check passes only if none
        // of them names the special-needs class.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.none { it.component?.className == SpecialNeedsActivity::class.java.name })
    }

    @Test
    fun backFromTheScreenTheNextStartOpensItAgain() {
        val activity = open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // The main screen gets the canceled result as if the user had come back from the screen. A
        // new main screen must then start it again.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals(SpecialNeedsActivity::class.java.name, shadowOf(mainScreen()).nextStartedActivity?.component?.className)
    }

    @Test
    fun complaintFromTheMenuIsSentAndItsReferenceRead() {
        val activity = open()
        animate()
        activity.findViewById<android.view.View>(R.id.complaintOrSuggestion).performClick()
        animate()
        settle("the complaint screen") { activity.supportFragmentManager.fragments.any { it is ComplaintOrSuggestionFragment && it.view != null } }
        animate()

        activity.findViewById<android.view.View>(R.id.complaint).performClick()
        activity.findViewById<EditText>(R.id.message).setText("The ramp at the station entrance is blocked")
        activity.findViewById<android.view.View>(R.id.send).performClick()

        // The complaint is feedback type "3" with the blind flag "1". Only one feedback exists at
        // this point, so single() applies.
        settle("the complaint") { backend.stub.feedback().isNotEmpty() }
        val sent = backend.stub.feedback().single()
        assertEquals("3", sent["feedbackType"])
        assertEquals("1", sent["isBlindFeedBack"])
        assertEquals("The ramp at the station entrance is blocked", sent["subjectDtls"])
        // The reference is read out one sign at a time
        val spelled = (sent["ReferenceNo"] as String).toCharArray().joinToString(" ")
        assertTrue(customMessage(activity).contains(spelled))
    }

    @Test
    fun voiceComplaintIsSentWithItsRecording() {
        val app = RuntimeEnvironment.getApplication()
        // The recording permissions are granted before the screen opens, so holding the button
        // records without asking.
        shadowOf(app).grantPermissions(*PermissionUtils.recordAudioPermissions(app))
        val activity = open()
        animate()
        activity.findViewById<android.view.View>(R.id.complaintOrSuggestion).performClick()
        animate()
        settle("the complaint screen") { activity.supportFragmentManager.fragments.any { it is ComplaintOrSuggestionFragment && it.view != null } }
        animate()
        activity.findViewById<android.view.View>(R.id.complaint).performClick()

        // Held: the recorder writes to its file what the microphone gives (here, the test)
        val record = activity.findViewById<android.view.View>(R.id.recordVoice)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The touch-down starts the recorder. After 300 ms, the private recordedAudioPath is read
        // through reflection and filled with 256 bytes (values 0 to 255) before the touch-up stops
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ComplaintOrSuggestionFragment>().first()
        val clip = ComplaintOrSuggestionFragment::class.java.getDeclaredField("recordedAudioPath").apply { isAccessible = true }.get(screen) as String
        File(clip).writeBytes(ByteArray(256) { it.toByte() })
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Yes answers the dialog that asks to keep the recording; the upload then shows the
        // recorded-audio layout.
        answerCustomDialog(activity, activity.getString(R.string.yes))
        settle("the recording uploaded") { activity.findViewById<android.view.View>(R.id.recordedAudioLayout).visibility == android.view.View.VISIBLE }

        // The class shares one stand-in: JUnit's fixed method order runs this after the complaint test, and it reads its own (last) feedback
        val before = backend.stub.feedback().size
        activity.findViewById<android.view.View>(R.id.send).performClick()
        settle("the complaint") { backend.stub.feedback().size > before }
        // A missing attachmentIds entry becomes an empty string, so the test fails unless the
        // recording's id was sent.
        assertTrue((backend.stub.feedback().last()["attachmentIds"] as String?).orEmpty().isNotEmpty())
    }

    @Test
    fun sosWithoutAccountTextsLocationAfterBothConfirmations() {
        val app = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setNetworkOperator("42402")
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        // A messaging app is registered for the SMS view intent, so the screen has an app to
        // start.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.messages"; name = "Compose" } })
        val activity = open()
        // A user who has not verified a mobile number
        AppUser.instance().mobile = null
        settle("the location") { activity.lastLocation != null }

        activity.findViewById<android.view.View>(R.id.sos).performClick()
        // The Agree dialog is answered first and the Yes dialog second; the text message is only
        // started after both.
        answerCustomDialog(activity, activity.getString(R.string.agree))
        answerCustomDialog(activity, activity.getString(R.string.yes))

        val sms: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        // The same "PUBL" body as from the SOS screen, with both coordinates to six decimals.
        assertEquals("PUBL;25.204800;55.270800", sms.getStringExtra("sms_body"))
    }

    @Test
    fun photoTakenIsDescribedInEnglishAndArabic() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtils.smartCameraPermissions(app))
        val activity = open()
        animate()
        activity.findViewById<android.view.View>(R.id.smartCamera).performClick()
        animate()
        // The wait lasts until the screen has started the camera for a result. The photo is then
        // returned without running the camera activity.
        settle("the camera") { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // The camera gives a red photo, 64 by 48 pixels
        val photo = File(activity.cacheDir, "photo.png")
        val red = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // Every pixel gets the same color, so the description should name a single color and the
        // size 64 by 48.
        for (x in 0 until 64) for (y in 0 until 48) red.setRGB(x, y, 0xd01818)
        ImageIO.write(red, "png", photo)
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The result gives the camera's key a list holding one ServiceAttachment with the PNG's
        // path, the way a camera result would.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra(CameraActivity.resultKey(), arrayListOf(ServiceAttachment(1, photo.path))))

        val arabic = activity.findViewById<TextView>(R.id.descriptionAr)
        // The Arabic text is waited for; the English one is then read at once.
        settle("the description") { arabic.text.isNotEmpty() }
        assertEquals("a mostly red picture, 64 by 48 pixels", activity.findViewById<TextView>(R.id.descriptionEn).text.toString())
        assertEquals("غالبا أحمر صورة, 64 في 48 بكسل", arabic.text.toString())
    }

    companion object {
        /**
         * JUnit needs a class rule to be static; the getter's static method carries it, and one
         * backend serves every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
