/*
 * Uses the interactive messaging chat as a user would, through the message box and the send
 * button, and reads its replies off the chat list. The first test answers the chat's questions in
 * order: Emirates ID, mobile number, then the code from the stub backend. It then sends a message,
 * closes the chat and opens it again from the same help screen. The second test records a voice
 * clip with the audio button when the chat asks for the mobile number.
 */
package com.alraro.app.ui.help.interactivemessaging

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.help.ChatWithDPActivity
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.utils.AppUser
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Interactive messaging from the home header's help button: the user gives the Emirates ID and
 * verifies the mobile number by a code in the chat, and the messages then sent are kept in the
 * chat that opens again with them.
 */
@RunWith(RobolectricTestRunner::class)
class IMessagesActivityTest {

    /** The texts of the chat's rows. */
    private fun shown(im: Activity): List<String> {
        val list = im.findViewById<RecyclerView>(R.id.recyclerViewChat)
        // A RecyclerView makes its row views only when laid out, so it is measured 1000 wide and
        // up to 20000 tall before its rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 20000)
        return AppFromStart.texts(list)
    }

    private fun send(im: Activity, text: String) {
        im.findViewById<EditText>(R.id.messageTxt).setText(text)
        im.findViewById<View>(R.id.sendButton).performClick()
    }

    private fun openChat(help: ChatWithDPActivity): Activity {
        help.findViewById<View>(R.id.imCenter).performClick()
        // nextStartedActivity takes the started intent off the queue, so opening the chat again
        // from the same help screen reads the new intent.
        return Robolectric.buildActivity(IMessagesActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
    }

    @Test
    fun verifiedUsersMessagesAreKeptInTheirChat() {
        AppUser.instance().mobile = null
        // The permissions are granted before the screens open, so the app already holds them when
        // the chat starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppFromStart.mainScreen()
        main.findViewById<View>(R.id.info).performClick()
        val help = Robolectric.buildActivity(ChatWithDPActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val im = openChat(help)
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_enterEmiratesID)) }

        // Eleven digits: the chat answers with its valid-Emirates-ID message.
        send(im, "78419900000")
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_validEmiratesID)) }
        send(im, "784199000000001")
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_enterMobile)) }
        // The local number is kept on the user as 971500000001, with the leading 0 dropped and 971
        // in front.
        send(im, "0500000001")
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_enterOTP)) }
        send(im, NativeServices.lastCode(backend()))
        val greeting = im.getString(R.string.msg_mayIHelp, "Sample User One")
        NativeServices.settle { shown(im).contains(greeting) }
        assertEquals("971500000001", AppUser.instance().mobile)

        send(im, "Where is my fine receipt?")
        // Waits until the latest dialog is no longer showing before the chat is closed.
        NativeServices.settle { ShadowDialog.getLatestDialog()?.isShowing == false }
        im.finish()

        // Reopened from the same help screen, the chat shows the message sent before.
        val again = openChat(help)
        NativeServices.settle { shown(again).contains("Where is my fine receipt?") }
        assertTrue(shown(again).toString(), shown(again).contains("Where is my fine receipt?"))
    }

    @Test
    fun voiceClipInPlaceOfTheMobileNumberAsksForItAgain() {
        AppUser.instance().mobile = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val main = AppFromStart.mainScreen()
        main.findViewById<View>(R.id.info).performClick()
        val im = openChat(Robolectric.buildActivity(ChatWithDPActivity::class.java, shadowOf(main).nextStartedActivity).setup().get())
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_enterEmiratesID)) }
        send(im, "784199000000001")
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_enterMobile)) }

        val audio = im.findViewById<View>(R.id.audioButton)
        // The audio button is held down for three and a half seconds of looper time and then
        // released, which gives a clip where the number was asked for.
        audio.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        audio.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The chat answers the clip with its valid-mobile message and does not take it as a
        // number.
        NativeServices.settle { shown(im).contains(im.getString(R.string.msg_validMobile)) }
        assertTrue(shown(im).toString(), shown(im).contains(im.getString(R.string.msg_validMobile)))
    }

    companion object {
        fun backend() = AppFromStart.backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
