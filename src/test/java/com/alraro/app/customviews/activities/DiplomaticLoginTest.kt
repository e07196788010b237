package com.alraro.app.customviews.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.AppFromStart
import com.alraro.app.ShellApp
import app.ui.attachment.NativeSubmitButtonField
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens.fields
import com.alraro.app.customviews.FormScreens.pick
import com.alraro.app.customviews.FormScreens.press
import com.alraro.app.customviews.FormScreens.type
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Diplomatic services from the app's start: the home search finds the diplomatic services and opens
 * their screen, each service's row asks for the portal login, the signed-in diplomat reaches
 * the service's dashboard, which shows the name the server holds for the account, and sends a new
 * request from there.
 */
@RunWith(RobolectricTestRunner::class)
class DiplomaticLoginTest {

    @Test
    fun diplomatSignsInAndReachesTheDashboard() {
        val dashboard = signIn(R.id.diplomaticServiceLayout, "embassy.one", "Embassy#2031", Entity.DIPLOMATIC_SERVICE)
        assertEquals("Embassy of Czechia", dashboard.findViewById<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun diplomatsNewRequestIsSentUnderTheAccount() {
        val service = newRequest(signIn(R.id.diplomaticServiceLayout, "embassy.one", "Embassy#2031", Entity.DIPLOMATIC_SERVICE))
        val root = service.window.decorView
        pick(service, root, "entityId")
        pick(service, root, "requestTypeId")
        type(root, mapOf("name" to "Jan Novak", "passportNo" to "C1234567", "subject" to "Consular visit", "details" to "Visit of a detained national"))
        val saved = send(service)
        assertEquals("diplomaticserv/saveDiplomaticRequest", saved["path"])
        assertEquals("Jan Novak", saved["name"])
    }

    @Test
    fun exchangeLetterIsSentFromTheExchangeDashboard() {
        val service = newRequest(signIn(R.id.diplomaticExchangeServiceLayout, "exchange.one", "Exchange#2031", Entity.DIPLOMATIC_EXCHANGE))
        val root = service.window.decorView
        pick(service, root, "requestTypeId")
        pick(service, root, "importanceTypeId")
        pick(service, root, "caseTypeId")
        type(root, mapOf("subject" to "Letter of the consulate", "details" to "By hand"))
        val saved = send(service)
        assertEquals("diplomaticcomm/saveDipCommServiceRequest", saved["path"])
        assertEquals("Letter of the consulate", saved["subject"])
    }

    /**
     * From the diplomatic services' search result, the service's own row [row] asks for the portal login;
     * the signed-in diplomat reaches the dashboard of the service [id], once it shows the account.
     */
    private fun signIn(row: Int, username: String, password: String, id: String): Activity {
        val services = AppFromStart.open(ShellApp.searchResult(AppFromStart.mainScreen(), "Diplomatic Services", "Diplomatic Services")) {
            it.findViewById<View>(row).visibility == View.VISIBLE
        }
        services.findViewById<View>(row).performClick()

        val login = AppFromStart.open(started(services, DiplomaticLoginActivity::class.java))
        login.findViewById<EditText>(R.id.username).setText(username)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        AppFromStart.settle(login, 50) { login.isFinishing }

        val intent = started(login, DiplomaticDashboardActivity::class.java)
        assertEquals(id, (intent.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
        return AppFromStart.open(intent) { it.findViewById<View>(R.id.userNameLayout).visibility == View.VISIBLE }
    }

    /** The dashboard's new request: the service's form, once it shows. */
    private fun newRequest(dashboard: Activity): Activity {
        dashboard.findViewById<View>(R.id.newRequest).performClick()
        val service = AppFromStart.open(started(dashboard, DPServiceActivity::class.java))
        AppFromStart.settle(service, 100) { fields(service.window.decorView).any { it is NativeSubmitButtonField } }
        return service
    }

    /** Sends the form and returns the request the backend kept, once its reference shows. */
    private fun send(service: Activity): Map<String, Any?> {
        val backend = AppFromStart.backend()
        val before = backend.formRequests().size
        fields(service.window.decorView).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        press(service, service.getString(R.string.dp_proceed))
        AppFromStart.settle(service, 50) {
            backend.formRequests().size > before &&
                AppFromStart.texts(service.window.decorView).any { it.contains(backend.formRequests().last()["referenceNo"] as String) }
        }
        val saved = backend.formRequests().drop(before).single()
        assertTrue(AppFromStart.texts(service.window.decorView).any { it.contains(saved["referenceNo"] as String) })
        return saved
    }

    /** The screen of class [cls] that [from] has started, once it has. */
    private fun started(from: Activity, cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        AppFromStart.settle(from, 50) {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            intent != null
        }
        return intent ?: throw AssertionError("${cls.simpleName} did not open")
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
