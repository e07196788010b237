/*
 * Checks where NavigationManager.navigate sends each kind of NavigationItem by reading the intent
 * the host activity's shadow recorded, along with its extras. Before each test, setUp builds a
 * fresh ComponentActivity and manager. The manager's third constructor argument comes from bare(),
 * an instance made without running its constructor. Two tests also feed a result back through the
 * shadow: fine payment reports an Action on the manager's LiveData, and a DPActivity item hands
 * the result intent to its listener.
 */
package com.alraro.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.data.dao2.MasterDao
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.MasterItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Routing of NavigationManager.navigate: which screen each kind of NavigationItem starts, with
 * which extras. The routes tested need no activity detection; a service opened from its item is
 * recorded as used in the app's repository.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationManagerTest {

    /**
     * Both are rebuilt before every test, so started intents never carry over from one test to the
     * next.
     */
    private lateinit var activity: ComponentActivity
    private lateinit var navigationManager: NavigationManager

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The data repository comes from the application cast to AlraRo; bare() takes its type
        // from the constructor's third parameter.
        navigationManager = NavigationManager(activity, (RuntimeEnvironment.getApplication() as AlraRo).dataRepository, bare())
    }

    @Test
    fun sosIdOpensSosScreenWithCallerExtras() {
        // A MasterId item passes its bundle on: the SOS screen gets the same EXTRA_ID.
        navigationManager.navigate(
            NavigationItem(Entity.SOS, NavigationType.MasterId, Bundle().apply { putString("EXTRA_ID", "101421") })
        )
        val started = nextStarted()
        assertEquals("com.alraro.app.ui.sos.SOSActivity", started.component?.className)
        assertEquals("101421", started.getStringExtra("EXTRA_ID"))
    }

    @Test
    fun finePaymentGetsServiceIdAndReportsItsReturn() {
        var returned: NavigationManager.Action? = null
        // observeForever needs no lifecycle owner; the last action posted lands in returned.
        navigationManager.action.observeForever { returned = it }

        navigationManager.navigate(NavigationItem(Entity.PAY_AGAINST_IMPOUND, NavigationType.MasterId))
        val started = nextStarted()
        assertEquals("com.alraro.app.ui.finepayment.FinePaymentActivity", started.component?.className)
        // No bundle is given, so EXTRA_MASTER carries the entity id itself as a string.
        assertEquals(Entity.PAY_AGAINST_IMPOUND, started.getStringExtra("EXTRA_MASTER"))

        // Even a cancelled result with no data is reported as RETURNED_FROM_FINE_PAYMENT.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals(NavigationManager.Action.RETURNED_FROM_FINE_PAYMENT, returned)
    }

    @Test
    fun masterItemsOpenByKind() {
        // Three navigations on one manager. The first two are TYPE_SERVICE items that differ in id
        // and url: the known entity opens the native DPServiceActivity with the whole MasterItem,
        // and 555001 opens WebInActivity with its serviceUrl. The third, a TYPE_FORM item, opens
        // ServiceChildActivity.
        navigationManager.navigate(NavigationItem(master(Entity.NIGHT_WORK_PERMIT, MasterDao.TYPE_SERVICE, "https://host/nwp/index.html")))
        val native = nextStarted()
        assertEquals("com.alraro.app.customviews.activities.DPServiceActivity", native.component?.className)
        assertEquals(Entity.NIGHT_WORK_PERMIT, (native.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)

        navigationManager.navigate(NavigationItem(master("555001", MasterDao.TYPE_SERVICE, "https://host/web/index.html")))
        val web = nextStarted()
        assertEquals("com.alraro.app.ui.webin.WebInActivity", web.component?.className)
        assertEquals("https://host/web/index.html", web.getStringExtra("url"))

        navigationManager.navigate(NavigationItem(master(Entity.CERTIFICATE_SERVICES, MasterDao.TYPE_FORM, "")))
        assertEquals("com.alraro.app.ui.main.tabs.services.ServiceChildActivity", nextStarted().component?.className)
    }

    @Test
    fun dashboardServiceOpensItsFormOnlyForAnAction() {
        val childProtection = master(Entity.CHILD_PROTECTION, MasterDao.TYPE_SERVICE, "")
        navigationManager.navigate(NavigationItem(childProtection))
        assertEquals("com.alraro.app.customviews.activities.ChildProtectionActivity", nextStarted().component?.className)

        // The same item with EXTRA_ACTION in its bundle goes to DPServiceActivity instead of its
        // dashboard, and the extra is passed on.
        navigationManager.navigate(NavigationItem(childProtection, Bundle().apply { putString("EXTRA_ACTION", "EXTRA_ACTION") }))
        val form = nextStarted()
        assertEquals("com.alraro.app.customviews.activities.DPServiceActivity", form.component?.className)
        assertEquals("EXTRA_ACTION", form.getStringExtra("EXTRA_ACTION"))
    }

    @Test
    fun pageOpensReportScreenForThatPage() {
        navigationManager.navigate(NavigationItem(AppTracker.Page.vehicleObstructionRequest))
        val started = nextStarted()
        assertEquals("com.alraro.app.ui.report.ReportServiceActivity", started.component?.className)
        // The page is sent as a Serializable extra and compares equal after it is read back.
        assertEquals(AppTracker.Page.vehicleObstructionRequest, started.getSerializableExtra("EXTRA_PAGE_ID"))
    }

    @Test
    fun activityItemOpensClassAndHandsBackOkResult() {
        var result: Intent? = null
        // The builder takes the target class and extras copied into the intent, plus a listener
        // that gets the result's data intent.
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(activity, Activity::class.java)
                    .extras(Bundle().apply { putString("EXTRA_SHOP", "7") })
                    .listener { result = it }
            )
        )
        val started = nextStarted()
        assertEquals(Activity::class.java.name, started.component?.className)
        assertEquals("7", started.getStringExtra("EXTRA_SHOP"))

        // On an OK result, the listener receives the data intent with its extra intact.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("EXTRA_MODIFY_SALE_TRANSACTION", true))
        assertEquals(true, result?.getBooleanExtra("EXTRA_MODIFY_SALE_TRANSACTION", false))
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so successive calls read
     * the starts in order.
     */
    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Every item is English; the fields not named keep MasterItem's defaults.
     */
    private fun master(id: String, type: Int, serviceUrl: String) =
        MasterItem(id = id, type = type, serviceUrl = serviceUrl, language = AppLanguage.English.id)

    /** An instance made without its constructor: these routes never touch it. */
    private inline fun <reified T> bare(): T {
        // Reads the JDK's Unsafe singleton by reflection and calls allocateInstance. That gives a
        // T whose constructor never ran and whose fields hold default values; the reified T
        // supplies the class at the call site.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
