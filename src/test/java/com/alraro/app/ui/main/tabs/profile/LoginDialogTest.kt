/*
 * Signs in from the main screen's profile button against a class-wide StandInBackend, with
 * OpenScreens as a rule for each test and the shared AppUser reset before every test. The code
 * path enters the ID, picks OTP in the verification dialog, fills the code field and confirms; the
 * log-out test reuses this path. The face path starts the liveness activity for a result, runs it
 * by hand and feeds its result back to the main screen. The digital-ID path fetches the sign-in
 * page with an HTTP connection, reads its redirect and hands that intent to the main activity.
 * Codes are read from the backend's outbox.
 */
package com.alraro.app.ui.main.tabs.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.view.View
import com.alraro.app.R
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog
import com.alraro.app.ui.liveness.LivenessActivity
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.ui.profile.ProfileScreens.awaitDialog
import com.alraro.app.ui.profile.ProfileScreens.customMessage
import com.alraro.app.ui.profile.ProfileScreens.dialog
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.lastCode
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.StandInBackend
import com.alraro.app.utils.AppUser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera

/**
 * The sign-in jobs from the home screen's profile picture: by ID number and a code sent to the
 * mobile, by face (which the face SDK's licence check refuses here), with the national digital
 * ID (its sign-in page is the stand-in's), and logging out from the profile.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    /** The signed-in user is held in a static field; each test starts signed out. */
    @Before
    fun signedOut() = AppUser.setUser(AppUser::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())

    /**
     * The dialog type is inferred from the return type, so awaitDialog waits for a LoginDialog.
     */
    private fun openLogin(main: MainActivity): LoginDialog {
        main.findViewById<View>(R.id.profile)!!.performClick()
        return awaitDialog(main)
    }

    /**
     * Only fills and submits the ID; callers do their own waiting for whatever follows.
     */
    private fun submitId(main: MainActivity, login: LoginDialog, id: String) {
        login.binding.eidField.setText(id)
        login.binding.submit.performClick()
    }

    /**
     * Takes the controller so callers can keep using the same activity. It returns only once the
     * user is signed in and the login dialog has closed.
     */
    private fun signInWithCode(controller: ActivityController<MainActivity>, id: String) {
        val main = controller.get()
        val login = openLogin(main)
        submitId(main, login, id)
        awaitDialog<EmiratesIdVerificationDialog>(main).requireView().findViewById<View>(R.id.OTP)!!.performClick()
        // The code field appears only after OTP is chosen in the verification dialog.
        idleUntil { login.binding.otpFieldLayout.visibility == View.VISIBLE }
        login.binding.otpField.setText(lastCode(backend.stub.outbox()))
        login.binding.confirmOTP.performClick()
        idleUntil { AppUser.instance().isLoggedIn() && dialog<LoginDialog>(main) == null }
    }

    @Test
    fun idNumberThatIsNoIdIsRefusedBeforeAnyCodeIsSent() {
        val main = startMain().get()
        // Records the outbox size first, so the test can show that no message was sent.
        val sent = backend.stub.outbox().size
        submitId(main, openLogin(main), "78419900")
        // The refusal is shown as the custom dialog's message.
        assertEquals(main.getString(R.string.invalidEida), customMessage(main))
        assertEquals(sent, backend.stub.outbox().size)
    }

    @Test
    fun signsInWithIdNumberAndCodeAndShowsTheProfile() {
        val controller = startMain()
        signInWithCode(controller, "784199000000001")
        assertTrue(AppUser.instance().isLoggedIn())
        assertEquals("Sample User One", AppUser.instance().fullNameEn)
        // The last message in the outbox starts with the number that the sign-in code was sent to.
        assertTrue(backend.stub.outbox().last().startsWith("971500000001"))

        val main = controller.get()
        main.findViewById<View>(R.id.profile)!!.performClick()
        val profile = awaitDialog<ProfileDialog>(main)
        assertEquals("Sample User One", profile.binding.profileName.text.toString())
    }

    @Test
    fun faceSignInShowsTheRefusalWhenTheSdkRefusesItsConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        // the user allows what the liveness camera asks for
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val main = startMain().get()
        val login = openLogin(main)
        submitId(main, login, "784199000000001")
        awaitDialog<EmiratesIdVerificationDialog>(main).requireView().findViewById<View>(R.id.faceRecognition)!!.performClick()
        // The liveness screen is started for a result, which is why the for-result queue is
        // checked.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LivenessActivity::class.java.name, request.intent.component?.className)

        // The liveness screen asks the stand-in for the SDK's configuration; the SDK refuses it
        val liveness = Robolectric.buildActivity(LivenessActivity::class.java, request.intent).setup().get()
        idleUntil { liveness.isFinishing }
        assertTrue(liveness.isFinishing)
        val result = shadowOf(liveness)
        // The screen returns RESULT_OK even when the SDK refuses; the refusal shows only as the
        // missing face configuration.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertNull(result.resultIntent.getSerializableExtra(LivenessActivity.LIVENESS_FACECONFIG))
        // Hands the result back to the main screen, which then shows the ID mismatch message.
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)

        assertEquals(main.getString(R.string.dialog_emiratesid_doesnot_match), customMessage(main))
        assertFalse(AppUser.instance().isLoggedIn())
    }

    @Test
    fun digitalIdSignInReturnsThroughTheRedirect() {
        val controller = startMain()
        val main = controller.get()
        val login = openLogin(main)
        login.binding.loginWithBelmeTra.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)

        // The browser's part: open the sign-in page, follow where it sends the user back
        val connection = URL(page.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
        // resolveActivity checks that the manifest routes the redirect address to MainActivity.
        val handler = main.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, handler)
        // Delivers the redirect as a new intent to the running activity, as the browser's return
        // would.
        controller.newIntent(redirect)

        idleUntil { AppUser.instance().isLoggedIn() && dialog<LoginDialog>(main) == null }
        assertEquals("784199000000002", AppUser.instance().emiratesId)
    }

    @Test
    fun eachDigitalIdSignInPageHasItsOwnState() {
        val main = startMain().get()
        val login = openLogin(main)
        // Two taps give two sign-in pages, and the state query parameter of each one is collected.
        val states = List(2) {
            Thread.sleep(1100) // the button takes one tap a second
            login.binding.loginWithBelmeTra.performClick()
            idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            Uri.parse(shadowOf(main).nextStartedActivity.dataString).getQueryParameter("state")
        }
        assertNotNull(states[0])
        // The two pages must carry different state values.
        assertNotEquals(states[0], states[1])
    }

    @Test
    fun logsOutFromTheProfile() {
        val controller = startMain()
        val main = controller.get()
        signInWithCode(controller, "784199000000002")
        main.findViewById<View>(R.id.profile)!!.performClick()
        val profile = awaitDialog<ProfileDialog>(main)
        profile.binding.logout.performClick()
        // The log-out asks for confirmation in a custom dialog, which is answered yes.
        answerCustomDialog(main, main.getString(R.string.yes))
        idleUntil { !AppUser.instance().isLoggedIn() }
        assertFalse(AppUser.instance().isLoggedIn())
        assertNull(dialog<ProfileDialog>(main))
    }

    /**
     * Applied around each test, in addition to the class-wide backend rule.
     */
    @get:Rule
    val screens = OpenScreens()

    companion object {
        // Started before the first test and stopped after the last, so its outbox keeps messages
        // from earlier tests; this is why codes are read with lastCode.
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
