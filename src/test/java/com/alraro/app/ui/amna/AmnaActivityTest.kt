package com.alraro.app.ui.amna

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.ixnotec.chat.R
import com.ixnotec.richengine.render.widgets.GuideImageButton
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The assistant from the home screen: the chat opens, a typed question goes to the assistant's
 * messaging server and its answer shows in the conversation, with the rich widget (quick replies)
 * the answer carries; a tapped quick reply is sent as the next question.
 */
@RunWith(RobolectricTestRunner::class)
class AmnaActivityTest {

    @Test
    fun typedQuestionGetsTheAssistantsAnswer() {
        val amna = openChat()
        amna.findViewById<EditText>(R.id.customer_input_editText).setText("Where is the nearest police station?")
        amna.findViewById<View>(R.id.messaging_simpleButton).performClick()
        val answer = "Police stations are open around the clock. I can show you the nearest one on the map."
        AppFromStart.settle(amna, 80) { AppFromStart.texts(amna.window.decorView).contains(answer) }
        val shown = AppFromStart.texts(amna.window.decorView)
        assertTrue(shown.toString(), shown.contains(answer))
    }

    @Test
    fun quickReplyOfTheAnswerShowsAndSendsThePick() {
        val amna = openChat()
        amna.findViewById<EditText>(R.id.customer_input_editText).setText("Which topics can you help with?")
        amna.findViewById<View>(R.id.messaging_simpleButton).performClick()
        AppFromStart.settle(amna, 80) { buttons(amna.window.decorView).any { it.text == "Traffic fines" } }
        val shown = buttons(amna.window.decorView).map { it.text.toString() }
        assertEquals(listOf("Nearest police station", "Home security", "Traffic fines"), shown)

        buttons(amna.window.decorView).first { it.text == "Traffic fines" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val answer = "You can check and pay your traffic fines by plate number, traffic file or licence number from the Fines service."
        AppFromStart.settle(amna, 80) { scrolledToEnd(amna).contains(answer) }
        val texts = scrolledToEnd(amna)
        assertTrue(texts.toString(), texts.contains("Traffic fines") && texts.contains(answer))
    }

    private fun openChat(): Activity {
        val main = AppFromStart.mainScreen()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().callAmna()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AmnaActivity::class.java.name, opened.component!!.className)
        return AppFromStart.open(opened) { it.findViewById<View>(R.id.customer_input_editText) != null }
    }

    /** The texts of the conversation once it is scrolled to its last line, as a user reads it. */
    private fun scrolledToEnd(amna: Activity): List<String> {
        val transcript = amna.findViewById<RecyclerView>(R.id.transcript_list)
        transcript.scrollToPosition(transcript.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return AppFromStart.texts(amna.window.decorView)
    }

    private fun buttons(view: View): List<GuideImageButton> = when (view) {
        is GuideImageButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
