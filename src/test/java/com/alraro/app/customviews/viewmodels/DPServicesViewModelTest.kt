/*
 * Builds DPServicesViewModel by hand over a MockWebServer, an in-memory Room database and private
 * preferences, and records each action the view model posts to nativeAction into a list. Each test
 * queues server replies, calls one view model method, and runs the main looper until a given
 * action type shows up. It then checks the order, targets and payloads of the recorded actions.
 * The last test instead binds a switch field to the view model and reads the switch's value back
 * from the view model's form data.
 */
package com.alraro.app.customviews.viewmodels

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.cache.AppDataRepository
import app.forms.callbacks.ViewUpdateListener
import app.prefs.AppPreferences
import app.remote.ApiService
import app.remote.ResponseParser
import app.spinner.Entity2
import app.ui.attachment.BaseFieldView
import app.ui.attachment.SwitchFieldView
import com.alraro.app.AlraRo
import com.alraro.app.UserManager
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SuggestionsManager
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.DataRepository
import repository.LocalDataSource
import repository.RemoteDataSource
import retrofit2.Retrofit
import screens.ServiceScreen

/**
 * The native service forms' view model over a local server: the events a form's fields get for a
 * lookup, the steps a service opens with, and a field's value reaching the form data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DPServicesViewModelTest {

    /**
     * A new server for each test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var database: AppCommonDatabase
    private lateinit var viewModel: DPServicesViewModel
    /**
     * Filled in arrival order by the observer set up in setUp; a test clears it to look at a
     * single call.
     */
    private val events = ArrayList<DPServicesViewModel.ViewModelAction>()

    @Before
    fun setUp() {
        // Set first, because the assertions expect the English descriptions of the stubbed
        // entries.
        AlraRo.currentLanguage = AppLanguage.English
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val shared = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val preferences = AppPreferences(shared)
        // Room otherwise rejects queries on the main thread, which is where Robolectric runs the
        // test.
        database = Room.inMemoryDatabaseBuilder(context, AppCommonDatabase::class.java)
            .allowMainThreadQueries().build()
        val appData = AppDataRepository(database, preferences)
        // Every API call goes to the mock server's root, so request paths can be compared exactly.
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(ApiService::class.java)
        val dataRepository = DataRepository(preferences, ResourceUtils(context), appData,
            LocalDataSource(appData), RemoteDataSource(api, preferences))
        val locationUtils = LocationUtils(context, shared)
        val suggestions = SuggestionsManager(context, dataRepository)
        val parser = ResponseParser(context, dataRepository,
            UserManager(context, preferences, suggestions, appData), suggestions, locationUtils)
        viewModel = DPServicesViewModel(context, locationUtils, dataRepository, parser)
        // observeForever needs no lifecycle owner, so values reach the list whenever the main
        // looper runs.
        viewModel.nativeAction.observeForever { events += it }
    }

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    /** Runs the main looper until an event of [type] has arrived. */
    private fun awaitEvent(type: ViewModelActionType) {
        // At most 100 rounds of 50 ms, about five seconds; if the event never comes, the loop
        // returns without failing and leaves the failure to the assertions.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.any { it.actionType == type }) return
            // Sleeping gives background work, such as the server call, time to finish before the
            // next idle.
            Thread.sleep(50)
        }
    }

    private fun religions() = MockResponse().setBody(
        """{"Entries":{"Entry":[{"id":"1","descEn":"Islam","descAr":"الإسلام"},{"id":"2","descEn":"Christianity","descAr":"المسيحية"}]}}"""
    )

    @Test
    fun lookupItemsReachTheFieldBetweenLoadingEvents() {
        // MockWebServer hands out queued replies in order, one per request.
        server.enqueue(religions())

        viewModel.loadLookupItems(s6.LookupType.Religion, "field-1")
        awaitEvent(ViewModelActionType.HIDE_LOADING)

        // takeRequest waits up to five seconds and returns null on timeout, which the !! turns
        // into a failure.
        assertEquals("/violencecomplaint/getReligions", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals(
            listOf(ViewModelActionType.SHOW_LOADING, ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                ViewModelActionType.HIDE_LOADING),
            events.map { it.actionType }.distinct())
        assertTrue(events.all { it.targetId == "field-1" })
        // Index 1 assumes that a single SHOW_LOADING comes before the items.
        val items = events[1].payload as List<*>
        // Compared as sets, so the order of the entries does not matter.
        assertEquals(setOf("Islam", "Christianity"), items.map { (it as Entity2).name }.toSet())
    }

    @Test
    fun cachedItemsShowWhenTheServerCannotBeReached() {
        // The first load stores the religions; its events are then cleared.
        server.enqueue(religions())
        viewModel.loadLookupItems(s6.LookupType.Religion, "field-1")
        awaitEvent(ViewModelActionType.HIDE_LOADING)
        events.clear()

        // DISCONNECT_AT_START drops the connection before any reply, so the refresh fails.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        viewModel.loadLookupItems(s6.LookupType.Religion, "field-2")
        awaitEvent(ViewModelActionType.HIDE_LOADING)
        // Consumes the refresh request, then idles once more so any late event would be recorded
        // before the check.
        server.takeRequest(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        // The stored answer fills the dropdown at once; the failed refresh adds nothing.
        assertEquals(
            listOf(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, ViewModelActionType.HIDE_LOADING),
            events.map { it.actionType })
        // Both stored entries come back.
        assertEquals(2, (events[0].payload as List<*>).size)
    }

    @Test
    fun theLoaderGoesOnceThePaymentDetailsArrive() {
        // With responseCode 1 and totalAmount 150, the last event's payload is expected to be that
        // amount as an Int.
        server.enqueue(MockResponse().setBody("""{"responseCode":1,"totalAmount":150}"""))

        viewModel.loadPaymentDetails("payment", "DP2031000001")
        awaitEvent(ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS)

        // Here the loader is hidden before the success event, in exact order.
        assertEquals(
            listOf(ViewModelActionType.SHOW_LOADING, ViewModelActionType.HIDE_LOADING,
                ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS),
            events.map { it.actionType })
        assertEquals(150, events.last().payload)
    }

    @Test
    fun aServiceOpensItsStepsInOrder() {
        val extras = Bundle().apply {
            // The master item's id chooses the service whose steps are expected below.
            putSerializable("EXTRA_MASTER", MasterItem(id = Entity.REPORT_BOUNCED_CHEQUES))
        }

        viewModel.handleLaunchBundle("service", extras)
        awaitEvent(ViewModelActionType.SHOW_SCREEN)
        // Called only after launch handling has shown its first screen.
        viewModel.openScreen("service")
        shadowOf(Looper.getMainLooper()).idle()

        // Only the SHOW_SCREEN payloads are compared, in order: RBCForm from the launch, then
        // OTPMobile from openScreen.
        assertEquals(listOf(ServiceScreen.RBCForm, ServiceScreen.OTPMobile),
            events.filter { it.actionType == ViewModelActionType.SHOW_SCREEN }.map { it.payload })
    }

    @Test
    fun aFieldsValueGoesIntoTheFormData() {
        // setup() takes the activity through create, start and resume, so the field has a live
        // host.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val updated = ArrayList<BaseFieldView>()
        val field = SwitchFieldView(activity, viewModel = viewModel, title = "PRO present",
            titlePositive = "Yes", titleNegative = "No", valuePositive = "1", valueNegative = "0",
            requestParameterName = "isPROPresent",
            updateListener = ViewUpdateListener { updated += it })
        // This id joins the parameter name in the key under which the field's value is stored.
        field.inputViewId = viewModel.generateId()
        activity.setContentView(field)

        // Toggling the switch writes to the form data at once; no looper idle is needed.
        field.switchView.isChecked = true
        val key = BaseFieldView.pairKey("isPROPresent", field.inputViewId)
        assertEquals("1", viewModel.data.findMap(key)!!["isPROPresent"])

        field.switchView.isChecked = false
        assertEquals("0", viewModel.data.findMap(key)!!["isPROPresent"])
        // The listener gets the field once for each toggle, two times in all.
        assertEquals(listOf(field, field), updated)
    }
}
