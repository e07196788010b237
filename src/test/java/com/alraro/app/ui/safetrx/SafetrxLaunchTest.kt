/*
 * Checks how a signed-in user enters the module from the home card, with SeaFlow doing the setup.
 * The first test reads the account the backend stub holds for the sample user. It then waits until
 * the app has saved that account's _id under 70001, both in the stub and in AppUser. The second
 * test logs out from the module's menu, registers a new account on the module's login screen and
 * expects the module's main screen next. The third test taps the last toolbar action and expects
 * the app's splash screen.
 */
package com.alraro.app.ui.safetrx

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppUser
import ie.velvinor.delphinus.activity.LoginActivity
import ie.velvinor.delphinus.activity.RegisterAccountActivity
import ie.velvinor.safetrx.activities.SafeTrxActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import safetrx.R

/**
 * The sea-safety card of the home screen, for a signed-in user: the module's splash screen
 * registers the user with the module's server (the stand-in), logs in, hands the module's user id
 * back to the app (which saves it with the app's backend) and opens the module's menu screen,
 * whose back button returns to the app.
 */
@RunWith(RobolectricTestRunner::class)
class SafetrxLaunchTest {

    @Test
    fun homeCardRegistersAndLogsInThenTheAppSavesTheModuleUserId() {
        val splash = SeaFlow.openModule(backend.stub)

        val account = backend.stub.seaUser("user1@mail.example")!!
        assertEquals("Sample", account["firstName"])
        assertEquals(SafeTrxActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The id is saved away from the main thread, so the test waits on settle before comparing
        // both copies with the account's _id.
        SeaFlow.settle { backend.stub.safetrxId("70001") != null }
        assertEquals(account["_id"], backend.stub.safetrxId("70001"))
        assertEquals(account["_id"], AppUser.instance().safetrxId)
    }

    @Test
    fun afterLoggingOutANewAccountIsRegisteredOnTheLoginScreenAndOpensTheModule() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.logoutNavOption).performClick()
        // Confirms the logout dialog; the main looper is then idled so that the login screen's
        // start is queued before next() reads it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = SeaFlow.next<LoginActivity>(home)
        login.registerBtn.performClick()
        val register = SeaFlow.next<RegisterAccountActivity>(login)
        val form = register.manageAccountFragment
        form.email.setText("skipper@mail.example")
        form.password.setText("sailing2026")
        form.repeatPassword.setText("sailing2026")
        form.firstName.setText("Sam")
        form.lastName.setText("Skipper")
        form.phoneNumber.setText("501234567")
        form.privacyAcceptanceToggle.isChecked = true
        register.findViewById<View>(R.id.saveBtn).performClick()

        // The register screen finishes once the save is through; only then is the new account read
        // from the stub.
        SeaFlow.settle { register.isFinishing }
        assertEquals("Sam", backend.stub.seaUser("skipper@mail.example")!!["firstName"])
        assertEquals(SafeTrxActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBackButtonOfTheModulesMenuReturnsToTheAppsStart() {
        val home = SeaFlow.openHome(backend.stub)
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // single() fails if the toolbar holds no action menu or more than one; the last child of
        // that menu is the one tapped as back.
        val items = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        items.getChildAt(items.childCount - 1).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    companion object {
        /**
         * One backend for all tests of this class, shared by each of them.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
