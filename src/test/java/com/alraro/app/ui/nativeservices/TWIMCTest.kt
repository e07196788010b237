/*
 * Drives the to-whom-it-may-concern service. One test submits a letter for the applicant's own ID
 * through the code step and payment. The other checks that the representative's passport
 * attachment switches between its camera icon and its check mark. Fields are set by view id
 * directly on the form fragment, and the backend stub lives in the companion object for the whole
 * class.
 */
package com.alraro.app.ui.nativeservices

import android.Manifest
import android.view.View
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * To-whom-it-may-concern letter: the applicant's own Emirates ID is checked, the letter request
 * is saved, its owner confirms a code sent to the mobile on file, and the fee is paid.
 */
@RunWith(RobolectricTestRunner::class)
class TWIMCTest {

    @Test
    fun letterForOneselfIsSavedConfirmedAndPaid() {
        val activity = NativeServices.open(Entity.TWIMC_CERTIFICATE, "To whom it may concern")
        val form = NativeServices.waitFor(activity, TWIMCFormFragment::class.java).requireView()
        form.findViewById<EditText>(R.id.eidField).setText("784199000000002")
        form.findViewById<EditText>(R.id.emailField).setText("user2@mail.example")
        form.findViewById<EditText>(R.id.issuedToField).setText("Embassy")
        // With remarks still empty, submit stays disabled even though the other fields are filled.
        assertFalse("remarks are required", form.findViewById<View>(R.id.submit).isEnabled)
        form.findViewById<EditText>(R.id.remarksField).setText("Visa application")
        NativeServices.click(form, R.id.submit)

        // The code step must show 971500000002 as the mobile on file for this ID.
        NativeServices.confirmCode(activity, backend!!, "971500000002")
        val request = backend!!.nativeRequests().last()
        assertEquals("wimc/saveWimcRequest", request["path"])
        // pay marks the stub's last request paid, which is the saved letter request read above.
        NativeServices.pay(activity, backend!!)
        assertEquals(true, request["completed"])
    }

    @Test
    fun removedPassportCopyShowsItsCameraAgain() {
        // Camera and storage permissions are granted first, so the attachment taps below can start
        // the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = NativeServices.open(Entity.TWIMC_CERTIFICATE, "To whom it may concern")
        val form = NativeServices.waitFor(activity, TWIMCFormFragment::class.java).requireView()
        // Choosing a representative who uses a passport brings up the passport copy and proof
        // attachments used below.
        NativeServices.click(form, R.id.applicantTypeRep)
        NativeServices.click(form, R.id.idTypePassport)
        NativeServices.click(form, R.id.passportCopyAttachmentLayout)
        NativeServices.cameraPhoto(activity)
        NativeServices.click(form, R.id.proofAttachmentLayout)
        NativeServices.cameraPhoto(activity)
        // Both photos are answered by cameraPhoto, and the wait ends when the proof's check mark
        // shows.
        NativeServices.settle { form.findViewById<View>(R.id.proofCheck).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.passportCopyCheck).visibility)
        // Tapping an attached passport copy again removes it: its camera icon comes back and its
        // check mark is hidden.
        NativeServices.click(form, R.id.passportCopyAttachmentLayout)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.uploadPassportCamera).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.passportCopyCheck).visibility)
    }

    companion object {
        private var backend: BackendStub? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = NativeServices.backend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }
}
