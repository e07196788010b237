package com.alraro.app.customviews.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeSubmitButtonField
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.data.model.db.MasterItem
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
import org.robolectric.Shadows.shadowOf

/** Services of the older native part opened from their rows of the service list. */
@RunWith(RobolectricTestRunner::class)
class NativeServiceRowsTest {

    @Test
    fun financialCasesOnTheEmiratesIdShowAfterItsOwnersCode() {
        val service = open(Entity.FINANCIAL_CASSES)
        fields(service).filterIsInstance<NativeInputField>().single { it.requestParamName == "emiratesId" }.editTextField.setText("784199000000001")
        fields(service).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        // A mobile, then the code, which goes to the mobile of the account on the Emirates ID
        val ok = service.getString(R.string.ok)
        AppFromStart.settle(service, 50) { confirmation(service, ok) != null }
        answer(service, "0501234567", ok)
        AppFromStart.settle(service, 50) { confirmation(service, service.getString(R.string.send)) != null }
        confirmation(service, service.getString(R.string.send))!!.performClick()
        AppFromStart.settle(service, 50) { confirmation(service, ok) != null && backend.outbox().any { it.startsWith("971500000001:") } }
        answer(service, Regex("\\d{5}$").find(backend.outbox().last { it.startsWith("971500000001:") })!!.value, ok)

        AppFromStart.settle(service, 50) { texts(service).contains("Bounced cheque") }
        assertTrue(texts(service).toString(), texts(service).containsAll(listOf("Bur Dubai Police Station", "Bounced cheque", "1500")))
    }

    /** Types [text] into the field of the dialog shown last and presses its button [label]. */
    private fun answer(service: Activity, text: String, label: String) {
        (service as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>().last().dialog!!.window!!.decorView
            .let { views(it) }.filterIsInstance<EditText>().single().setText(text)
        confirmation(service, label)!!.performClick()
    }

    /** The button of the dialog that reads [label]. */
    private fun confirmation(activity: Activity, label: String): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>()
            .firstNotNullOfOrNull { dialog ->
                dialog.dialog?.window?.decorView?.let { root ->
                    views(root).firstOrNull { (it as? TextView)?.text?.toString() == label }
                        ?.let { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                }
            }

    /** Opens the service [id] from its row the way the app does, once its form shows. */
    private fun open(id: String): Activity {
        val main = AppFromStart.mainScreen()
        main.navigationManager.navigate(NavigationItem(id, NavigationType.MasterId))
        var intent: android.content.Intent? = null
        AppFromStart.settle(main, 50) {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == DPServiceActivity::class.java.name }?.let { intent = it }
            intent != null
        }
        assertEquals(id, (intent!!.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
        val service = AppFromStart.open(intent!!)
        AppFromStart.settle(service, 100) { fields(service).any { it is NativeSubmitButtonField } }
        return service
    }

    private fun fields(activity: Activity): List<BaseFieldView> = views(activity.window.decorView).filterIsInstance<BaseFieldView>()

    private fun texts(activity: Activity): List<String> = AppFromStart.texts(activity.window.decorView)

    private val backend get() = AppFromStart.backend()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
