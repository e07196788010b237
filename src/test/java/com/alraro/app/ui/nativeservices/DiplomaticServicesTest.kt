/*
 * Signs in on DiplomaticLoginActivity for two services and sends each service's form, checking the
 * saved request on a shared backend. The login helper builds the sign-in screen from a MasterItem
 * that carries the service id. It then waits until the screen either finishes or shows a toast.
 * After a successful sign-in, the form carries that account's profile id, which each test expects
 * in the saved request's userProfileId. The backend is taken from NativeServices once for the
 * class and stopped after it, so requests from both tests pile up and each test reads only the
 * last one.
 */
package com.alraro.app.ui.nativeservices

import android.content.Intent
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity
import com.alraro.app.utils.Entity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * Diplomatic services and exchange: a diplomat signs in with the account of the service, and the
 * service's request goes under that account.
 */
@RunWith(RobolectricTestRunner::class)
class DiplomaticServicesTest {

    @Test
    fun serviceRequestGoesUnderTheDiplomatsAccount() {
        val login = login(Entity.DIPLOMATIC_SERVICE, "embassy.one", "Embassy#2031")
        // A sign-in accepted for this service starts the diplomatic services activity, checked
        // here by class name.
        assertEquals("com.alraro.app.customviews.activities.DiplomaticServicesActivity", shadowOf(login).nextStartedActivity.component!!.className)

        val activity = NativeServices.open(Entity.DIPLOMATIC_SERVICE, "Diplomatic service")
        val form = NativeServices.screen(activity).requireView()
        NativeServices.settle { NativeServices.fields(form).isNotEmpty() }
        // The created-by field is already filled from the signed-in account, and the same profile
        // id is expected in the saved request.
        assertEquals("9301", NativeServices.field(form, "Diplomatic service created by").findViewById<EditText>(R.id.edittextField).text.toString())
        NativeServices.choose(form, "Diplomatic service request type", "Case information")
        NativeServices.type(form, "Diplomatic service name", "Jan Novak")
        NativeServices.type(form, "Diplomatic service passport no", "C1234567")
        NativeServices.type(form, "Diplomatic service reason", "Consular visit")
        NativeServices.click(form, R.id.button)

        NativeServices.waitFor(activity, SuccessFragment::class.java)
        // Because the backend is shared, last() is what makes this test read its own form request.
        val saved = backend!!.formRequests().last()
        assertEquals("diplomaticserv/saveDiplomaticRequest", saved["path"])
        assertEquals("9301", saved["userProfileId"])
        // The request type chosen by its label above is expected to be sent as this id.
        assertEquals("2", saved["requestTypeId"])
    }

    @Test
    fun exchangeTakesOnlyAnExchangeAccount() {
        // The same account that works for the diplomatic service is refused here: a failure toast
        // shows and no activity starts.
        val refused = login(Entity.DIPLOMATIC_EXCHANGE, "embassy.one", "Embassy#2031")
        assertEquals(refused.getString(R.string.belmeTraLoginFailed), NativeServices.lastToast())
        assertNull(shadowOf(refused).nextStartedActivity)
        // The exchange account signed in here is the one whose profile id the saved request's
        // userProfileId is checked against below.
        login(Entity.DIPLOMATIC_EXCHANGE, "exchange.one", "Exchange#2031")

        val activity = NativeServices.open(Entity.DIPLOMATIC_EXCHANGE, "Diplomatic exchange")
        val form = NativeServices.screen(activity).requireView()
        NativeServices.settle { NativeServices.fields(form).isNotEmpty() }
        NativeServices.choose(form, "Diplomatic service request type", "Official letter")
        NativeServices.choose(form, "Diplomatic service importance type", "Urgent")
        NativeServices.type(form, "Diplomatic service subject", "Letter of the embassy")
        NativeServices.type(form, "Diplomatic service remarks", "By hand")
        NativeServices.click(form, R.id.button)

        NativeServices.waitFor(activity, SuccessFragment::class.java)
        val saved = backend!!.formRequests().last()
        assertEquals("diplomaticcomm/saveDipCommServiceRequest", saved["path"])
        assertEquals("9801", saved["userProfileId"])
        assertEquals("2", saved["importanceTypeId"])
    }

    /** The service's sign-in screen, with the user name and password typed and sent. */
    private fun login(serviceId: String, username: String, password: String): DiplomaticLoginActivity {
        // Only id and title are set; the id chooses which service's accounts the sign-in is
        // checked against.
        val master = MasterItem().apply { id = serviceId; title = "Diplomatic" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DiplomaticLoginActivity::class.java).putExtra("master", master)
        val login = Robolectric.buildActivity(DiplomaticLoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.username).setText(username)
        login.findViewById<EditText>(R.id.password).setText(password)
        NativeServices.click(login.window.decorView, R.id.loginButton)
        // Either outcome ends the wait, finishing on success or a toast on refusal, and the
        // activity is returned in both cases so the caller can tell which.
        NativeServices.settle { login.isFinishing || NativeServices.lastToast() != null }
        return login
    }

    companion object {
        /**
         * Nullable because it is only set in startBackend; the ?. in stopBackend keeps a failed
         * start from throwing again at teardown.
         */
        private var backend: BackendStub? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = NativeServices.backend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }
    }
}
