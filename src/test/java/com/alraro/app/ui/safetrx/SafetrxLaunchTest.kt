package com.alraro.app.ui.safetrx

import android.Manifest
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.utils.AppUser
import ie.velvinor.delphinus.activity.SplashscreenActivity
import ie.velvinor.safetrx.activities.SafeTrxActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sea-safety card of the home screen, for a signed-in user: the module's splash screen
 * registers the user with the module's server (the stand-in), logs in, hands the module's user id
 * back to the app (which saves it with the app's backend) and opens the module's menu screen.
 */
@RunWith(RobolectricTestRunner::class)
class SafetrxLaunchTest {

    @Test
    fun homeCardRegistersAndLogsInThenTheAppSavesTheModuleUserId() {
        val main = FinesFlow.startApp()
        FinesFlow.login(main, backend.stub)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.SAFETRX, null)

        val launch = shadowOf(main).nextStartedActivity
        assertEquals(SplashscreenActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java, launch).setup().get()
        FinesFlow.settle { shadowOf(splash).peekNextStartedActivity() != null }

        val account = backend.stub.seaUser("user1@mail.example")!!
        assertEquals("Sample", account["firstName"])
        assertEquals(SafeTrxActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        FinesFlow.settle { backend.stub.safetrxId("70001") != null }
        assertEquals(account["_id"], backend.stub.safetrxId("70001"))
        assertEquals(account["_id"], AppUser.instance().safetrxId)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
