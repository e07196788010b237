package com.alraro.app.ui.amna

import android.view.View
import android.widget.EditText
import com.alraro.app.AppFromStart
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.ixnotec.chat.R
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
 * messaging server and its answer shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class AmnaActivityTest {

    @Test
    fun typedQuestionGetsTheAssistantsAnswer() {
        val main = AppFromStart.mainScreen()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().callAmna()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AmnaActivity::class.java.name, opened.component!!.className)
        val amna = AppFromStart.open(opened) { it.findViewById<View>(R.id.customer_input_editText) != null }

        amna.findViewById<EditText>(R.id.customer_input_editText).setText("Where is the nearest police station?")
        amna.findViewById<View>(R.id.messaging_simpleButton).performClick()
        val answer = "Police stations are open around the clock. I can show you the nearest one on the map."
        AppFromStart.settle(amna, 80) { AppFromStart.texts(amna.window.decorView).contains(answer) }
        val shown = AppFromStart.texts(amna.window.decorView)
        assertTrue(shown.toString(), shown.contains(answer))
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
