package com.alraro.app.ui.safetrx

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alraro.app.PlacesScreens
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.nativeservices.NativeServices
import ie.velvinor.delphinus.DelphinusApplication
import ie.velvinor.delphinus.activity.SplashscreenActivity
import ie.velvinor.delphinus.activity.TripCreationActivity
import ie.velvinor.delphinus.activity.TripInProgressActivity
import ie.velvinor.delphinus.datastore.TripDAO
import ie.velvinor.delphinus.domain.Vessel
import ie.velvinor.delphinus.net.ServiceClient
import ie.velvinor.delphinus.repository.AppPreferences
import ie.velvinor.safetrx.activities.EmergencyContactsActivity
import ie.velvinor.safetrx.activities.ManageContactActivity
import ie.velvinor.safetrx.activities.ManageTransportActivity
import ie.velvinor.safetrx.activities.ProfileActivity
import ie.velvinor.safetrx.activities.SafeTrxActivity
import ie.velvinor.safetrx.activities.VesselListActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.time.Duration
import safetrx.R

/** The way into the sea-safety module for the tests: its home card, as a signed-in user taps it. */
object SeaFlow {

    /**
     * Taps the sea-safety card for the signed-in sample user and runs the module's splash screen
     * until it has registered and logged the user in with the stand-in and opened its next screen.
     */
    fun openModule(backend: BackendStub): Activity {
        // A new process, as the platform starts the app: no module singleton of an earlier test,
        // which holds that test's context and the address of its stand-in,
        // and no screen of an earlier test hearing the module's local broadcasts
        DelphinusApplication.instance = null
        DelphinusApplication.user = null
        ServiceClient.instance = null
        AppPreferences.instance = null
        TripDAO.instance = null
        PlacesScreens.closeScreensLeftOpen()
        val main = FinesFlow.startApp()
        FinesFlow.login(main, backend)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.SAFETRX, null)

        val launch = shadowOf(main).nextStartedActivity
        assertEquals(SplashscreenActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java, launch).setup().get()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        return splash
    }

    /** The module's home screen, which the splash opens once the user is signed in. */
    fun openHome(backend: BackendStub): SafeTrxActivity = next(openModule(backend))

    /** Adds the user's motor boat Sea Breeze, or [name] of spinner position [type], as the user does: my profile, vessels, add. */
    fun addVessel(profile: ProfileActivity, name: String = "Sea Breeze", type: Int = 0) {
        profile.findViewById<View>(R.id.vesselAndCraftsOption).performClick()
        val vessels = next<VesselListActivity>(profile)
        tap(vessels, "Add")
        val form = next<ManageTransportActivity>(vessels)
        form.manageTransportFragment.vehicleName.setText(name)
        form.manageTransportFragment.vehicleTypeSpinner.setSelection(type)
        form.findViewById<View>(R.id.saveVehicleBtn).performClick()
        settle { form.isFinishing }
    }

    /**
     * Plans a trip as the user does on a device with Play services: the vessel Sea Breeze, a
     * harbour master to tell, and the device's GPS fix for its points; and sets sail on it.
     * The test names PlayServices.kt's shadows.
     */
    fun setSail(home: SafeTrxActivity, profile: ProfileActivity): TripInProgressActivity {
        val plan = openSailPlan(home, profile)
        // Details, contacts, start point, waypoint and end point, to the confirmation
        repeat(5) {
            if (plan.flipper.displayedChild != TripCreationActivity.TRIP_CONFIRMATION) plan.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(TripCreationActivity.TRIP_CONFIRMATION, plan.flipper.displayedChild)
        shadowOf(plan).clearNextStartedActivities()
        (plan.setSailContainer as ViewGroup).getChildAt(0).performClick()
        settle { shadowOf(plan).peekNextStartedActivity() != null }
        return next(plan)
    }

    /**
     * Opens the sail plan on its details page as setSail does, with the vessel Sea Breeze chosen
     * and a harbour master to tell. The test names PlayServices.kt's shadows.
     */
    fun openSailPlan(home: SafeTrxActivity, profile: ProfileActivity): TripCreationActivity {
        addVessel(profile)
        profile.findViewById<View>(R.id.emergencyContactsOption).performClick()
        val contacts = next<EmergencyContactsActivity>(profile)
        tap(contacts, "Add")
        val contact = next<ManageContactActivity>(contacts)
        contact.findViewById<EditText>(R.id.name).setText("Harbour Master")
        contact.findViewById<EditText>(R.id.phone).setText("501112222")
        contact.findViewById<EditText>(R.id.email).setText("harbour@mail.example")
        contact.findViewById<View>(R.id.saveContactBtn).performClick()
        settle { contact.isFinishing }
        // The device's GPS fix, which Play services' fused location gives the module
        val location = shadowOf(home.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.27; longitude = 55.3 })

        home.findViewById<View>(R.id.sailPlanNavOption).performClick()
        val plan = next<TripCreationActivity>(home)
        plan.modeWarningContainer.performClick()
        settle { plan.vesselNameSP.count > 1 }
        assertEquals("Sea Breeze", (plan.vesselNameSP.selectedItem as Vessel).name)
        return plan
    }

    /** The sample user's trips as the stand-in holds them, oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun trips(backend: BackendStub) =
        (backend.seaUser("user1@mail.example")!!["trips"] as List<Map<String, Any?>>?).orEmpty()

    /** Taps the screen's button with this label, as a user does. */
    fun tap(screen: Activity, label: String) = NativeServices.tapText(screen.window.decorView, label)

    /** Builds the screen that [from] started last, as the platform would open it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper until done() holds. The module's tasks run on their own threads, so the
     * bound is in wall time, wide enough for a loaded machine, and a timeout fails here by name.
     */
    fun settle(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            check(System.nanoTime() < end) { "the sea-safety module did not answer within 20 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
