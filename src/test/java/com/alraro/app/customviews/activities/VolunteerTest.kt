/*
 * Drives the volunteering screens under Robolectric from the app's start, with a test backend that
 * is shared by the whole class. A user signs in with the digital ID by fetching the sign-in page
 * over HTTP, taking the code from its redirect and handing it to UserViewModel. Each further
 * screen is reached by clicking, taking the intent Robolectric recorded with
 * shadowOf(...).nextStartedActivity, and launching it with AppFromStart.open. The signed-in user
 * is held statically, so signing in must come before opening the opportunities screen in tests
 * that need the dashboard or Register button, and signOut resets it after each test.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.VolunteerProfileAdapter
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.DropdownField
import app.ui.attachment.LocationPickerField
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeSubmitButtonField
import com.alraro.app.AppFromStart
import com.alraro.app.PlacesScreens
import com.alraro.app.TestMap
import com.alraro.app.customviews.FormScreens
import com.alraro.app.customviews.FormScreens.fields
import com.alraro.app.customviews.FormScreens.pickDate
import com.alraro.app.customviews.FormScreens.type
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.tabs.profile.LoginDialog
import com.alraro.app.ui.spinner.DPSpinnerDialog
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Volunteering from the app's start: the service row opens the opportunities screen through
 * NavigationManager, which lists the events the backend stand-in serves; a volunteer signed in
 * with the digital ID applies to one and opens the dashboard with the profile the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class VolunteerTest {

    /**
     * The backend is started once for the class, so applications and profile changes made in one
     * test stay visible to later ones.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppFromStart.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppFromStart.stopBackend()
    }

    /** The signed-in user is held in a static field; each test ends signed out. */
    @After
    fun signOut() = AppUser.setUser(AppUser::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())

    @Test
    fun opportunitiesListTheActiveAndTheEndedEventsApartAndOpenTheOnePicked() {
        val opportunities = openOpportunities()
        val list = opportunities.findViewById<RecyclerView>(R.id.list)
        // The active tab lists two rows, and the ended event is not among them.
        AppFromStart.settle(opportunities, 50) { list.childCount == 2 }
        assertTrue(texts(list).contains("Beach clean-up at Jumeirah"))
        assertFalse(texts(list).contains("Traffic safety week"))

        opportunities.findViewById<View>(R.id.tabExpired).performClick()
        AppFromStart.settle(opportunities) { texts(list).contains("Traffic safety week") }
        // Keeping texts that start with T or B picks the event titles out of the row texts. This
        // shows the ended tab holds the ended event alone.
        assertEquals(listOf("Traffic safety week"), texts(list).filter { it.startsWith("T") || it.startsWith("B") })

        opportunities.findViewById<View>(R.id.tabActive).performClick()
        AppFromStart.settle(opportunities) { texts(list).contains("Beach clean-up at Jumeirah") }
        list.getChildAt(0).performClick()
        // nextStartedActivity removes the recorded intent, so each started screen is taken once
        // and then launched with AppFromStart.open.
        val started = shadowOf(opportunities).nextStartedActivity
        assertEquals(VolunteerEventActivity::class.java.name, started.component!!.className)
        val event = AppFromStart.open(started)
        assertEquals("Beach clean-up at Jumeirah", event.findViewById<android.widget.TextView>(R.id.eventTitle).text.toString())
        assertEquals("Community Happiness Department", event.findViewById<android.widget.TextView>(R.id.organizer).text.toString())
    }

    @Test
    fun registeredVolunteerAppliesToAnEventOnceAndFindsItForAttendance() {
        signInWithDigitalId()
        val opportunities = openOpportunities()
        val event = openEvent(opportunities)
        event.findViewById<View>(R.id.apply).performClick()
        // dialog() returns the CustomDialog only once its view exists, so the wait ends when the
        // success message can be read.
        AppFromStart.settle(event, 50) { dialog(event) != null }
        assertTrue(texts(dialog(event)!!.requireView()).contains(event.getString(R.string.volunteer_reg_success_message)))

        // a second application is refused by the server
        val again = openEvent(opportunities)
        again.findViewById<View>(R.id.apply).performClick()
        // When the server refuses the second application, the event screen finishes, which is what
        // the wait checks for.
        AppFromStart.settle(again, 50) { again.isFinishing }
        assertTrue(again.isFinishing)

        // the event applied to is listed on the dashboard's attendance tab and opens there
        val dashboard = openAttendanceTab(opportunities)
        // A local function looks the list up again on each call, so it reads the current view.
        fun list() = dashboard.findViewById<RecyclerView>(R.id.list)
        assertTrue(texts(list()).contains("Beach clean-up at Jumeirah"))

        // The location permissions are granted before the tap that leads to the attendance screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        list().getChildAt(0).performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still returns it.
        AppFromStart.settle(dashboard) { shadowOf(dashboard).peekNextStartedActivity() != null }
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(VolunteerAttendanceActivity::class.java.name, started.component!!.className)
        val attendance = AppFromStart.open(started)
        assertEquals("Beach clean-up at Jumeirah", attendance.findViewById<TextView>(R.id.eventTitle).text.toString())
    }

    @Test
    fun attendanceRefusesTheCheckInOnceTheVolunteerHasLeftTheEventPlace() {
        // the device stands on the beach when the screen opens, before its map is ready
        PlacesScreens.locateDeviceAt(25.2, 55.25)
        val attendance = openAttendance() as VolunteerAttendanceActivity
        // The map is handed over by calling onMapReady directly with TestMap's map, after the
        // device location was set.
        attendance.onMapReady(TestMap().map)
        // then walks off the beach
        shadowOf(attendance.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.3; longitude = 55.35; time = System.currentTimeMillis() })
        AppFromStart.settle(attendance, 5)
        // Earlier toasts are cleared, so the latest toast checked below is the one the check-in
        // raised.
        ShadowToast.reset()
        attendance.findViewById<View>(R.id.checkIn).performClick()
        assertEquals(attendance.getString(R.string.v_attendance_inside), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun registeredVolunteerOpensTheDashboardWithTheProfileTheServerKeeps() {
        signInWithDigitalId()
        val opportunities = openOpportunities()
        // The dashboard button is clicked only once it is visible, after the signed-in user has
        // been read.
        AppFromStart.settle(opportunities) { opportunities.findViewById<View>(R.id.dashboard).visibility == View.VISIBLE }
        opportunities.findViewById<View>(R.id.dashboard).performClick()
        val started = shadowOf(opportunities).nextStartedActivity
        assertEquals(VolunteerDashboardActivity::class.java.name, started.component!!.className)
        val dashboard = AppFromStart.open(started)
        // Returns an empty list while the recycler view is not yet laid out, so the wait below can
        // poll it safely.
        fun rows() = dashboard.findViewById<RecyclerView>(R.id.recyclerView)?.let { texts(it) } ?: emptyList()
        AppFromStart.settle(dashboard, 200) { rows().contains("Ravi Kumar") }
        assertTrue(texts(dashboard.window.decorView).toString(), rows().containsAll(listOf("784199000000002", "India", "Ravi Kumar", "0509998887")))
        assertEquals("Police volunteer", dashboard.findViewById<TextView>(R.id.dpTitle).text.toString())
    }

    @Test
    fun newVolunteerRegistersFromTheOpportunitiesScreenAndFindsTheProfileOnTheDashboard() {
        val form = openRegistration("784199000000003")
        val root = form.window.decorView
        val submit = fields(root).filterIsInstance<NativeSubmitButtonField>().single().button
        // With no fields filled, the submit button starts disabled.
        assertFalse(submit.isEnabled)

        type(root, mapOf("emergencyContactName" to "Mariam Saeed", "emergencyContactMobileNo" to "0501112223"))
        // the home as the map picker hands it back
        (field(root, "address") as LocationPickerField).updateLocation(Location("").apply { latitude = 24.47; longitude = 54.37 }, "Corniche Road")
        choose(form, root, "emirateId", "Abu Dhabi")
        // the residence areas show for Abu Dhabi only
        AppFromStart.settle(form) { field(root, "resiLocationId").visibility == View.VISIBLE }
        choose(form, root, "resiLocationId", "Khalifa City")
        choose(form, root, "langs", "English", "Hindi")
        choose(form, root, "qualificationId", "Bachelor")
        choose(form, root, "occupationId", "Teacher")
        // first aid asks for its certificate, which is missing: the form can't be sent
        choose(form, root, "skills", "First aid", "Driving")
        // The field keyed "21" is the certificate attachment the picked skill adds. The test waits
        // for it, since it is added after the selection.
        AppFromStart.settle(form) { fields(root).any { it is AttachmentFieldView && it.requestParamName == "21" } }
        val certificate = fields(root).filterIsInstance<AttachmentFieldView>().single { it.requestParamName == "21" }
        assertEquals(View.VISIBLE, certificate.visibility)
        assertFalse(submit.isEnabled)
        // onItemsSelected replaces the whole selection, so choosing Driving alone drops first aid.
        // That hides the certificate field and lets the form be sent.
        choose(form, root, "skills", "Driving")
        AppFromStart.settle(form) { submit.isEnabled }
        assertEquals(View.GONE, certificate.visibility)

        submit.performClick()
        AppFromStart.settle(form, 50) { form.isFinishing }
        // The form reports RESULT_OK to its caller before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // A new opportunities screen is opened to reach the dashboard of the profile just
        // registered.
        val again = openOpportunities()
        AppFromStart.settle(again) { again.findViewById<View>(R.id.dashboard).visibility == View.VISIBLE }
        again.findViewById<View>(R.id.dashboard).performClick()
        val dashboard = AppFromStart.open(shadowOf(again).nextStartedActivity)
        // the profile's rows, those scrolled out of sight too
        fun rows() = (dashboard.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? VolunteerProfileAdapter)?.getItems()?.map { it.value } ?: emptyList()
        AppFromStart.settle(dashboard, 200) { rows().contains("Mariam Saeed") }
        // The rows follow the profile's order, and rows with no value are empty strings. The
        // emergency mobile typed as 0501112223 is kept as 971501112223.
        assertEquals(listOf("784199000000003", "", "Mariam Saeed", "971501112223", "Abu Dhabi", "Corniche Road", "Khalifa City",
            "English, Hindi", "Bachelor", "Teacher", "Driving", "", ""), rows())
    }

    @Test
    fun newVolunteerPicksTwoLanguagesFromTheLanguagesList() {
        val form = openRegistration("784199000000001")
        val langs = field(form.window.decorView, "langs") as DropdownField
        // The picker is opened only after the server's three languages have reached the dropdown.
        AppFromStart.settle(form, 100) { langs.items.size == 3 }

        // the three languages open in a list that takes more than one: English and Hindi are ticked
        langs.performClick()
        fun picker() = (form as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DPSpinnerDialog>().firstOrNull()?.view
        AppFromStart.settle(form, 50) { picker()?.findViewById<RecyclerView>(R.id.list)?.childCount == 3 }
        val rows = picker()!!.findViewById<RecyclerView>(R.id.list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // Each row whose texts include English or Hindi is clicked once, which ticks it.
        rows.filter { texts(it).any { text -> text == "English" || text == "Hindi" } }.forEach { it.performClick() }
        picker()!!.findViewById<View>(R.id.ok).performClick()
        AppFromStart.settle(form, 2)
        // The dropdown title joins the ticked names with ", ".
        assertEquals("English, Hindi", langs.dropdownTitle.text.toString())
    }

    @Test
    fun volunteerChangesAProfileRowFromTheDashboard() {
        signInWithDigitalId()
        val opportunities = openOpportunities()
        AppFromStart.settle(opportunities) { opportunities.findViewById<View>(R.id.dashboard).visibility == View.VISIBLE }
        opportunities.findViewById<View>(R.id.dashboard).performClick()
        val dashboard = AppFromStart.open(shadowOf(opportunities).nextStartedActivity)
        // A lambda, so each use finds the recycler view as it currently stands.
        val list = { dashboard.findViewById<RecyclerView>(R.id.recyclerView) }
        AppFromStart.settle(dashboard, 200) { list()?.let { texts(it) }?.contains("Ravi Kumar") == true }
        (0 until list().childCount).map { list().getChildAt(it) }.single { texts(it).contains("Ravi Kumar") }.performClick()

        // The intent is kept so the form's result can be delivered back to the dashboard below.
        var started: android.content.Intent? = null
        // nextStartedActivityForResult is used because the dashboard starts the row's form for a
        // result.
        val form = openForm(dashboard) { shadowOf(dashboard).nextStartedActivityForResult?.intent?.also { started = it } }
        val root = form.window.decorView
        // only the row's field shows, holding the value the server keeps
        assertEquals(listOf("emergencyContactName"), fields(root).filterIsInstance<NativeInputField>().map { it.requestParamName })
        val name = fields(root).filterIsInstance<NativeInputField>().single()
        AppFromStart.settle(form) { name.editTextField.text.toString() == "Ravi Kumar" }
        assertEquals("Ravi Kumar", name.editTextField.text.toString())
        name.editTextField.setText("Sara Ali")
        fields(root).filterIsInstance<NativeSubmitButtonField>().single().button.performClick()
        AppFromStart.settle(form, 50) { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // receiveResult passes RESULT_OK to the dashboard as if the form had returned. The
        // dashboard then shows the changed name once it reloads.
        shadowOf(dashboard).receiveResult(started!!, Activity.RESULT_OK, null)
        AppFromStart.settle(dashboard, 200) { texts(list()).contains("Sara Ali") }
        assertTrue(texts(list()).contains("Sara Ali"))
    }

    @Test
    fun neighbourhoodVolunteerOpensTheActivityReportsFromTheNeighbourhoodEventAppliedToAndFiltersThem() {
        signInWithDigitalId()
        val first = openEvent(openOpportunities(), "Neighbourhood watch in Al Barsha")
        first.findViewById<View>(R.id.apply).performClick()
        // The first apply registers for the event, and its success dialog shows.
        AppFromStart.settle(first, 50) { dialog(first) != null }

        // applied to (and approved), the event's button opens the neighbourhood reports
        val event = openEvent(openOpportunities(), "Neighbourhood watch in Al Barsha")
        // Once applied to, the same button starts the neighbourhood reports screen instead of
        // applying.
        event.findViewById<View>(R.id.apply).performClick()
        var intent: android.content.Intent? = null
        // The intent is captured inside the wait, because nextStartedActivity removes it from the
        // shadow once read.
        AppFromStart.settle(event, 50) { shadowOf(event).nextStartedActivity?.also { intent = it } != null }
        assertEquals(NHPViewReportActivity::class.java.name, intent!!.component!!.className)
        val reports = AppFromStart.open(intent!!)
        val list = reports.findViewById<RecyclerView>(R.id.list)
        AppFromStart.settle(reports, 50) { list.childCount == 2 }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("NHP2031000001", "Al Barsha 1", "NHP2031000002", "Al Barsha 2")))
        // The totals are formatted from string resources: two reports give 15 points and 3 hours.
        assertEquals(String.format(reports.getString(R.string.nhp_totalpoints), "15"), reports.findViewById<TextView>(R.id.totalPoints).text.toString())
        assertEquals(String.format(reports.getString(R.string.nhp_totalhours), "3"), reports.findViewById<TextView>(R.id.totalHours).text.toString())

        // The filter dialog narrows them to the dates picked (the end date first: the start date may not pass it)
        reports.findViewById<View>(R.id.filter).performClick()
        fun filter() = (reports as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NHPViewReportFilterDialog>().firstOrNull()?.view
        AppFromStart.settle(reports, 20) { filter() != null }
        pickDate(reports, filter()!!.findViewById(R.id.filterByEndDate), 2031, 0, 31)
        pickDate(reports, filter()!!.findViewById(R.id.filterByStartDate), 2031, 0, 15)
        filter()!!.findViewById<View>(R.id.done).performClick()
        AppFromStart.settle(reports, 50) { list.childCount == 1 }
        assertEquals(listOf("NHP2031000002"), texts(list).filter { it.startsWith("NHP") })
        // After filtering, one report is left, and the points total drops to 5.
        assertEquals(String.format(reports.getString(R.string.nhp_totalpoints), "5"), reports.findViewById<TextView>(R.id.totalPoints).text.toString())
    }

    @Test
    fun aRowTappedJustAfterTheTabSwitchesOpensNothingAndTheEndedEventsShow() {
        val opportunities = openOpportunities()
        val list = opportunities.findViewById<RecyclerView>(R.id.list)
        AppFromStart.settle(opportunities, 50) { list.childCount == 2 }
        // the row still on screen is tapped before the ended events are laid out
        opportunities.findViewById<View>(R.id.tabExpired).performClick()
        // The tap lands on a row of the old list before the ended events are laid out.
        list.getChildAt(0).performClick()
        // Nothing is started by that tap, and the ended list still shows afterwards.
        assertEquals(null, shadowOf(opportunities).nextStartedActivity)
        AppFromStart.settle(opportunities) { texts(list).contains("Traffic safety week") }
        assertTrue(texts(list).contains("Traffic safety week"))
    }

    @Test
    fun neighbourhoodReportsShowEachStatusInItsOwnColour() {
        signInWithDigitalId()
        val first = openEvent(openOpportunities(), "Neighbourhood watch in Al Barsha")
        first.findViewById<View>(R.id.apply).performClick()
        // Waits for either outcome of the first apply: the success dialog or a started screen.
        AppFromStart.settle(first, 50) { dialog(first) != null || shadowOf(first).peekNextStartedActivity() != null }
        val event = openEvent(openOpportunities(), "Neighbourhood watch in Al Barsha")
        event.findViewById<View>(R.id.apply).performClick()
        var intent: android.content.Intent? = null
        AppFromStart.settle(event, 50) { shadowOf(event).nextStartedActivity?.also { intent = it } != null }
        val reports = AppFromStart.open(intent!!)
        val list = reports.findViewById<RecyclerView>(R.id.list)
        AppFromStart.settle(reports, 50) { list.childCount == 2 }
        // the closed report and the one to update each keep their own badge colour
        val colours = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            // Each row is mapped from its reference number to the fill colour of its status
            // badge's GradientDrawable.
            it.findViewById<TextView>(R.id.referenceNo).text.toString() to (it.findViewById<View>(R.id.status).background as GradientDrawable).color!!.defaultColor
        }
        assertEquals(mapOf("NHP2031000001" to reports.getColor(R.color.neighbourhood_status_closed), "NHP2031000002" to reports.getColor(R.color.neighbourhood_status_update)), colours)
    }

    /** Opens the dashboard's attendance tab from the opportunities screen, once it lists the event applied to. */
    private fun openAttendanceTab(opportunities: Activity): Activity {
        // The dashboard button becomes visible before it is clicked. The attendance card then
        // lists the event, and the wait allows 200 for that list to load.
        AppFromStart.settle(opportunities) { opportunities.findViewById<View>(R.id.dashboard).visibility == View.VISIBLE }
        opportunities.findViewById<View>(R.id.dashboard).performClick()
        val dashboard = AppFromStart.open(shadowOf(opportunities).nextStartedActivity)
        dashboard.findViewById<View>(R.id.attendanceCard).performClick()
        AppFromStart.settle(dashboard, 200) { dashboard.findViewById<RecyclerView>(R.id.list)?.let { texts(it).contains("Beach clean-up at Jumeirah") } == true }
        return dashboard
    }

    /** Applies to the first active event and opens its attendance from the dashboard's attendance tab. */
    private fun openAttendance(): Activity {
        // Signs in, applies to the default event, and waits for the success dialog, so the
        // dashboard's attendance tab lists it.
        signInWithDigitalId()
        val opportunities = openOpportunities()
        val event = openEvent(opportunities)
        event.findViewById<View>(R.id.apply).performClick()
        AppFromStart.settle(event, 50) { dialog(event) != null }
        val dashboard = openAttendanceTab(opportunities)
        fun list() = dashboard.findViewById<RecyclerView>(R.id.list)
        // The first attendance row opens the event's attendance screen, which is launched once its
        // intent is recorded.
        list().getChildAt(0).performClick()
        AppFromStart.settle(dashboard) { shadowOf(dashboard).peekNextStartedActivity() != null }
        return AppFromStart.open(shadowOf(dashboard).nextStartedActivity)
    }

    /** Signs [emiratesId] in and opens the registration form from the opportunities screen's Register button. */
    private fun openRegistration(emiratesId: String): Activity {
        signInWithDigitalId(emiratesId)
        val opportunities = openOpportunities()
        val register = opportunities.findViewById<View>(R.id.register)
        // The Register button is clicked only once it shows for the signed-in user.
        AppFromStart.settle(opportunities) { register.visibility == View.VISIBLE }
        register.performClick()
        return openForm(opportunities) { shadowOf(opportunities).nextStartedActivity }
    }

    /** Opens the volunteer form the service row 101417 starts (the intent [started] gives), once its fields show. */
    private fun openForm(from: Activity, started: () -> android.content.Intent?): Activity {
        var intent: android.content.Intent? = null
        AppFromStart.settle(from, 50) {
            // generateSequence keeps calling started() until it returns null. This drains every
            // recorded intent and keeps the first one that opens DPServiceActivity; any other
            // intents are dropped.
            generateSequence { started() }.firstOrNull { it.component?.className == DPServiceActivity::class.java.name }?.let { intent = it }
            intent != null
        }
        val form = AppFromStart.open(intent!!)
        // The form counts as open once a submit button field is laid out.
        AppFromStart.settle(form, 50) { fields(form.window.decorView).any { it is NativeSubmitButtonField } }
        return form
    }

    /**
     * single() throws when no field or more than one field has the key.
     */
    private fun field(root: View, key: String) = fields(root).single { it.requestParamName == key }

    /** Picks the entries named [names] of the dropdown [key], once the server listed them. */
    private fun choose(screen: Activity, root: View, key: String, vararg names: String) {
        val dropdown = field(root, key) as DropdownField
        // Waits only until the first name is listed; names missing from the items are skipped
        // without error.
        AppFromStart.settle(screen, 100) { dropdown.items.any { it.name == names.first() } }
        // The filtered items are passed as the complete selection, replacing whatever was chosen
        // before.
        dropdown.onItemsSelected(ArrayList(dropdown.items.filter { it.name in names }))
        AppFromStart.settle(screen, 2)
    }

    /**
     * Signs in from the profile picture with the national digital ID (the stand-in's sign-in page),
     * as the account whose Emirates ID is typed there, else the page's own account.
     */
    private fun signInWithDigitalId(emiratesId: String? = null) {
        val main = AppFromStart.mainScreen()
        // The profile picture opens a LoginDialog, and its digital ID button starts the sign-in
        // page.
        main.findViewById<View>(R.id.profile)!!.performClick()
        fun login() = main.supportFragmentManager.fragments.filterIsInstance<LoginDialog>().firstOrNull()
        AppFromStart.settle(main) { login()?.view != null }
        login()!!.binding.loginWithBelmeTra.performClick()
        AppFromStart.settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent's data is the sign-in page URL. When an Emirates ID is given,
        // "&emiratesId=<id>" is appended, and the page signs in that account.
        val page = URL(shadowOf(main).nextStartedActivity.dataString + (emiratesId?.let { "&emiratesId=$it" } ?: "")).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holds the redirect that carries the
        // code.
        page.instanceFollowRedirects = false
        val code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code")!!
        // The code is handed to UserViewModel as the app's own callback would hand it, and the
        // test then waits for the digital ID sign-in.
        ViewModelProvider(main)[UserViewModel::class.java].loginWithBelmeTra(code)
        AppFromStart.settle(main, 50) { AppUser.instance().isLoggedInWithBelmeTra() }
        assertTrue(AppUser.instance().isLoggedInWithBelmeTra())
    }

    /** Opens the first active event from the opportunities screen. */
    private fun openEvent(opportunities: Activity, title: String = "Beach clean-up at Jumeirah"): Activity {
        val list = opportunities.findViewById<RecyclerView>(R.id.list)
        // Waits until the title is listed. single() then throws if no row carries the title, or if
        // more than one does.
        AppFromStart.settle(opportunities, 50) { texts(list).contains(title) }
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(title) }.performClick()
        return AppFromStart.open(shadowOf(opportunities).nextStartedActivity)
    }

    /**
     * Returns the first CustomDialog fragment, but only once its view is created.
     */
    private fun dialog(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>().firstOrNull()?.takeIf { it.view != null }

    /** Opens the volunteering service from the home search, once its events show. */
    private fun openOpportunities(): Activity {
        val opportunities = FormScreens.open("Volunteering Opportunities", VolunteerOpportunitiesActivity::class.java)
        // rootLayout turns visible once the events are shown, and the screen is returned only
        // then.
        AppFromStart.settle(opportunities, 50) { opportunities.findViewById<View>(R.id.rootLayout).visibility == View.VISIBLE }
        return opportunities
    }

    private fun texts(view: View) = AppFromStart.texts(view)
}
