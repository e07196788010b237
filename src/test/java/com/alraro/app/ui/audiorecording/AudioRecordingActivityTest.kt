/*
 * Each test opens the recording screen through the record-audio choice of AttachmentSlot, then
 * builds AudioRecordingActivity from the intent the slot started for a result. It drives the stop,
 * use and delete buttons and checks the recorder's state and the clip's file. The first test hands
 * the result back to the slot and looks for the sent clip in BackendRule's stub under request
 * 20264567.
 */
package com.alraro.app.ui.audiorecording

import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.camera.AttachmentSlot
import com.alraro.app.ui.finepayment.BackendRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The recording screen as an attachment slot opens it: it records the microphone at once, stop
 * ends the clip, and use hands the clip back to the slot, which sends it.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRecordingActivityTest {

    @Test
    fun clipRecordedForAnAttachmentSlotIsSentForIt() {
        val screen = AttachmentSlot.choose(R.string.recordaudio)
        // This intent is both the recording screen's start intent and the key receiveResult later
        // matches.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AudioRecordingActivity::class.java.name, started.intent.component!!.className)
        val recording = Robolectric.buildActivity(AudioRecordingActivity::class.java, started.intent).setup().get()
        assertTrue(recording.audioRecorder.isRecording)
        // Use stays off while recording is under way.
        assertFalse(recording.useButton.isEnabled)
        // The microphone's clip, in the file the recorder was given
        val clip = ByteArray(512) { (it % 97).toByte() }
        // The bytes are written before stop, so the clip stop ends is these 512 bytes.
        File(recording.filePath).writeBytes(clip)
        recording.stopButton.performClick()
        assertFalse(recording.audioRecorder.isRecording)
        assertTrue(recording.useButton.isEnabled)
        recording.useButton.performClick()
        assertTrue(recording.isFinishing)
        // receiveResult delivers the result to the slot as onActivityResult would; without it the
        // slot never sends the clip.
        shadowOf(screen).receiveResult(started.intent, shadowOf(recording).resultCode, shadowOf(recording).resultIntent)

        settle("the clip sent") { backend.stub.kioskAttachments("20264567").isNotEmpty() }
        val sent = backend.stub.kioskAttachments("20264567").single()
        assertEquals("audio/mp3", sent["contentType"])
        // The size sent equals the clip written: 512 bytes.
        assertEquals(clip.size, sent["size"])
    }

    @Test
    fun deletedClipIsRemoved() {
        val screen = AttachmentSlot.choose(R.string.recordaudio)
        val recording = Robolectric.buildActivity(AudioRecordingActivity::class.java,
            shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val clip = File(recording.filePath).apply { writeBytes(ByteArray(64)) }
        recording.stopButton.performClick()
        // Delete, pressed after stop, finishes the screen and removes the file written above.
        recording.deleteButton.performClick()
        assertTrue(recording.isFinishing)
        assertFalse(clip.exists())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
