package com.alraro.app.ui.camera

import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowParcelFileDescriptor
import org.robolectric.shadows.ShadowToast

/** The camera screen as an attachment slot opens it: its capture button takes a photo, which is compressed and sent for the slot. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    /**
     * CameraX's capture to a file. CameraX binds to the camera the test registers but gets no
     * preview surface or images under Robolectric, so a bound capture saves the JPEG the test
     * holds before the lens; an unbound one fails as CameraX's does.
     */
    @Implements(ImageCapture::class)
    class Shutter {
        @RealObject lateinit var capture: ImageCapture

        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            executor.execute {
                if (capture.camera == null) {
                    callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null))
                } else {
                    options.file!!.writeBytes(scene)
                    callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file)))
                }
            }
        }

        companion object {
            var scene = ByteArray(0)
        }
    }

    /**
     * A file's descriptor, closed by the JVM's own close of its file: the platform's close hands it
     * on through java.io internals that Robolectric reaches only with java.io opened to it (which
     * breaks PdfRenderer's thumbnails elsewhere).
     */
    @Implements(ParcelFileDescriptor::class)
    class StreamDescriptor : ShadowParcelFileDescriptor() {
        @Implementation
        override fun close() {
            (ShadowParcelFileDescriptor::class.java.getDeclaredField("file").apply { isAccessible = true }.get(this) as RandomAccessFile?)?.close()
        }
    }

    @Test
    @Config(shadows = [Shutter::class, StreamDescriptor::class])
    fun photoTakenUprightIsTurnedCompressedAndSentForTheSlot() {
        backCamera()
        Shutter.scene = upright(64, 48)
        val screen = AttachmentSlot.choose(R.string.takephoto)
        val started = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        settle("the camera open") {
            val cameras = ProcessCameraProvider.getInstance(camera)
            cameras.isDone && cameras.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState.value?.type == CameraState.Type.OPEN
        }
        camera.binding.captureBtn.performClick()
        settle("the photo shown") { camera.binding.capturedThumb.drawable != null }
        camera.binding.doneTxt.performClick()
        shadowOf(screen).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        settle("the photo sent") { backend.stub.kioskAttachments("20264567").isNotEmpty() }
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val photo = File((shadowOf(camera).resultIntent.getSerializableExtra(CameraActivity.resultKey()) as List<ServiceAttachment>).single().filePath!!)
        val kept = BitmapFactory.decodeFile(photo.path)
        assertEquals(48 to 64, kept.width to kept.height)
        assertEquals(photo.length().toInt(), backend.stub.kioskAttachments("20264567").single()["size"])
    }

    /** A photo the camera saved as bytes no decoder reads: the wait closes and no thumbnail is shown. */
    @Test
    @Config(shadows = [Shutter::class, StreamDescriptor::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoSavedUnreadableEndsTheWaitWithoutAThumbnail() {
        backCamera()
        Shutter.scene = "not a picture".toByteArray()
        val screen = AttachmentSlot.choose(R.string.takephoto)
        val controller = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup()
        val camera = controller.get()
        settle("the camera open") {
            val cameras = ProcessCameraProvider.getInstance(camera)
            cameras.isDone && cameras.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState.value?.type == CameraState.Type.OPEN
        }
        val dialogs = ShadowDialog.getShownDialogs().size
        camera.binding.captureBtn.performClick()
        settle("the wait over") { ShadowDialog.getShownDialogs().size > dialogs && !ShadowDialog.getShownDialogs().last().isShowing }
        assertNull(camera.binding.capturedThumb.drawable)
        assertFalse(camera.isFinishing)

        // Closed, the screen lets go of the camera
        camera.binding.close.performClick()
        controller.pause().stop().destroy()
    }

    /** A photo the camera fails to take (the camera let go before the shot): the capture button is given back. */
    @Test
    @Config(shadows = [Shutter::class])
    fun photoTheCameraFailsToTakeGivesTheButtonBack() {
        backCamera()
        val screen = AttachmentSlot.choose(R.string.takephoto)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        settle("the camera open") {
            val cameras = ProcessCameraProvider.getInstance(camera)
            cameras.isDone && cameras.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState.value?.type == CameraState.Type.OPEN
        }
        ProcessCameraProvider.getInstance(camera).get().unbindAll()
        camera.binding.captureBtn.performClick()
        settle("the button back") { camera.binding.captureBtn.isEnabled }
        assertFalse(camera.capturing)
    }

    /** A phone whose back camera cannot be opened (none is listed): the screen says there is no camera. */
    @Test
    fun cameraThatCannotBeOpenedIsSaidSo() {
        val screen = AttachmentSlot.choose(R.string.takephoto)
        Robolectric.buildActivity(CameraActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup()
        settle("the camera refused") { ShadowToast.getTextOfLatestToast() == "No camera" }
    }

    /** The device's back camera as the camera service lists it, with the stream sizes CameraX picks from. */
    private fun backCamera() {
        // The preview takes the one within the screen's size
        val sizes = listOf(1920 to 1440, 320 to 240)
        // The camera service's own formats of JPEG and of the preview
        val formats = listOf(0x21, 0x22)
        val streams = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }.toTypedArray()
        val durations = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, 33_333_333L) } }.toTypedArray()
        val none = arrayOf<StreamConfiguration>()
        val noDurations = arrayOf<StreamConfigurationDuration>()
        val map = StreamConfigurationMap(streams, durations, noDurations, none, noDurations, noDurations,
            none, noDurations, noDurations, none, noDurations, noDurations, none, noDurations, noDurations, null, null, false)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(manager).addCamera("0", characteristics)
    }

    /** A JPEG of [width] x [height] pixels whose EXIF orientation (6) says it is to be turned a quarter right, as a phone held upright writes it. */
    private fun upright(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out)
        val image = out.toByteArray()
        // APP1 "Exif\0\0" holding a big-endian TIFF whose one entry is Orientation (0x0112, a SHORT) = 6
        val exif = listOf(0xFF, 0xE1, 0, 34, 'E'.code, 'x'.code, 'i'.code, 'f'.code, 0, 0, 'M'.code, 'M'.code, 0, 42, 0, 0, 0, 8,
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0).map { it.toByte() }.toByteArray()
        return image.copyOfRange(0, 2) + exif + image.copyOfRange(2, image.size)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
