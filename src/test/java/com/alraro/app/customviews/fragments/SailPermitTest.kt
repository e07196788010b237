/*
 * Runs the sail permit form against the shared backend. It ticks all seven terms check boxes,
 * identifies the boat by plate number and code, picks the ports and the day, adds one crew member
 * through a nested form, and submits. The boat lookup can only be seen through the passengers
 * list's item limit becoming six, so the test waits on that value before going on. The saved
 * request is isolated by counting the backend's recorded requests before submitting and taking the
 * single one added afterwards. Its fields are then checked against what was entered.
 */
package com.alraro.app.customviews.fragments

import android.view.View
import android.widget.CheckBox
import app.ui.attachment.NativeSubmitButtonField
import app.ui.attachment.ServiceListField
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens.fields
import com.alraro.app.customviews.FormScreens.fragment
import com.alraro.app.customviews.FormScreens.open
import com.alraro.app.customviews.FormScreens.pick
import com.alraro.app.customviews.FormScreens.pickDate
import com.alraro.app.customviews.FormScreens.press
import com.alraro.app.customviews.FormScreens.type
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.customviews.dialogs.DPServiceDialog
import com.alraro.app.customviews.dialogs.SailPermitTermsDialog
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sail permit from its service row: the terms, the boat by its plate (whose crew the server
 * lists), the ports and day, a crew member added in the crew form, and the reference.
 */
@RunWith(RobolectricTestRunner::class)
class SailPermitTest {

    @Test
    fun sailPermitCarriesTheCrewAddedForTheBoatFoundByItsPlate() {
        val screen = open("Sail Permit", DPServiceActivity::class.java)
        val root = screen.window.decorView
        // The terms dialog and the main form's submit button must both be present before the terms
        // can be accepted.
        AppFromStart.settle(screen, 100) { fields(root).any { it is NativeSubmitButtonField } && fragment<SailPermitTermsDialog>(screen)?.view != null }
        val terms = fragment<SailPermitTermsDialog>(screen)!!.requireView()
        listOf(R.id.check1, R.id.check2, R.id.check3, R.id.check4, R.id.check5, R.id.check6, R.id.check7)
            .forEach { terms.findViewById<CheckBox>(it).isChecked = true }
        terms.findViewById<View>(R.id.ok).performClick()

        // Boat A 1234 of stubs/data/sailpermit.json: found by its plate, it takes six passengers
        // (the form shows the box for a code of its own beside the list, and looks the boat up by it)
        type(root, mapOf("plateNo" to "1234", "plateCodeOther" to "A"))
        // The code is picked only after the plate and the other-code box are typed.
        pick(screen, root, "plateCode")
        val crew = fields(root).filterIsInstance<ServiceListField>().single { it.requestParamName == "crewDtls" }
        val passengers = fields(root).filterIsInstance<ServiceListField>().single { it.requestParamName == "passengers" }
        // Waits for the lookup's result to reach the passengers list as its limit.
        AppFromStart.settle(screen, 50) { passengers.maxItems == 6 }
        assertEquals(6, passengers.maxItems)
        pick(screen, root, "deptPortId")
        pick(screen, root, "arrivalPortId")
        pickDate(screen, "sailDate", 2031, 4, 10)

        crew.onAddClick()
        AppFromStart.settle(screen, 50) { fragment<SailPermitAddCrewDetailsFormFragment>(screen)?.view != null }
        // The crew form lives in a DPServiceDialog, so its fields are searched from that dialog
        // window's decor view rather than the activity's.
        val form = fragment<DPServiceDialog>(screen)!!.requireDialog().window!!.decorView
        AppFromStart.settle(screen, 50) { fields(form).any { it is NativeSubmitButtonField } }
        pick(screen, form, "crewTypeId")
        type(form, mapOf("name" to "Khalid Omar", "emiratesId" to "784198712345671"))
        // The crew form has exactly one submit button; single fails otherwise.
        fields(form).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        AppFromStart.settle(screen, 50) { crew.items.length() == 1 }

        val backend = AppFromStart.backend()
        // Requests recorded before this count belong to earlier steps or tests on the same
        // backend.
        val before = backend.formRequests().size
        fields(root).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        press(screen, screen.getString(R.string.dp_proceed))
        AppFromStart.settle(screen, 50) {
            // Waits until a new request is recorded and the screen shows the latest request's
            // reference.
            backend.formRequests().size > before && AppFromStart.texts(root).any { it.contains(backend.formRequests().last()["referenceNo"] as String) }
        }
        val saved = backend.formRequests().drop(before).single()
        assertTrue(AppFromStart.texts(root).toString(), AppFromStart.texts(root).any { it.contains(saved["referenceNo"] as String) })
        assertEquals("sailpermit/save", saved["path"])
        assertEquals("A", saved["plateCode"])
        // The date given to pickDate as 2031, 4, 10 is saved day first as 10/05/2031, so month 4
        // appears as 05.
        assertEquals("10/05/2031", saved["sailDate"])
        val member = JSONArray(saved["crewDtls"].toString()).getJSONObject(0)
        // The crew type is saved as its label, not as an id.
        assertEquals("Captain", member.getString("crewTypeId"))
        assertEquals("Khalid Omar", member.getString("name"))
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
