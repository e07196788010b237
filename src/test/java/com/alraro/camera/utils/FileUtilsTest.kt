/*
 * Runs FileUtils.compressAndSaveVideo on a small recorded file and checks that the callback gets
 * the target file holding the recorded bytes unchanged.
 */
package com.alraro.camera.utils

import android.media.MediaMetadataRetriever
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.ui.camera.CameraActivityTest
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    /** A clip the transcoder finds nothing to change in (the extractor gives it no track to transcode) is the one sent. */
    @Test
    @Config(shadows = [CameraActivityTest.StreamDescriptor::class])
    fun clipThatNeedsNoTranscodingIsKeptAsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        // 4096 bytes cycling through 0 to 88, so a copy that lost or zeroed bytes would not match.
        val recorded = ByteArray(4096) { (it % 89).toByte() }
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(recorded) }
        // The retriever's shadow reports a 3000 ms duration for this path, as for a real clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.absolutePath), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        val target = File(app.filesDir, "clip.mp4")
        var kept: File? = null
        // The callback's first argument is the file kept; settle waits until the callback has run.
        FileUtils.compressAndSaveVideo(app, clip, target, true, 10, true, null, null) { file, _, _ -> kept = file }
        settle("the clip kept") { kept != null }
        assertEquals(target, kept)
        // Byte for byte equal: the clip was copied to the target, not re-encoded.
        assertArrayEquals(recorded, target.readBytes())
    }
}
