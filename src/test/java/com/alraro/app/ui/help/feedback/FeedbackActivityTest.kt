package com.alraro.app.ui.help.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alraro.app.AppFromStart
import com.alraro.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Feedback from the Contact tab: the tab's feedback card opens the form, and a complaint typed into
 * it reaches the backend with the contact details (the local mobile number in international form).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun complaintFromTheContactTabIsSavedWithItsReference() {
        val main = AppFromStart.mainScreen()
        main.findViewById<View>(R.id.tabContact).performClick()
        AppFromStart.settle(main, 5)
        main.findViewById<View>(R.id.feedback).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, opened.component!!.className)
        val form = AppFromStart.open(opened)

        form.findViewById<View>(R.id.complaint).performClick()
        form.findViewById<EditText>(R.id.subjectField).setText("Broken street light")
        form.findViewById<EditText>(R.id.detailsField).setText("The light at the corner has been off for a week.")
        form.findViewById<View>(R.id.next).performClick()
        AppFromStart.settle(form, 10)
        form.findViewById<EditText>(R.id.nameField).setText("Sara Ahmed")
        form.findViewById<EditText>(R.id.mobileField).setText("0501234567")
        form.findViewById<EditText>(R.id.emailField).setText("sara@example.com")
        form.findViewById<View>(R.id.submit).performClick()
        repeat(10) { if (AppFromStart.backend().feedback().isEmpty()) AppFromStart.settle(form) }

        val saved = AppFromStart.backend().feedback().single()
        assertEquals("Broken street light", saved["subject"])
        assertEquals("971501234567", saved["mobileNo"])
        assertEquals("The light at the corner has been off for a week.", saved["subjectDtls"])
        assertEquals("Sara Ahmed", saved["name"])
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
