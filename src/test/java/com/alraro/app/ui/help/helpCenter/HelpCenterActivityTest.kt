/*
 * Walks a user without a verified mobile number through the help centre's dialogs. The user enters
 * a number that is too short and sees it rejected, then enters a full one and the code the stub
 * backend sent, and then asks for a call-back. Each step presses a dialog button through press,
 * which waits for the next AlertDialog or for the screen to finish. Text goes into whichever
 * dialog is the latest.
 */
package com.alraro.app.ui.help.helpCenter

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/**
 * The help centre from a service screen's help icon: a user with no verified number first
 * verifies one by a code sent to it, then asks to be called back.
 */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Presses the open dialog's button and waits for the next dialog, or for the screen to close. */
    private fun press(button: Int, help: Activity) {
        val pressed = dialog()
        pressed.getButton(button).performClick()
        // Dialogs are compared by identity, so any new dialog, even one like the pressed one, ends
        // the wait, and so does the screen finishing.
        NativeServices.settle { (ShadowDialog.getLatestDialog() as? AlertDialog).let { it != null && it !== pressed } || help.isFinishing }
    }

    /** Types into the field of the dialog that is open. */
    private fun type(text: String) {
        // A depth-first search of the dialog's views for the first EditText.
        fun field(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(dialog().window!!.decorView)!!.setText(text)
    }

    @Test
    fun callMeIsSentForTheNumberTheUserVerified() {
        // With no mobile number on the user, the help centre asks for one to be verified.
        AppUser.instance().mobile = null
        val service = NativeServices.open(Entity.HQ_VISIT, "HQ visit")
        service.findViewById<View>(R.id.helpCenter).performClick()
        val started = shadowOf(service).nextStartedActivity
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, started).setup().get()
        NativeServices.settle { ShadowDialog.getLatestDialog() is AlertDialog }

        press(DialogInterface.BUTTON_POSITIVE, help)
        // Four digits are rejected. The error dialog's negative button leads to a new entry
        // dialog, which the next number is typed into.
        type("0501")
        press(DialogInterface.BUTTON_POSITIVE, help)
        assertTrue(NativeServices.texts(dialog().window!!.decorView).contains(help.getString(R.string.invalidMobileNumber)))
        press(DialogInterface.BUTTON_NEGATIVE, help)

        type("0501234567")
        press(DialogInterface.BUTTON_POSITIVE, help)
        // The code dialog shows the number in international form: 0501234567 becomes 971501234567.
        assertTrue(NativeServices.texts(dialog().window!!.decorView).any { it.endsWith("971501234567") })
        type(NativeServices.lastCode(backend!!))
        press(DialogInterface.BUTTON_POSITIVE, help)
        // Once the number is verified, the positive button becomes callMe and the number is kept
        // on the user.
        assertEquals(help.getString(R.string.callMe), dialog().getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals("971501234567", AppUser.instance().mobile)

        press(DialogInterface.BUTTON_POSITIVE, help)
        assertEquals(help.getString(R.string.helpCenterSubmitted), NativeServices.lastToast())
        val call = backend!!.helpdeskCalls().last()
        assertEquals("971501234567", call["callBackNumber"])
    }

    companion object {
        /**
         * Nullable, so stopBackend does nothing if the start failed.
         */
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
