/*
 * Exercises the feedback form that the Contact tab opens and reads what the stub backend saved for
 * each submission. openForm reaches the form and typeSubject fills its first page. send goes on to
 * the contact page, submits and waits for a new saved entry. recordClip goes through the recording
 * screen the form starts for a result and hands that result back, so the form uploads the clip; an
 * empty clip is used where an upload must fail. The backend starts once for the class, so saved
 * entries pile up across its tests.
 */
package com.alraro.app.ui.help.feedback

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.main.tabs.contact.ContactTabTest
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Feedback from the Contact tab: the tab's feedback card opens the form, and a complaint typed into
 * it reaches the backend with the contact details (the local mobile number in international form);
 * a suggestion needs its category, and a recorded clip goes with it by the id its upload got.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /** The form that the Contact tab's feedback card opens. */
    private fun openForm(): Activity {
        val main = ContactTabTest.contactTab()
        main.findViewById<View>(R.id.feedback).performClick()
        val opened = shadowOf(main).nextStartedActivity
        // The card must start the feedback screen itself; the intent it started is then built into
        // a live activity.
        assertEquals(FeedbackActivity::class.java.name, opened.component!!.className)
        return AppFromStart.open(opened)
    }

    private fun typeSubject(form: Activity, subject: String, details: String) {
        form.findViewById<EditText>(R.id.subjectField).setText(subject)
        form.findViewById<EditText>(R.id.detailsField).setText(details)
    }

    /** Next, then Sara's contact details and submit: what the backend saved. */
    private fun send(form: Activity): Map<String, Any?> {
        // The count taken before submitting lets the wait tell this submission apart from entries
        // left by earlier tests.
        val before = AppFromStart.backend().feedback().size
        form.findViewById<View>(R.id.next).performClick()
        // A short settle lets the contact page come up before its fields are looked up.
        AppFromStart.settle(form, 10)
        form.findViewById<EditText>(R.id.nameField).setText("Sara Ahmed")
        // The number is typed in local form. The saved mobileNo is 971501234567: the leading 0 is
        // dropped and 971 is put in front.
        form.findViewById<EditText>(R.id.mobileField).setText("0501234567")
        form.findViewById<EditText>(R.id.emailField).setText("sara@example.com")
        form.findViewById<View>(R.id.submit).performClick()
        AppFromStart.settle(form, 100) { AppFromStart.backend().feedback().size > before }
        return AppFromStart.backend().feedback().last()
    }

    /** A clip of [bytes] recorded on the recording screen the form opens: the file, once its row shows. */
    private fun recordClip(form: Activity, bytes: ByteArray): File {
        form.findViewById<View>(R.id.recordAudio).performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        val recording = Robolectric.buildActivity(AudioRecordingActivity::class.java, started.intent).setup().get()
        // The bytes are written to the path the recording screen chose, before stop and use, so
        // the file the form gets holds them.
        val clip = File(recording.filePath).apply { writeBytes(bytes) }
        recording.stopButton.performClick()
        recording.useButton.performClick()
        // The recording screen's result goes to the form by hand, since the two screens are built
        // separately.
        shadowOf(form).receiveResult(started.intent, shadowOf(recording).resultCode, shadowOf(recording).resultIntent)
        // The wait ends once the attachments area has its one row, whether the upload worked or
        // not.
        AppFromStart.settle(form, 50) { form.findViewById<ViewGroup>(R.id.attachmentsLayoutInner).childCount == 1 }
        return clip
    }

    @Test
    fun complaintFromTheContactTabIsSavedWithItsReference() {
        val form = openForm()
        form.findViewById<View>(R.id.complaint).performClick()
        typeSubject(form, "Broken street light", "The light at the corner has been off for a week.")

        val saved = send(form)
        assertEquals("Broken street light", saved["subject"])
        assertEquals("971501234567", saved["mobileNo"])
        assertEquals("The light at the corner has been off for a week.", saved["subjectDtls"])
        assertEquals("Sara Ahmed", saved["name"])
    }

    @Test
    fun suggestionWaitsForItsCategoryAndGoesWithARecordedClip() {
        val form = openForm()
        form.findViewById<View>(R.id.suggestion).performClick()
        typeSubject(form, "Dark mode", "A dark theme for the app at night.")
        // For a suggestion, Next stays off until a category is chosen.
        assertFalse(form.findViewById<View>(R.id.next).isEnabled)
        AppFromStart.settle(form, 50) { ShellApp.label(form.window.decorView, "Mobile app") != null }
        ShellApp.label(form.window.decorView, "Mobile app")!!.performClick()
        assertTrue(form.findViewById<View>(R.id.next).isEnabled)

        // 512 bytes counting 0 to 96 over and over, a clip with content that uploads.
        recordClip(form, ByteArray(512) { (it % 97).toByte() })

        val saved = send(form)
        assertEquals("2", saved["feedbackCategory"])
        // One uploaded clip gives a single numeric id with no separator.
        assertTrue(saved.toString(), saved["attachmentIds"].toString().matches(Regex("\\d+")))
    }

    @Test
    fun suggestionShowsItsCategories() {
        val form = openForm()
        form.findViewById<View>(R.id.suggestion).performClick()
        // A second of looper time lets the category area be shown and laid out; a height above
        // zero means it takes space on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(form.findViewById<View>(R.id.categoryLayout).height > 0)
        assertTrue(ShellApp.label(form.window.decorView, "Mobile app")!!.isShown)
    }

    @Test
    fun complaintAfterASuggestionGoesWithoutItsCategoryOrAFailedClip() {
        val form = openForm()
        form.findViewById<View>(R.id.suggestion).performClick()
        AppFromStart.settle(form, 50) { ShellApp.label(form.window.decorView, "Mobile app") != null }
        ShellApp.label(form.window.decorView, "Mobile app")!!.performClick()
        recordClip(form, ByteArray(0))
        form.findViewById<View>(R.id.complaint).performClick()
        typeSubject(form, "Road works at night", "The works go on past midnight.")

        val saved = send(form)
        // The complaint drops the suggestion's category key altogether, while the failed clip
        // leaves attachmentIds present but empty.
        assertFalse(saved.toString(), saved.containsKey("feedbackCategory"))
        assertEquals("", saved["attachmentIds"])
    }

    @Test
    fun clipThatFailsToUploadOffersItsRetry() {
        val form = openForm()
        // An empty clip is one whose upload fails, and its row shows the error mark.
        val clip = recordClip(form, ByteArray(0))
        val row = form.findViewById<ViewGroup>(R.id.attachmentsLayoutInner).getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.errorAttachment).visibility)

        // The same file now gets content, so the retry uploads it again and succeeds, and the
        // error mark and the retry button are hidden.
        clip.writeBytes(ByteArray(512))
        row.findViewById<View>(R.id.retryAttachment).performClick()
        AppFromStart.settle(form, 50) { row.findViewById<View>(R.id.errorAttachment).visibility == View.GONE }
        assertEquals(View.GONE, row.findViewById<View>(R.id.retryAttachment).visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
