/*
 * Drives the main screen's Contact tab under Robolectric against a backend that is started once
 * for the class and stopped after it. Each test builds the screen through contactTab, taps one
 * control and then checks what leaves the app: a helpdesk call request that the backend records,
 * the chat activity started next, or the data of the intents that the call and email buttons
 * start. The call-back test clears the user's mobile first, so the dialogs ask for a number and
 * verify it with the code the backend last sent.
 */
package com.alraro.app.ui.main.tabs.contact

import android.view.View
import com.alraro.app.AppFromStart
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.help.livechat.LiveChatActivity
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.ui.profile.ProfileScreens.awaitDialog
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.lastCode
import com.alraro.app.utils.AppUser
import com.livechatinc.inappchat.ChatWindowView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Contact tab's help centre and live chat: a user with no verified number verifies one by a
 * code sent to it, then asks to be called back where the device is; the live chat opens its window;
 * the call and email buttons dial their numbers and write to the centre's address.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTabTest {

    @Test
    fun helpCentreCallsBackTheNumberTheUserVerified() {
        // With no mobile on the user, the help centre takes its path that asks for a number and
        // verifies it before any call request.
        AppUser.instance().mobile = null
        // The location set here is what the call request carries, which is why the test later
        // expects latitude 25.2048.
        locateDeviceAt(25.2048, 55.2708)
        val main = contactTab()
        main.findViewById<View>(R.id.helpCentre).performClick()
        answerCustomDialog(main, main.getString(R.string.helpdesk_ok))
        // The number answered here is the one the backend must later record as callBackNumber.
        answerCustomDialog(main, main.getString(R.string.ok), "0501234567")
        answerCustomDialog(main, main.getString(R.string.send))
        // Waits until the shown dialog's texts include the code-validation title, so the code is
        // not typed into an earlier dialog.
        idleUntil { awaitDialog<CustomDialog>(main).requireView().let { NativeServices.texts(it) }
            .contains(main.getString(R.string.validate_otp_dialog_title)) }
        // lastCode reads the most recent code from the backend's outbox, which is the one sent to
        // the number entered above.
        answerCustomDialog(main, main.getString(R.string.ok), lastCode(AppFromStart.backend().outbox()))
        answerCustomDialog(main, main.getString(R.string.callMe))

        // The request reaches the backend asynchronously, so the test waits for it; single() below
        // also fails if more than one call was recorded.
        assertTrue(idleUntil { AppFromStart.backend().helpdeskCalls().isNotEmpty() })
        val call = AppFromStart.backend().helpdeskCalls().single()
        assertEquals("0501234567", call["callBackNumber"])
        // The latitude is compared as text, so the check holds whether the backend stored a number
        // or a string.
        assertEquals("25.2048", call["latitude"].toString())
    }

    @Test
    fun liveChatOpensItsWindow() {
        val main = contactTab()
        main.findViewById<View>(R.id.liveChat).performClick()
        // ShellApp.next gives the activity the main screen started; the !! fails the test if none
        // was started.
        val chat: LiveChatActivity = ShellApp.next(main)!!
        val window = chat.findViewById<ChatWindowView>(R.id.chatWindow)
        assertTrue(window.isInitialized)
        assertEquals(View.VISIBLE, window.visibility)
        assertFalse(chat.isFinishing)
    }

    @Test
    fun callAndEmailButtonsDialTheirNumbersAndWriteToTheAddress() {
        val main = contactTab()
        fun opened(button: Int): String {
            main.findViewById<View>(button).performClick()
            // Reading nextStartedActivity removes it from the recorded starts, so each call of
            // opened sees only the intent from its own click.
            return shadowOf(main).nextStartedActivity.data.toString()
        }
        assertEquals("tel:999", opened(R.id.callEmergency))
        assertEquals("tel:901", opened(R.id.callCallCentre))
        assertEquals("mailto:info@alraro.example", opened(R.id.emailCentre))
    }

    companion object {
        /** The main screen from the start, on its Contact tab. */
        fun contactTab(): MainActivity {
            val main = AppFromStart.mainScreen()
            main.findViewById<View>(R.id.tabContact).performClick()
            // Lets the work queued by the tab tap run, so the Contact tab's views exist before a
            // test looks them up.
            AppFromStart.settle(main, 5)
            return main
        }

        /**
         * Started before the first test and stopped after the last, so every test in the class
         * shares one backend and its recorded calls.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
