package com.alraro.app.chatflow

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.customviews.activities.ChildProtectionActivity
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.utils.AppUser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The child protection service for a guest whose age isn't known: the guided questions as a
 * chat, answered by options and typed text, and the answers saved with the service.
 */
@RunWith(RobolectricTestRunner::class)
class AixActivityTest {

    /** Starts the app as a guest and taps Get help on the child protection screen that the home search opens. */
    private fun chatIntent(): android.content.Intent {
        val main = FinesFlow.startApp()
        AppUser.setUser(Gson().fromJson("{}", AppUser::class.java))
        val protection = Robolectric.buildActivity(ChildProtectionActivity::class.java, ShellApp.searchResult(main, "Child Protection", "Child Protection")).setup().get()
        protection.findViewById<View>(R.id.getHelpParent).performClick()
        NativeServices.settle { shadowOf(protection).peekNextStartedActivity() != null }
        return shadowOf(protection).nextStartedActivity
    }

    @Test
    fun aGuestAnswersTheQuestionsAndTheReportIsSaved() {
        val aix = Robolectric.buildActivity(AixActivity::class.java, chatIntent()).setup().get()
        val root = aix.window.decorView
        NativeServices.tapRow(root, aix.getString(R.string.continue_as_guest))
        NativeServices.tapRow(root, "Me")
        NativeServices.tapRow(root, "Something online")
        aix.findViewById<EditText>(R.id.inputField).setText("A stranger keeps writing to me")
        aix.findViewById<View>(R.id.sendChat).performClick()
        NativeServices.tapRow(root, "Send")
        val chat = aix.findViewById<RecyclerView>(R.id.chat)!!
        NativeServices.settle { chat.adapter!!.itemCount == 11 }

        val saved = backend.stub.formRequests().last { it["path"] == "childprotection/save" }
        assertEquals("1", saved["reporterType"])
        assertEquals("3", saved["incidentType"])
        assertEquals("A stranger keeps writing to me", saved["description"])
        chat.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        chat.layout(0, 0, 1000, 5000)
        assertTrue(NativeServices.texts(chat).any { it.endsWith(saved["referenceNo"].toString()) })
    }

    @Test
    fun theChatStaysWhenTheDeviceTurns() {
        val screen = Robolectric.buildActivity(AixActivity::class.java, chatIntent()).setup()
        NativeServices.tapRow(screen.get().window.decorView, screen.get().getString(R.string.continue_as_guest))
        NativeServices.tapRow(screen.get().window.decorView, "Me")
        NativeServices.tapRow(screen.get().window.decorView, "Something online")
        val rows = screen.get().findViewById<RecyclerView>(R.id.chat)!!.adapter!!.itemCount

        // The device turns: the screen is made again and shows the same chat, the field open
        screen.recreate()
        val aix = screen.get()
        NativeServices.settle()
        assertEquals(rows, aix.findViewById<RecyclerView>(R.id.chat)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, aix.findViewById<View>(R.id.inputField).visibility)
        aix.findViewById<EditText>(R.id.inputField).setText("A stranger keeps writing to me")
        aix.findViewById<View>(R.id.sendChat).performClick()
        NativeServices.tapRow(aix.window.decorView, "Send")
        NativeServices.settle { backend.stub.formRequests().any { it["path"] == "childprotection/save" } }
        assertEquals("A stranger keeps writing to me", backend.stub.formRequests().last { it["path"] == "childprotection/save" }["description"])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
