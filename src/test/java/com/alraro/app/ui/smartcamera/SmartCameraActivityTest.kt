/*
 * Runs the smart-camera screen in each of its capture modes under Robolectric, with the device
 * camera and recorder replaced by shadows that return output the test sets beforehand through
 * their companion fields. Each test builds the screen with a module number as its "MOD" extra,
 * waits on its state with settle, performs a capture, submits the summary and then reads what the
 * class-wide backend stub received. The stub and the shadows' companion fields outlive a single
 * test, so each test sets the scene or clip just before the capture that reads it. It also filters
 * sent reports by type and takes the last match.
 */
package com.alraro.app.ui.smartcamera

import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alraro.app.PlacesScreens
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.TestMap
import com.alraro.app.R
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.report.Launch
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment
import com.alraro.app.utils.AppUser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The older CameraKit smart camera, which nothing in the app opens: started on each of its
 * modules (the "MOD" extra), it shows that module's fragment; each module's capture is handled
 * and reported on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SmartCameraActivityTest {

    /** The device's camera: a picture gives the JPEG the test holds before its lens. */
    @Implements(Camera::class)
    class Lens : ShadowCamera() {
        /**
         * Robolectric fills this field with the real Camera that this shadow stands behind, so the
         * picture callback receives the same object the app opened.
         */
        @RealObject lateinit var camera: Camera

        /**
         * The shutter and raw callbacks are never called; only the JPEG callback fires, and it
         * fires at once, inside the app's own takePicture call.
         */
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            jpeg?.onPictureTaken(scene, camera)
        }

        /**
         * Robolectric creates the shadow instances, so the test cannot reach them; it sets the
         * picture bytes here instead, where every instance reads them.
         */
        companion object {
            /**
             * Starts empty, so a capture that runs before a test sets a scene delivers zero bytes.
             */
            var scene = ByteArray(0)
        }
    }

    /** The device's camcorder: a recording holds the clip the test plays before it. */
    @Implements(MediaRecorder::class)
    class Camcorder : ShadowMediaRecorder() {
        /**
         * The real stop runs first, and the clip is written over whatever sits at the recorder's
         * output path afterwards. When stop returns, the file the app reads holds exactly the
         * test's bytes.
         */
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeBytes(clip)
        }

        companion object {
            /**
             * Starts empty; a recording stopped without a clip set leaves an empty file.
             */
            var clip = ByteArray(0)
        }
    }

    /**
     * The list position doubles as the module number, so MOD 0 must show
     * VehicleObstructionFragment, MOD 1 ViolationPictureFragment and MOD 2 PoliceEyeFragment.
     */
    @Test
    fun eachModuleShowsItsFragment() {
        val modules = listOf(VehicleObstructionFragment::class.java, ViolationPictureFragment::class.java, PoliceEyeFragment::class.java)
        // The app starts once here; each module then gets a fresh screen from open rather than
        // from start.
        Launch.main()
        modules.forEachIndexed { module, fragment ->
            val screen = open(module)
            // A fragment of the right class only counts once its view exists, so a fragment that
            // was added but not yet created keeps the wait going.
            settle("the fragment of module $module") {
                val shown = screen.supportFragmentManager.findFragmentById(R.id.parentContainer)
                fragment.isInstance(shown) && shown!!.view != null
            }
        }
    }

    @Test
    @Config(shadows = [Lens::class])
    fun vehicleObstructionPhotoNotifiesTheOwnerOfThePlate() {
        // The mobile is set before the screen opens, and the sent report must carry it as
        // requesterMobileNo.
        AppUser.instance().mobile = "0501234567"
        val screen = start(SmartCameraActivity.MOD_VEHICLEOBSTRUCTION)
        settle("the plate field") { screen.findViewById<View>(R.id.plateNumberUAE) != null }
        screen.findViewById<View>(R.id.plateNumberUAE).performClick()
        // Dubai's plate A 12345 (stubs/data/traffic.json registers its owner)
        val plate = Launch.shown(screen, FPPlateDetailsDialog::class.java).requireView()
        // The dialog's next button is pressed twice before the number is typed and once after.
        // Each press goes through next, which waits out the dialog's guard first.
        next(screen, plate)
        next(screen, plate)
        plate.findViewById<EditText>(R.id.plateNumberUAE).setText("12345")
        next(screen, plate)
        // Pending main-looper work gets 400 ms to run before Done is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        plate.findViewById<View>(R.id.done).performClick()
        settle("the picture screen") { screen.findViewById<View>(R.id.captureBtn) != null }

        // Lens hands over whatever scene holds when takePicture runs, so the 64 by 48 JPEG must be
        // set before the capture click.
        Lens.scene = jpeg(64, 48)
        screen.findViewById<View>(R.id.captureBtn).performClick()
        settle("the photo kept") { screen.vehicleObstruction?.attachmentItem?.path?.isNotEmpty() == true }
        val photo = BitmapFactory.decodeFile(screen.vehicleObstruction!!.attachmentItem!!.path)
        // The kept file is decoded and its size compared as one width-to-height pair. A stored
        // photo that was cropped or scaled, or bytes other than the lens's, would fail here.
        assertEquals(64 to 48, photo.width to photo.height)

        submit(screen)
        // reportsSent accumulates over every test in the class. The check waits for any
        // blockingVehicle entry and then reads the last one.
        settle("the owner notified") { backend.stub.reportsSent().any { it["type"] == "blockingVehicle" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "blockingVehicle" }
        assertEquals("12345", sent["plateNo"])
        assertEquals("0501234567", sent["requesterMobileNo"])
    }

    @Test
    @Config(shadows = [Camcorder::class])
    fun weAreAllPoliceClipHeldToRecordIsReported() {
        AppUser.instance().mobile = "0501234567"
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        val screen = start(SmartCameraActivity.MOD_WEAREALLPOLICE)
        settle("the capture button") { screen.findViewById<View>(R.id.captureBtn) != null }
        val button = screen.findViewById<View>(R.id.captureBtn)
        // The bytes follow index mod 89, so index 100 holds 11; only the length, 2048, is checked
        // later.
        val clip = ByteArray(2048) { (it % 89).toByte() }
        Camcorder.clip = clip
        // The long click starts the recording. The ACTION_UP touch, at coordinates 0,0 with zero
        // times, ends it and reaches Camcorder.stop, which writes the clip.
        button.performLongClick()
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle("the clip kept") { screen.weAreAllPolice?.attachments?.size == 1 }
        val kept = File(screen.weAreAllPolice!!.attachments[0].path!!)
        // Its thumbnail in the summary plays it full screen
        settle("the summary") { screen.findViewById<View>(R.id.violationPicParent) != null }
        screen.findViewById<View>(R.id.violationPicParent).performClick()
        // The full-view player is found among the activities the screen started, by class name,
        // and then opened.
        val player = Launch.open(Launch.next(screen, VideoFullViewActivity::class.java.name))
        // Both paths go through File, so a difference in how the path string is written does not
        // fail the comparison.
        assertEquals(kept.path, File(player.intent.getStringExtra("path")!!).path)
        assertFalse(player.isFinishing)

        submit(screen)
        settle("the violation reported") { backend.stub.reportsSent().any { it["type"] == "publicViolation" } }
        val sent = backend.stub.reportsSent().last { it["type"] == "publicViolation" }
        // The report names the stream by the kept file's name. Its size entry must be the clip
        // length as text, "2048".
        assertEquals(kept.name, sent["violationStream"])
        assertEquals(clip.size.toString(), sent["size:violationStream"])
        assertEquals("0501234567", sent["mobileNumber"])
    }

    @Test
    fun policeEyePhotoIsUploadedAndSentWithTheReport() {
        AppUser.instance().mobile = "0501234567"
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        val screen = start(SmartCameraActivity.MOD_POLICEEYE)
        settle("the Police Eye") { screen.supportFragmentManager.findFragmentById(R.id.parentContainer)?.view != null }
        val eye = screen.supportFragmentManager.findFragmentById(R.id.parentContainer) as PoliceEyeFragment
        // The fragment is given the map from TestMap directly through its OnMapReadyCallback
        // method.
        eye.onMapReady(TestMap().google)
        screen.findViewById<View>(R.id.policeEyeTap).performClick()
        val categories = screen.findViewById<ViewGroup>(R.id.categoryContainer)
        // The category list fills in after the tap; the first child is chosen once at least one
        // exists.
        settle("the categories") { categories.childCount > 0 }
        categories.getChildAt(0).performClick()
        // A non-null reportId marks the report as started; the photo and the comment come after
        // it.
        settle("the report begun") { eye.policeEye?.reportId != null }

        screen.findViewById<View>(R.id.camera).performClick()
        Launch.capture(screen)
        settle("the photo attached") { eye.policeEye?.attachments?.size == 1 }
        // The attachment's id is kept to check that the sent report refers to this upload.
        val attachmentId = eye.policeEye!!.attachments[0].attachmentId

        screen.findViewById<EditText>(R.id.reportDetails).setText("A lorry sheds gravel on the road")
        screen.findViewById<View>(R.id.report).performClick()
        settle("the confirmation") { eye.childFragmentManager.fragments.any { it is SCConfirmationDialog && it.view != null } }
        // This confirmation is a child fragment of the Police Eye fragment, unlike the one submit
        // finds through Launch.shown on the activity.
        eye.childFragmentManager.fragments.filterIsInstance<SCConfirmationDialog>().single().requireView().findViewById<View>(R.id.sureBtn).performClick()
        // The mobile on file is confirmed
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle("the report sent") { backend.stub.reportsSent().any { it["type"] == "policeEye" } }
        // reportsSent holds maps of Any?, so the nested report map needs an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val report = backend.stub.reportsSent().last { it["type"] == "policeEye" }["report"] as Map<String, Any?>
        // With one attachment, attachmentIds must equal that single id exactly.
        assertEquals(attachmentId, report["attachmentIds"])
        assertEquals("A lorry sheds gravel on the road", report["comments"])
        assertEquals("0501234567", report["mobileNo"])
    }

    /** The smart camera on [module], opened once the app has started as a user finds it. */
    private fun start(module: Int): SmartCameraActivity {
        Launch.main()
        return open(module)
    }

    private fun open(module: Int): SmartCameraActivity {
        // The module number goes in the "MOD" extra; for example,
        // SmartCameraActivity.MOD_POLICEEYE selects the Police Eye fragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartCameraActivity::class.java).putExtra("MOD", module)
        // setup moves the activity through create, start and resume, so its fragments and views
        // are in place before the idle below.
        val screen = Robolectric.buildActivity(SmartCameraActivity::class.java, intent).setup().get()
        // The camera opens a tenth of a second after the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return screen
    }

    /** The summary's submit, confirmed in the dialog it opens. */
    private fun submit(screen: SmartCameraActivity) {
        // Submit is only pressed once it is enabled, which here means the summary has what it
        // needs.
        settle("the summary") { screen.findViewById<View>(R.id.submit).isEnabled }
        screen.findViewById<View>(R.id.submit).performClick()
        Launch.shown(screen, SCConfirmationDialog::class.java).requireView().findViewById<View>(R.id.sureBtn).performClick()
    }

    /** The plate dialog's next button, once its half-second guard has passed. */
    private fun next(screen: SmartCameraActivity, dialog: View) {
        // 600 ms of main-looper time passes before each press, which is more than the half-second
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog.findViewById<View>(R.id.nextFromSuggestions).performClick()
        Launch.settle(screen) { true }
    }

    /** A JPEG of [width] x [height] pixels, as a camera's sensor writes it. */
    private fun jpeg(width: Int, height: Int): ByteArray {
        // A new TYPE_INT_RGB image has every pixel zero, so the JPEG shows a black frame of the
        // given size.
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out)
        return out.toByteArray()
    }

    /**
     * The rule is on a static field, so one backend serves every test in the class and keeps what
     * each test sent.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
