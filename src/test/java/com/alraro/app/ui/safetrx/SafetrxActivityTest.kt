/*
 * Drives the sea-safety card for a user whose details are empty, from the home fragment through
 * the guest form and the phone check to the module's launch. The test clears the app user and taps
 * the card. It fills the guest form and checks that submit stays disabled until the e-mail has a
 * domain. It then answers the number prompt and the code prompt, and reads the extras of the
 * intent that was started. enter() answers one prompt at a time and waits on
 * NativeServices.settle, so each answer lands on the newest shown alert dialog. The class rule's
 * backend stub supplies the code for the second prompt.
 */
package com.alraro.app.ui.safetrx

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.utils.AppUser
import com.google.gson.Gson
import ie.velvinor.delphinus.activity.SplashscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sea-safety card for a guest: the name and e-mail form, the mobile number verified with a
 * code through the help centre, and the module started with what was typed.
 */
@RunWith(RobolectricTestRunner::class)
class SafetrxActivityTest {

    /**
     * The cast only holds once an AlertDialog is the latest dialog, which is why enter() waits for
     * one before calling this.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Types into the open dialog's field, presses its button and waits for the next question or the end. */
    private fun enter(text: String, help: android.app.Activity) {
        // Searches the view tree depth first and returns the first EditText it meets, so the text
        // goes into the first field of the prompt.
        fun field(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        // Waits for a showing AlertDialog before reading it, so a loading dialog or no dialog is
        // never cast.
        NativeServices.settle { ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing } }
        val open = dialog()
        field(open.window!!.decorView)!!.setText(text)
        open.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The loading dialog (a plain Dialog) comes between the two
        NativeServices.settle { ShadowDialog.getLatestDialog().let { it !== open && it is AlertDialog && it.isShowing } || help.isFinishing }
    }

    @Test
    fun aGuestRegistersNameAndEmailThenTheModuleStartsWithThem() {
        val main = FinesFlow.startApp()
        // An empty JSON object gives an AppUser with none of its fields filled, the guest case
        // this test covers.
        AppUser.setUser(Gson().fromJson("{}", AppUser::class.java))
        // Both location permissions are granted before the card is tapped, as SeaFlow.openModule
        // also does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.SAFETRX, null)

        NativeServices.forResult(main) { form ->
            val submit = form.findViewById<View>(R.id.submit)
            form.findViewById<EditText>(R.id.firstNameField).setText("Sea")
            form.findViewById<EditText>(R.id.lastNameField).setText("Farer")
            // An address with nothing after the @ must leave submit disabled; the full address on
            // the next line must enable it.
            form.findViewById<EditText>(R.id.emailField).setText("sea.farer@")
            assertFalse(submit.isEnabled)
            form.findViewById<EditText>(R.id.emailField).setText("sea.farer@mail.example")
            assertTrue(submit.isEnabled)
            submit.performClick()
            NativeServices.forResult(form) { help ->
                enter("0501234567", help)
                // The second prompt takes the code the backend stub recorded last, so it must come
                // after the number prompt.
                enter(NativeServices.lastCode(backend.stub), help)
            }
        }

        // nextStartedActivity takes the intent off the main screen's queue of started activities.
        val launch = shadowOf(main).nextStartedActivity
        assertEquals(SplashscreenActivity::class.java.name, launch.component!!.className)
        assertEquals("Sea", launch.getStringExtra("safetrx.EXTRA_AUTO_USER_FIRST_NAME"))
        assertEquals("Farer", launch.getStringExtra("safetrx.EXTRA_AUTO_USER_LAST_NAME"))
        assertEquals("sea.farer@mail.example", launch.getStringExtra("safetrx.EXTRA_AUTO_EMAIL_ADDRESS"))
        // The typed 0501234567 must arrive with its leading zero dropped and 971 in front.
        assertEquals("971501234567", launch.getStringExtra("safetrx.EXTRA_AUTO_USER_PHONE_NUMBER"))
    }

    companion object {
        /**
         * A class rule must be reachable as a static member, so the getter is annotated and made
         * static; one BackendRule serves every test of the class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
