/*
 * Drives the gallery under Robolectric against an in-memory media provider that answers image
 * queries from a shared list of files. Each test fills Media.photos and registers the provider
 * under the media store authority before the gallery is built, so its listing reads those files.
 * The test then walks the screens by taking each next started activity-for-result, building it
 * from that intent, and passing its result code and intent back with receiveResult, as the
 * platform would on finish. One backend rule serves the whole class, and the first test checks the
 * upload it records.
 */
package com.alraro.app.ui.camera

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.ui.attachment.AttachmentFieldView
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.ui.finepayment.BackendRule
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

/**
 * The gallery as an attachment slot or the camera screen opens it: it lists the photos the device's
 * media store holds, the newest first and selected, and done hands the selected one back to the
 * slot, which sends it.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The device's media store, holding the photos a test put in it. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Uses the requested projection, or _ID and DATA when none is given. Selection, arguments
         * and sort order are ignored, so rows come in list order. Any URI other than the external
         * images one gets an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA)
            return MatrixCursor(columns).apply {
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) photos.forEachIndexed { i, photo ->
                    addRow(columns.map {
                        when (it) {
                            // The ID is the 1-based list index, so in the first test older is 1
                            // and newest is 2.
                            MediaStore.Images.ImageColumns._ID -> i + 1
                            MediaStore.Images.ImageColumns.DATA -> photo.path
                            // DATE_TAKEN comes from the file's lastModified and is the only column
                            // that tells the two files apart by age, since the provider ignores
                            // the sort order it is asked for.
                            MediaStore.Images.ImageColumns.DATE_TAKEN -> photo.lastModified()
                            MediaStore.Images.ImageColumns.SIZE -> photo.length()
                            else -> null
                        }
                    })
                }
            }
        }
        /**
         * The provider answers no types and takes no writes: insert returns null, and delete and
         * update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Lives in the companion, so it persists across tests in the same JVM, and each test
             * clears it before filling it.
             */
            val photos = mutableListOf<File>()
        }
    }

    @Test
    fun newestPhotoOfTheDeviceIsPickedAndSentForTheSlot() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // The timestamps are set explicitly, so the order does not depend on when the files were
        // written. The sizes of 100 and 300 bytes let the upload's size identify which file was
        // sent.
        val older = File(dir, "older.jpg").apply { writeBytes(ByteArray(100) { it.toByte() }); setLastModified(1_700_000_000_000) }
        val newest = File(dir, "newest.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }); setLastModified(1_800_000_000_000) }
        Media.photos.clear()
        Media.photos += listOf(older, newest)
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)

        val screen = AttachmentSlot.choose(R.string.gallery_title_photo)
        // The slot must start the gallery for a result, and its intent is reused for both the
        // build and the reply.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, started.intent.component!!.className)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started.intent).setup().get()
        // Waits until the listing has selected a photo.
        settle("the photos listed") { gallery.attachment != null }
        assertEquals(newest.path, gallery.attachment!!.path)
        gallery.findViewById<View>(R.id.doneBtn).performClick()
        shadowOf(screen).receiveResult(started.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)

        // Polls the backend for attachments under this key. single() then fails if more than one
        // arrived.
        settle("the photo sent") { backend.stub.kioskAttachments("20264567").isNotEmpty() }
        val sent = backend.stub.kioskAttachments("20264567").single()
        assertEquals("image/png", sent["contentType"])
        // 300, the newest file's byte count.
        assertEquals(newest.length().toInt(), sent["size"])
    }

    /** A form's attachment field opens the camera screen, whose gallery hands back the device's photo for the field. */
    @Test
    fun photoPickedInTheCameraScreensGalleryIsAttachedToTheFormField() {
        // Only one photo, so its modification time does not matter.
        val contract = File(RuntimeEnvironment.getApplication().cacheDir, "contract.jpg").apply { writeBytes(ByteArray(200) { it.toByte() }) }
        Media.photos.clear()
        Media.photos += contract
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)

        val form = FormScreens.open("Refrain Payment", DPServiceActivity::class.java)
        // Looked up afresh on each call, so settle can poll until the field appears.
        fun field() = FormScreens.fields(form.window.decorView).filterIsInstance<AttachmentFieldView>().firstOrNull { it.requestParamName == "contract" }
        settle("the contract's field") { field() != null }
        field()!!.addAttachment.performClick()
        val toCamera = shadowOf(form).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        camera.binding.thumbnailParent.performClick()
        val toGallery = shadowOf(camera).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery.intent).setup().get()
        settle("the photos listed") { gallery.attachment != null }
        gallery.findViewById<View>(R.id.doneBtn).performClick()
        // The gallery's result goes to the camera first. The camera then finishes and its own
        // result goes back to the form.
        shadowOf(camera).receiveResult(toGallery.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        assertTrue(camera.isFinishing)
        shadowOf(form).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        settle("the photo sent") { field()!!.value != null }
    }

    companion object {
        /**
         * JUnit needs a static member for a class rule, so the backend spans both tests.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
