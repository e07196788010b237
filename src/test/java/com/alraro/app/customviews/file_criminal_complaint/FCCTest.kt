/*
 * Drives the new-case screen from start to finish against the shared backend. It fills the
 * applicant fields and two pickers, answers the single question of the chosen case type, confirms
 * the review, then enters the e-mail code read from the backend's outbox. The checks go from what
 * the screen shows to what the backend recorded: the success dialog's reference must equal the
 * saved one, and the saved request must carry the typed ID, the case type and the answer. Every
 * wait goes through AppFromStart.settle with a count and a condition, so each step starts only
 * once the screen has loaded what it needs.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.view.View
import android.widget.TextView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens.answer
import com.alraro.app.customviews.FormScreens.button
import com.alraro.app.customviews.FormScreens.fields
import com.alraro.app.customviews.FormScreens.fragment
import com.alraro.app.customviews.FormScreens.open
import com.alraro.app.customviews.FormScreens.pick
import com.alraro.app.customviews.FormScreens.press
import com.alraro.app.customviews.FormScreens.type
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The criminal complaint from its service row: the applicant and the case type, the questions of
 * the case type's step, the review, the code sent to the applicant's e-mail, and the reference.
 */
@RunWith(RobolectricTestRunner::class)
class FCCTest {

    @Test
    fun complaintIsOpenedWithTheAnswersOfItsStepAfterTheEmailCode() {
        val screen = open("File a Criminal Complaint", FCCNewCaseActivity::class.java) as FCCNewCaseActivity
        val root = screen.window.decorView
        // Typing waits until a field whose request name is caseType exists.
        AppFromStart.settle(screen, 100) { fields(root).any { it.requestParamName == "caseType" } }
        type(root, mapOf("emiratesId" to "784198712345671", "email" to "salem@example.ae", "mobileNo" to "0501234567"))
        pick(screen, root, "psId")
        pick(screen, root, "caseType")
        // The filled form must let the user go on before Next is clicked.
        assertTrue(screen.binding.next.isEnabled)

        // The theft case type has one step: its questions, then the review instead of next
        screen.binding.next.performClick()
        // Question fields take the question id as their request name, here 101, which is the same
        // id later saved as questionId.
        AppFromStart.settle(screen, 50) { fields(root).any { it.requestParamName == "101" } }
        assertEquals(View.VISIBLE, screen.binding.review.visibility)
        type(root, mapOf("101" to "A black bicycle"))
        screen.binding.review.performClick()
        AppFromStart.settle(screen, 20) { fragment<FCCReviewDialog>(screen)?.view != null }
        val review = fragment<FCCReviewDialog>(screen)!!.requireView()
        assertTrue(AppFromStart.texts(review).toString(), AppFromStart.texts(review).contains("A black bicycle"))
        review.findViewById<View>(R.id.submit).performClick()
        // Confirms the dialog that follows submitting the review.
        press(screen, screen.getString(R.string.dp_proceed))

        // The code goes to the e-mail typed
        press(screen, screen.getString(R.string.send))
        val ok = screen.getString(R.string.ok)
        val backend = AppFromStart.backend()
        // Waits for both the code dialog's OK button and a message to the typed address; outbox
        // entries begin with the address and a colon.
        AppFromStart.settle(screen, 50) { button(screen, ok) != null && backend.outbox().any { it.startsWith("salem@example.ae:") } }
        // The code is the five digits at the end of the latest message sent to that address.
        answer(screen, Regex("\\d{5}$").find(backend.outbox().last { it.startsWith("salem@example.ae:") })!!.value)
        button(screen, ok)!!.performClick()

        // single fails if the save was recorded more than once or not at all.
        val saved = backend.formRequests().single { it["path"] == "opencase/saveCriminalCaseRequest" }
        AppFromStart.settle(screen, 50) { fragment<FCCSuccessDialog>(screen)?.view != null }
        assertEquals(saved["referenceNo"], fragment<FCCSuccessDialog>(screen)!!.requireView().findViewById<TextView>(R.id.referenceNumber).text.toString())
        assertEquals("784198712345671", saved["emiratesId"])
        // The picked case type is saved as its id, 1.
        assertEquals("1", saved["caseType"])
        val answer = JSONArray(saved["questionsList"].toString()).getJSONObject(0)
        assertEquals("101", answer.getString("questionId"))
        assertEquals("A black bicycle", answer.getString("answer"))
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
