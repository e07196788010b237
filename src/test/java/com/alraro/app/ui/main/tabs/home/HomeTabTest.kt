/*
 * Exercises the home tab of the main screen that ShellApp starts, against a class-wide backend
 * whose app data fixes which cards appear and in what order. Most tests wait in homeCards until
 * the card adapter has items. Some then make and bind holders through the adapter directly, so
 * every position is covered without scrolling; others take laid-out holders from the list and tap
 * their views. Results are read from what Robolectric records: the next started activity with its
 * component and extras, or the fragments being shown. The search tests go through
 * ShellApp.searchResult or through HomeSearchDialog's result list.
 */
package com.alraro.app.ui.main.tabs.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.PlacesScreens
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.profile.LoginDialog
import com.alraro.app.ui.main.tabs.home.cardsadapter.GenericCardViewHolder
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeSecurityCardViewHolder
import com.alraro.app.ui.smartcamera.SCWelcomeDialog
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab as the app shows it after the start: its cards, and the search in its header. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * Returns the card list once its adapter reports at least one item. The wait's outcome is not
     * checked, so an empty list shows up only in the caller's assertions.
     */
    private fun homeCards(main: MainActivity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.homeCardsList)
        ShellApp.idle(30) { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun everyCardOfTheAppDataShowsWithItsOwnHolder() {
        val list = homeCards(ShellApp.start())
        val adapter = list.adapter as HomeCardsAdapterNew
        // Making and binding a holder for every position through the adapter sidesteps the list's
        // layout, which would only create holders for the rows on screen.
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        // The stand-in's app data lists one card of each kind, in this order
        assertEquals(
            listOf("FinePayment", "MostUsedServices", "ReportAccident", "UnknownAccident", "MyMap",
                "PoliceStationMode", "SPS", "DriveMode", "Volunteer", "ECrime", "HomeSecurity", "Safetrx",
                "SmartCamera", "Generic"),
            holders.map { it.javaClass.simpleName.removeSuffix("CardViewHolder") })
    }

    @Test
    fun homeSecurityCardMadeBeforeItsTitleLoadedShowsTheTitle() {
        val list = homeCards(ShellApp.start())
        val adapter = list.adapter as HomeCardsAdapterNew
        // The home security card is found by its view type, so this test does not depend on the
        // card's position.
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == HomeCardsAdapterNew.CARD_TYPE.HOME_SECURITY.cardId }
        // Keeps the loaded title so it can be put back before binding and compared afterwards.
        val loaded = adapter.homeSecurityTitle
        // The card as made before the service's title has loaded
        adapter.homeSecurityTitle = ""
        // The holder is created while the title is empty and the title is restored only before
        // binding, so the check shows that binding, not creation, sets the shown text.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)) as HomeSecurityCardViewHolder
        adapter.homeSecurityTitle = loaded
        adapter.bindViewHolder(holder, position)
        // Guards against a pass in which both the loaded title and the shown text are empty.
        assertTrue(loaded.isNotEmpty())
        assertEquals(loaded, holder.title.text.toString())
    }

    @Test
    fun cardsOpenTheScreensOfTheirServices() {
        // Location on, and what the accident, drive-mode and map cards ask for granted
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        val app = RuntimeEnvironment.getApplication()
        // Granted before the start, so the accident, drive-mode and map cards open their screens
        // instead of asking for permissions.
        shadowOf(app).grantPermissions(*PermissionUtils.reportAccidentPermissions(app), *PermissionUtils.dModePermissions(app))
        val main = ShellApp.start()
        // A guest
        AppUser.setUser(AppUser::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        val list = homeCards(main)
        val adapter = list.adapter as HomeCardsAdapterNew
        // Makes and binds a fresh holder for one position, the same way the first test does.
        val boundCard = { position: Int -> adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) } }
        // Each card kind at its place in the stand-in's app data, and the screen (and service) it opens
        val opened = listOf(1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 13).map { position ->
            val card = boundCard(position)
            // The service card is bound once its service is looked up
            ShellApp.idle(5) { card !is GenericCardViewHolder || card.itemView.tag != null }
            card.itemView.performClick()
            // Peeks without taking the start, so the start is still there for the line below to
            // read and remove.
            ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
            val screen = shadowOf(main).nextStartedActivity
            // A card takes one tap a second
            Thread.sleep(1100)
            // Each entry is the activity's simple class name, a space, then the EXTRA_MASTER id
            // when the extra is a MasterItem, the extra itself otherwise, or an empty string when
            // there is none. This is why entries such as "MapActivity " end in a space.
            screen.component!!.className.substringAfterLast('.') + " " +
                screen.getSerializableExtra("EXTRA_MASTER").let { (it as? MasterItem)?.id ?: it ?: "" }
        }
        assertEquals(listOf("MostUsedServicesActivity ", "RAActivity ${Entity.REPORT_MINOR_ACCIDENT}",
            "RAActivity ${Entity.UNKNOWN_REPORT_ACCIDENT}", "MapActivity ", "PSModeActivity ", "SPSDetailActivity ",
            "DriveModeActivity ", "DPServiceActivity ${Entity.ECRIME}", "DPServiceActivity ${Entity.HOME_SECURITY}",
            "SafetrxActivity ", "DPServiceActivity ${Entity.POLICE_CLEARANCE_CERTIFICATE}"), opened)
        // A guest's volunteer card asks for signing in first
        boundCard(8).itemView.performClick()
        // Passes only if the login dialog shows within the wait; no started activity is checked
        // for this card.
        assertTrue(ShellApp.idle(2) { main.supportFragmentManager.fragments.any { it is LoginDialog } })
    }

    @Test
    fun serviceCardOfAServiceWithoutAnIconShowsNoIcon() {
        val list = homeCards(ShellApp.start())
        val adapter = list.adapter as HomeCardsAdapterNew
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == HomeCardsAdapterNew.CARD_TYPE.GENERIC.cardId }
        // Only created here; bindItem below supplies the MasterItem directly instead of a
        // looked-up one.
        val card = adapter.createViewHolder(list, adapter.getItemViewType(position)) as GenericCardViewHolder
        // The server sent the card's service without an icon address
        card.bindItem(adapter.homeCardJsonList[position], MasterItem(id = Entity.POLICE_CLEARANCE_CERTIFICATE, title = "Police Clearance Certificate"))
        // With no icon address the icon is hidden, not left visible and empty.
        assertEquals(View.GONE, card.cardIcon.visibility)
        // The tag still gets the card's masterId, and that tag is what the tap test waits on
        // before tapping a generic card.
        assertEquals(adapter.homeCardJsonList[position].masterId, card.itemView.tag)
    }

    @Test
    fun aServiceOnTheMostUsedCardOpensThatService() {
        val main = ShellApp.start()
        // Position 1 is the most-used services card; laidOut lays the list out so the holder at
        // that position exists.
        val card = ShellApp.laidOut(homeCards(main)).findViewHolderForAdapterPosition(1)!!.itemView
        val first = card.findViewById<TextView>(R.id.serviceTitle1)
        // The service titles fill in after binding, so the test waits before reading the first
        // one.
        ShellApp.idle(10) { first.text.isNotEmpty() }
        assertEquals("Night Work Permit", first.text.toString())
        card.findViewById<View>(R.id.service1).performClick()
        ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        val screen = shadowOf(main).nextStartedActivity
        assertEquals("com.alraro.app.customviews.activities.DPServiceActivity", screen.component?.className)
        assertEquals(Entity.NIGHT_WORK_PERMIT, (screen.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
    }

    @Test
    fun servicesOpenedLeadTheMostUsedCardLastOpenedFirst() {
        val main = ShellApp.start()
        // Opening two services through search records their use; the one opened later should lead
        // the card.
        ShellApp.searchResult(main, "ownership", "Vehicle Ownership Certificate")
        ShellApp.searchResult(main, "status", "Traffic Status Certificate")
        // The home screen again, from the start
        val card = ShellApp.laidOut(homeCards(ShellApp.start())).findViewHolderForAdapterPosition(1)!!.itemView
        // The use is recorded off the main thread, and the card reads it off the main thread too
        PlacesScreens.settle("the last opened service first") { card.findViewById<TextView>(R.id.serviceTitle1).text.toString() == "Traffic Status Certificate" }
        // The service opened first moves to the second slot, behind the one opened after it.
        assertEquals("Vehicle Ownership Certificate", card.findViewById<TextView>(R.id.serviceTitle2).text.toString())
    }

    @Test
    fun policeStationCardWithNoStationNearHeadsNotAvailable() {
        val main = ShellApp.start()
        // No location, so no station is near; the card's place in the stand-in's app data
        val card = ShellApp.laidOut(homeCards(main)).findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(main.getString(R.string.nearestpolicestation), card.findViewById<TextView>(R.id.psModeNearestPoliceStationTitle).text.toString())
        assertEquals(main.getString(R.string.notavailable), card.findViewById<TextView>(R.id.psModeNearestPoliceStation).text.toString())
    }

    @Test
    fun fineCardOpensFinePayment() {
        val main = ShellApp.start()
        val list = homeCards(main)
        // The tap goes to the card's searchFines button rather than to the card as a whole.
        ShellApp.laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.searchFines).performClick()
        // The card's service is looked up off the main thread before its screen opens
        ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("com.alraro.app.ui.finepayment.FinePaymentActivity",
            shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun smartCameraCardOpensItsWelcomeThenTheSmartCamera() {
        val main = ShellApp.start()
        val list = ShellApp.laidOut(homeCards(main))
        // Granted once the home is up, before the card is tapped
        val app = RuntimeEnvironment.getApplication()
        // Granted only after the home is shown, so the card checks them at tap time rather than at
        // start.
        shadowOf(app).grantPermissions(*PermissionUtils.smartCameraPermissions(app))
        // The smart camera card's place in the stand-in's app data
        list.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        // Called with no condition, this only lets pending work run before the fragments are read.
        ShellApp.idle(2)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The welcome dialog is a child fragment of HomeFragment, not of the activity.
        val welcome = home.childFragmentManager.fragments.filterIsInstance<SCWelcomeDialog>().single()
        // Nothing has started yet; only the welcome's proceed button leads on to the smart camera
        // screen.
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)
        welcome.requireView().findViewById<View>(R.id.proceed).performClick()
        ShellApp.idle(5) { shadowOf(main).peekNextStartedActivity() != null }
        val screen = shadowOf(main).nextStartedActivity
        assertEquals("com.alraro.app.ui.report.ReportServiceActivity", screen.component?.className)
        // Uses the same page id that the search test below expects for the obstruction report.
        assertEquals(AppTracker.Page.vehicleObstructionRequest, screen.getSerializableExtra("EXTRA_PAGE_ID"))
    }

    @Test
    fun searchFindsAServiceByNameAndOpensIt() {
        val web = ShellApp.searchResult(ShellApp.start(), "ownership", "Vehicle Ownership Certificate")
        assertEquals("com.alraro.app.ui.webin.WebInActivity", web.component?.className)
        // The web screen gets the service's address through its url extra.
        assertEquals("https://eservices.example/ownership/index.html", web.getStringExtra("url"))
    }

    @Test
    fun searchFindsAReportAndOpensItsScreen() {
        val main = ShellApp.start()
        val report = ShellApp.searchResult(main, "obstruction", main.getString(R.string.sm_home_Vehicle))
        assertEquals("com.alraro.app.ui.report.ReportServiceActivity", report.component?.className)
        assertEquals(AppTracker.Page.vehicleObstructionRequest, report.getSerializableExtra("EXTRA_PAGE_ID"))
    }

    @Test
    fun aRowTappedWhileItsSectionCollapsesOpensNothing() {
        val main = ShellApp.start()
        // Tapping the header search opens HomeSearchDialog as a fragment of the main activity.
        main.findViewById<View>(R.id.search).performClick()
        ShellApp.idle(2)
        val view = main.supportFragmentManager.fragments.filterIsInstance<HomeSearchDialog>().single().requireView()
        view.findViewById<EditText>(R.id.searchField).setText("certificate")
        val results = view.findViewById<RecyclerView>(R.id.searchResultsList)
        // Waits until a visible Show more control appears among the laid-out result rows.
        ShellApp.idle(5) { showMore(ShellApp.laidOut(results)) != null }
        showMore(results)!!.performClick()
        ShellApp.idle(2)
        // Keeps the view of the last row while its section is expanded.
        val lastRow = ShellApp.laidOut(results).findViewHolderForAdapterPosition(results.adapter!!.itemCount - 1)!!.itemView
        // Clears the recorded starts, so only a start caused by the tap below would be seen.
        shadowOf(main).clearNextStartedActivities()
        // Show less takes the last row away; it is tapped before the list lays itself out again
        showMore(results)!!.performClick()
        // Taps the kept view of a row that Show less has just taken out of the adapter.
        lastRow.performClick()
        ShellApp.idle(2)
        // The stale row's tap must not open any screen.
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    /**
     * Returns the first visible showMore view among the list's attached children, or null; rows
     * without that view give null from findViewById and are skipped.
     */
    private fun showMore(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.showMore) }
            .firstOrNull { it != null && it.visibility == View.VISIBLE }

    companion object {
        /**
         * One backend is shared by all tests of the class, started before the first and stopped
         * after the last.
         */
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
