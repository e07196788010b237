/*
 * Runs the face SDK's setup and the liveness engine's licence loading on a plain Application host,
 * and checks how each refuses. The helpers build an activity and a configuration that wraps the
 * given sdk data with status 200. initialize() runs SDK.initialize and collects every
 * FeedbackMessage its callback gives. The camera tests use ShadowCamera to decide whether a front
 * camera exists. The licence tests pass LicenseSource lists to PureLiveLivenessSDK.init and record
 * what the listener or a thrown LicenseException reports.
 */
package com.fenvabex.mfl.face

import android.app.Activity
import android.app.Application
import android.hardware.Camera
import com.calnevia.live.core.PureLiveLivenessSDK
import com.calnevia.live.core.StatusListener
import com.calnevia.live.core.exceptions.LicenseException
import com.calnevia.live.core.exceptions.PureLiveException
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import com.fenvabex.mfl.R
import com.fenvabex.mfl.face.model.EFRSDKConfigurationData
import com.fenvabex.mfl.face.model.EFRSDKResponseData
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.SecretKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import p6.LicenseVerifier
import java.io.File

/**
 * The face SDK's checks on this host: a configuration the server did not sign is refused, and the
 * liveness engine finds no licence, so the SDK never becomes ready.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenceCheckTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun configuration(sdkData: String) = EFRSDKConfigurationData().also {
        it.configuration = EFRSDKResponseData(sdkData, 200)
        it.secretKey = SecretKey(1L, ByteArray(0), "")
    }

    private fun initialize(activity: Activity, sdkData: String): List<FeedbackMessage> {
        val answers = ArrayList<FeedbackMessage>()
        SDK.getInstance().initialize(activity, configuration(sdkData)) { answers.add(it) }
        // Returned as soon as initialize returns, so the comparison counts only answers given
        // before that point.
        return answers
    }

    @Suppress("DEPRECATION")
    private fun addFrontCamera() {
        val info = Camera.CameraInfo()
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT
        // Registers camera 0 as front-facing, so the hardware check passes and the configuration
        // check is reached.
        ShadowCamera.addCameraInfo(0, info)
    }

    @Test
    fun configurationWithoutItsPartsIsRefused() {
        // A string that is not a signed configuration yields INVALID_CONFIGURATION.
        val answer = LicenseVerifier().verifyConfiguration(activity(), "not.a.signed.configuration")
        assertEquals(FeedbackMessage.INVALID_CONFIGURATION, answer)
    }

    @Test
    fun deviceWithoutFrontCameraIsReported() {
        // With no camera info at all, initialize gives only INCOMPATIBLE_HARDWARE, and nothing
        // about the configuration.
        ShadowCamera.clearCameraInfo()
        assertEquals(listOf(FeedbackMessage.INCOMPATIBLE_HARDWARE), initialize(activity(), ""))
    }

    @Test
    fun unsignedConfigurationKeepsTheSdkFromStarting() {
        addFrontCamera()
        // Same empty sdk data, but with a front camera present the answer becomes
        // INVALID_CONFIGURATION.
        assertEquals(listOf(FeedbackMessage.INVALID_CONFIGURATION), initialize(activity(), ""))
    }

    @Test
    fun engineFindsNoLicence() {
        val activity = activity()
        val errors = ArrayList<String>()
        // Every listener outcome is recorded, so an empty list at the end means no source reached
        // the listener.
        val listener = object : StatusListener<LicensePayload> {
            override fun onSuccess(payload: LicensePayload) {
                errors.add("accepted")
            }

            override fun onStatus(text: String) {}

            override fun onError(exception: PureLiveException) {
                errors.add(exception.message ?: "")
            }
        }
        // The bundled raw licence is empty, and no licence file was saved.
        for (source in listOf(
            LicenseSource.LicenseAssetId(R.raw.forensics),
            LicenseSource.LicenseFilePath(File(activity.filesDir, "forensics.license").path)
        )) {
            // Each source must make init throw a LicenseException whose message contains
            // "missing"; if init returns normally, "no exception" is recorded and the final check
            // fails.
            try {
                PureLiveLivenessSDK.init(activity, listOf(source), listener)
                errors.add("no exception")
            } catch (e: LicenseException) {
                assertTrue(e.message!!.contains("missing"))
            }
        }
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun readableLicenceIsStillNotAccepted() {
        val activity = activity()
        // A readable file holding an empty JSON object gets past the missing-licence check, so the
        // refusal arrives through onError instead of a throw.
        val file = File(activity.filesDir, "forensics.license").apply { writeText("{}") }
        val errors = ArrayList<String>()
        PureLiveLivenessSDK.init(activity, listOf(LicenseSource.LicenseFilePath(file.path)), object : StatusListener<LicensePayload> {
            override fun onSuccess(payload: LicensePayload) {
                errors.add("accepted")
            }

            override fun onStatus(text: String) {}

            override fun onError(exception: PureLiveException) {
                errors.add("refused")
            }
        })
        // Exactly one refusal and no acceptance.
        assertEquals(listOf("refused"), errors)
    }
}
