package com.alraro.app.customviews.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Diplomatic sign-in from the app's start: the diplomatic services' row opens their screen through
 * NavigationManager, the diplomatic service's row asks for the portal login, and the signed-in
 * diplomat reaches the service's dashboard, which shows the name the server holds for the account.
 */
@RunWith(RobolectricTestRunner::class)
class DiplomaticLoginTest {

    @Test
    fun diplomatSignsInAndReachesTheDashboard() {
        val main = AppFromStart.mainScreen()
        main.navigationManager.navigate(NavigationItem(Entity.DIPLOMATIC_PARENT, NavigationType.MasterId))
        val services = AppFromStart.open(started(main, DiplomaticServicesActivity::class.java)) {
            it.findViewById<View>(R.id.diplomaticServiceLayout).visibility == View.VISIBLE
        }
        services.findViewById<View>(R.id.diplomaticServiceLayout).performClick()

        val login = AppFromStart.open(started(services, DiplomaticLoginActivity::class.java))
        login.findViewById<EditText>(R.id.username).setText("embassy.one")
        login.findViewById<EditText>(R.id.password).setText("Embassy#2031")
        login.findViewById<View>(R.id.loginButton).performClick()
        AppFromStart.settle(login, 50) { login.isFinishing }

        val intent = started(login, DiplomaticDashboardActivity::class.java)
        assertEquals(Entity.DIPLOMATIC_SERVICE, (intent.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
        val dashboard = AppFromStart.open(intent) { it.findViewById<View>(R.id.userNameLayout).visibility == View.VISIBLE }
        assertEquals("Embassy of Czechia", dashboard.findViewById<TextView>(R.id.userName).text.toString())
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
