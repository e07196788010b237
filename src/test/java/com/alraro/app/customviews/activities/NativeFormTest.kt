package com.alraro.app.customviews.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeSubmitButtonField
import androidx.fragment.app.FragmentActivity
import com.alraro.app.R
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.AppFromStart
import org.robolectric.Shadows.shadowOf
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * A native service from the app's start: its service row opens DPServiceActivity through
 * NavigationManager, the form is filled in and sent, and the success step shows the reference the
 * backend gave.
 */
@RunWith(RobolectricTestRunner::class)
class NativeFormTest {

    @Test
    fun heartDiseaseRequestIsSentAndItsReferenceShown() {
        val main = AppFromStart.mainScreen()
        main.navigationManager.navigate(NavigationItem(Entity.HEART_DISEASE, NavigationType.MasterId))
        // The main screen may have started others of its own before; the service's is the one
        var intent: android.content.Intent? = null
        AppFromStart.settle(main, 50) {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == DPServiceActivity::class.java.name }?.let { intent = it }
            intent != null
        }
        intent!!
        assertEquals(DPServiceActivity::class.java.name, intent!!.component!!.className)
        assertEquals(Entity.HEART_DISEASE, (intent!!.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)

        val service = AppFromStart.open(intent!!) { fields(it).isNotEmpty() }
        val typed = mapOf(
            "patientName" to "Salem Rashid", "emiratesId" to "784198712345671", "mobileNo" to "0501234567",
            "hospitalName" to "Rashid Hospital", "emergencyContactName" to "Mona Rashid",
            "emergencyContactMobile" to "0559876543"
        )
        fields(service).filterIsInstance<NativeInputField>().forEach { field ->
            typed[field.requestParamName]?.let { field.editTextField.setText(it) }
        }
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // The form asks to confirm before it sends
        val proceed = service.getString(R.string.dp_proceed)
        AppFromStart.settle(service, 50) { confirmation(service, proceed) != null }
        confirmation(service, proceed)!!.performClick()

        AppFromStart.settle(service, 50) { backend.formRequests().isNotEmpty() && texts(service).any { it.startsWith("SPE") } }
        val saved = backend.formRequests().single()
        assertEquals("specialneeds/saveSpecialNeedsRequest", saved["path"])
        assertEquals("Salem Rashid", saved["patientName"])
        assertEquals("Rashid Hospital", saved["hospitalName"])
        assertTrue(texts(service).toString(), texts(service).any { it.contains(saved["referenceNo"] as String) })
    }

    /** The button of the confirmation dialog that reads [label]. */
    private fun confirmation(activity: Activity, label: String): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>()
            .firstNotNullOfOrNull { dialog ->
                dialog.dialog?.window?.decorView?.let { root ->
                    views(root).firstOrNull { (it as? TextView)?.text?.toString() == label }
                        ?.let { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                }
            }

    private fun fields(activity: Activity): List<BaseFieldView> = views(activity.window.decorView).filterIsInstance<BaseFieldView>()

    private fun texts(activity: Activity): List<String> = AppFromStart.texts(activity.window.decorView)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private val backend: BackendStub get() = AppFromStart.backend()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
