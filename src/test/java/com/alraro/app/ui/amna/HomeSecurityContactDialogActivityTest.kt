/*
 * These tests build the home-security contact screen straight from Robolectric, fill its three
 * fields and check when submit is enabled, what the result intent carries and how many toasts
 * appear while typing. A single BackendRule is shared by both tests as a class rule.
 */
package com.alraro.app.ui.amna

import android.app.Activity
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home-security emergency contact the assistant asks for: submit stays off until the name, a
 * mobile (05… or 9715…) and a Dubai landline (04… or 9714…) are given, and hands the three back.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSecurityContactDialogActivityTest {

    @Test
    fun submitHandsBackAValidContactOnly() {
        val activity = Robolectric.buildActivity(HomeSecurityContactDialogActivity::class.java).setup().get()
        val submit = activity.findViewById<android.view.View>(R.id.submit)
        activity.findViewById<EditText>(R.id.name).setText("Mariam")
        activity.findViewById<EditText>(R.id.mobileNumber).setText("0501234567")
        // The landline starts with 03, so submit stays off even though the name and mobile are
        // valid.
        activity.findViewById<EditText>(R.id.landLineNumber).setText("03123456")
        assertFalse("a landline outside Dubai", submit.isEnabled)

        // Only the landline changes between the two checks, so enabling submit here shows that
        // this field alone was holding it back.
        activity.findViewById<EditText>(R.id.landLineNumber).setText("041234567")
        assertTrue(submit.isEnabled)
        submit.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("Mariam", result.resultIntent.getStringExtra("HomeSecurityName"))
        assertEquals("0501234567", result.resultIntent.getStringExtra("HomeSecurityMobileNumber"))
        assertEquals("041234567", result.resultIntent.getStringExtra("HomeSecurityLandlineNumber"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typingAValidNumberShowsNoErrorUntilItCanNoLongerBeValid() {
        val activity = Robolectric.buildActivity(HomeSecurityContactDialogActivity::class.java).setup().get()
        val mobile = activity.findViewById<EditText>(R.id.mobileNumber)
        "0501234567".forEach { mobile.append(it.toString()) }
        assertEquals(0, ShadowToast.shownToastCount())

        // An eleventh digit, as in 05012345678, makes exactly one toast appear.
        mobile.append("8")
        assertEquals(1, ShadowToast.shownToastCount())
    }

    companion object {
        /**
         * JUnit reads class rules only from static members, so the rule is exposed through a
         * static getter.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
