/*
 * Drives the child protection chat as a guest. chatIntent starts the app, sets an empty user,
 * opens the child protection screen from the home search and returns the intent its Get help
 * button starts. Each test builds the chat activity from that intent. The first test answers the
 * questions, then checks the save request that reached the class-wide backend stub and the
 * reference shown in the chat. The second checks that the chat survives recreation. The third
 * records a voice note under the Microphone shadow and plays it back.
 */
package com.alraro.app.chatflow

import android.Manifest
import android.media.MediaRecorder
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.customviews.activities.ChildProtectionActivity
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.utils.AppUser
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The child protection service for a guest whose age isn't known: the guided questions as a
 * chat, answered by options and typed text, and the answers saved with the service.
 */
@RunWith(RobolectricTestRunner::class)
class AixActivityTest {

    /** Starts the app as a guest and taps Get help on the child protection screen that the home search opens. */
    private fun chatIntent(): android.content.Intent {
        val main = FinesFlow.startApp()
        // Gson sets no fields when it parses an empty JSON object, so the user holds nothing. The
        // guest flow relies on this.
        AppUser.setUser(Gson().fromJson("{}", AppUser::class.java))
        val protection = Robolectric.buildActivity(ChildProtectionActivity::class.java, ShellApp.searchResult(main, "Child Protection", "Child Protection")).setup().get()
        protection.findViewById<View>(R.id.getHelpParent).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the wait can poll it.
        // nextStartedActivity then takes it out.
        NativeServices.settle { shadowOf(protection).peekNextStartedActivity() != null }
        return shadowOf(protection).nextStartedActivity
    }

    @Test
    fun aGuestAnswersTheQuestionsAndTheReportIsSaved() {
        // The taps come in the chat's order. Each option row only appears after the previous
        // answer, and the typed description is sent before the final Send row.
        val aix = Robolectric.buildActivity(AixActivity::class.java, chatIntent()).setup().get()
        val root = aix.window.decorView
        NativeServices.tapRow(root, aix.getString(R.string.continue_as_guest))
        NativeServices.tapRow(root, "Me")
        NativeServices.tapRow(root, "Something online")
        aix.findViewById<EditText>(R.id.inputField).setText("A stranger keeps writing to me")
        aix.findViewById<View>(R.id.sendChat).performClick()
        NativeServices.tapRow(root, "Send")
        val chat = aix.findViewById<RecyclerView>(R.id.chat)!!
        // Eleven rows is the count the test expects once the report has been saved and its reply
        // shown.
        NativeServices.settle { chat.adapter!!.itemCount == 11 }

        // last() picks the newest save in case an earlier test in the class also saved. The two
        // codes are what the backend receives for the Me and Something online taps.
        val saved = backend.stub.formRequests().last { it["path"] == "childprotection/save" }
        assertEquals("1", saved["reporterType"])
        assertEquals("3", saved["incidentType"])
        assertEquals("A stranger keeps writing to me", saved["description"])
        // A RecyclerView only creates its row views when measured and laid out. Without this step
        // the chat would show no texts to search.
        chat.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        chat.layout(0, 0, 1000, 5000)
        // The confirmation row ends with the reference number the backend returned for this save.
        assertTrue(NativeServices.texts(chat).any { it.endsWith(saved["referenceNo"].toString()) })
    }

    @Test
    fun theChatStaysWhenTheDeviceTurns() {
        // The controller is kept rather than its activity, so that recreate can be called on it
        // later.
        val screen = Robolectric.buildActivity(AixActivity::class.java, chatIntent()).setup()
        NativeServices.tapRow(screen.get().window.decorView, screen.get().getString(R.string.continue_as_guest))
        NativeServices.tapRow(screen.get().window.decorView, "Me")
        NativeServices.tapRow(screen.get().window.decorView, "Something online")
        // The count is taken before recreation so it can be compared with the rebuilt screen's
        // count.
        val rows = screen.get().findViewById<RecyclerView>(R.id.chat)!!.adapter!!.itemCount

        // The device turns: the screen is made again and shows the same chat, the field open
        screen.recreate()
        // After recreate, get() returns the new activity instance. The old views are gone.
        val aix = screen.get()
        NativeServices.settle()
        assertEquals(rows, aix.findViewById<RecyclerView>(R.id.chat)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, aix.findViewById<View>(R.id.inputField).visibility)
        aix.findViewById<EditText>(R.id.inputField).setText("A stranger keeps writing to me")
        aix.findViewById<View>(R.id.sendChat).performClick()
        NativeServices.tapRow(aix.window.decorView, "Send")
        // The save is awaited here, because no row count marks the end of this shorter run.
        NativeServices.settle { backend.stub.formRequests().any { it["path"] == "childprotection/save" } }
        assertEquals("A stranger keeps writing to me", backend.stub.formRequests().last { it["path"] == "childprotection/save" }["description"])
    }

    /** The microphone: a recording holds a little sound once it stops. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            // The parent shadow's stop runs first. Then 64 bytes are written to the file the
            // recorder was given, so the upload finds a non-empty recording.
            super.stop()
            File(outputPath).writeBytes(ByteArray(64) { 1 })
        }
    }

    /** A voice note recorded and sent into the chat plays to its end, then shows its play button again. */
    @Test
    @Config(shadows = [Microphone::class])
    fun aSentVoiceNotePlaysToItsEndAndOffersItsPlayButtonAgain() {
        // Granting RECORD_AUDIO up front lets the first tap start recording without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val aix = Robolectric.buildActivity(AixActivity::class.java, chatIntent()).setup().get()
        NativeServices.tapRow(aix.window.decorView, aix.getString(R.string.continue_as_guest))
        // A note of a second and a half: the button takes no second tap within a second
        aix.findViewById<View>(R.id.addAudio).performClick()
        // This is a real-time sleep: the screen's one-second guard between taps has to see time
        // pass.
        Thread.sleep(1500)
        aix.findViewById<View>(R.id.addAudio).performClick()
        // The upload button only shows once the recording has stopped.
        NativeServices.settle { aix.findViewById<View>(R.id.uploadAudio).visibility == View.VISIBLE }
        aix.findViewById<View>(R.id.uploadAudio).performClick()
        val chat = aix.findViewById<RecyclerView>(R.id.chat)!!
        // play lays out the chat again on each call and returns the only play button among the
        // rows. It returns null when there is none, or more than one.
        fun play(): View? {
            chat.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            chat.layout(0, 0, 1000, 5000)
            return (0 until chat.childCount).mapNotNull { chat.getChildAt(it).findViewById<View>(R.id.play) }.singleOrNull()
        }
        NativeServices.settle { play() != null }

        play()!!.performClick()
        // While the clip plays, its play button is hidden.
        assertEquals(View.GONE, play()!!.visibility)
        // The clip lasts a second
        NativeServices.settle { play()!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, play()!!.visibility)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
