package com.alraro.app.ui.safetrx

import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.utils.AppUser
import ie.velvinor.safetrx.activities.SafeTrxActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val splash = SeaFlow.openModule(backend.stub)

        val account = backend.stub.seaUser("user1@mail.example")!!
        assertEquals("Sample", account["firstName"])
        assertEquals(SafeTrxActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        SeaFlow.settle { backend.stub.safetrxId("70001") != null }
        assertEquals(account["_id"], backend.stub.safetrxId("70001"))
        assertEquals(account["_id"], AppUser.instance().safetrxId)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
