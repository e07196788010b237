/*
 * Fills the good conduct form for an Emirates ID with no photo on file, then sends it through code
 * confirmation and payment against a shared backend. Entering the ID is what brings up the photo
 * section. The submit button stays disabled until a camera photo is taken, even with purpose,
 * party, requester and the check box all set. Picks from search screens go through forResult, and
 * the single dialog choice goes through chooseInDialog.
 */
package com.alraro.app.ui.nativeservices

import android.view.View
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * Good conduct certificate: a resident with no photo on file must add one before the request can
 * go; the request is then confirmed by a code to the mobile on file and paid.
 */
@RunWith(RobolectricTestRunner::class)
class GoodConductTest {

    @Test
    fun residentWithoutPhotoOnFileAddsOneThenConfirmsAndPays() {
        val activity = NativeServices.open(Entity.POLICE_CLEARANCE_CERTIFICATE, "Good conduct certificate")
        val form = NativeServices.waitFor(activity, PCCFragment::class.java).requireView()
        form.findViewById<EditText>(R.id.r_emiratesId).setText("784-1990-0000000-9")
        val photo = form.findViewById<View>(R.id.personalPhotoParent)
        // The photo section only becomes visible after the typed ID is checked, so the test waits
        // for it before asserting.
        NativeServices.settle { photo.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, photo.visibility)

        form.findViewById<EditText>(R.id.r_email).setText("visitor9@mail.example")
        NativeServices.click(form, R.id.purpose)
        NativeServices.forResult(activity) { search -> NativeServices.tapRow(search.window.decorView, "Employment") }
        NativeServices.click(form, R.id.typeOfRequestedParty)
        NativeServices.chooseInDialog("Gcc government sector")
        NativeServices.click(form, R.id.requiredBy)
        NativeServices.forResult(activity) { search -> NativeServices.tapRow(search.window.decorView, "Ministry of Human Resources") }
        NativeServices.click(form, R.id.checkParent)
        // Every other field is set at this point, so the missing photo is the only thing keeping
        // submit disabled.
        assertFalse("no photo yet", form.findViewById<View>(R.id.submit).isEnabled)

        NativeServices.click(form, R.id.ppcameraParent)
        NativeServices.cameraPhoto(activity)
        // The photo from the camera is what enables submit, so the test waits for the button
        // rather than for the photo view.
        NativeServices.settle { form.findViewById<View>(R.id.submit).isEnabled }
        NativeServices.click(form, R.id.submit)

        NativeServices.confirmCode(activity, backend!!, "971500000009")
        // The request is taken before pay runs, and its completed flag is checked only after
        // payment.
        val request = backend!!.nativeRequests().last()
        NativeServices.pay(activity, backend!!)
        assertEquals(true, request["completed"])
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
