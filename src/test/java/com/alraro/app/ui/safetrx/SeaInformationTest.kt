/*
 * Opens each information screen from the drawer of the module's home screen, which
 * SeaFlow.openHome builds. It then checks what the screen shows against resources or the backend
 * stub's data. The screens covered are the links list, the about menu and its links, and the
 * weather page. The message centre is also covered, with its detail view and delete, along with
 * the explorer's layers toggle, the safety topics with their PDF view, and the VHF channels near a
 * simulated GPS fix. SeaFlow.next builds each screen from the intent the home screen queued.
 * SeaFlow.settle waits for work the module does off the main thread.
 */
package com.alraro.app.ui.safetrx

import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.datastore.TripDAO
import ie.velvinor.safetrx.activities.AboutActivity
import ie.velvinor.safetrx.activities.AppAndLinksActivity
import ie.velvinor.safetrx.activities.ExplorerActivity
import ie.velvinor.safetrx.activities.MessageCentreDetailActivity
import ie.velvinor.safetrx.activities.MessageCentreListActivity
import ie.velvinor.safetrx.activities.NearbyInformationActivity
import ie.velvinor.safetrx.activities.SafetyInformationActivity
import ie.velvinor.safetrx.activities.WeatherWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import safetrx.R

/** The module's information screens, each opened from its drawer on the home screen. */
@RunWith(RobolectricTestRunner::class)
class SeaInformationTest {

    @Test
    fun linksAboutAndWeatherOpenFromTheDrawer() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.appAndLinksNavOption).performClick()
        val links = SeaFlow.next<AppAndLinksActivity>(home)
        // Only the first section and the first item in it are checked.
        val section = links.linksContainer.getChildAt(0)
        assertEquals("Sea safety", section.findViewById<TextView>(R.id.sectionName).text.toString())
        val items = section.findViewById<LinearLayout>(R.id.appLinkSectionItemContainer)
        assertEquals("Coast guard", items.getChildAt(0).findViewById<TextView>(R.id.organisationName).text.toString())

        home.findViewById<View>(R.id.aboutNavOption).performClick()
        val about = SeaFlow.next<AboutActivity>(home)
        // Finds the about option whose string starts with the option name and "--", then touches
        // the row at that index; if no string matches, indexOfFirst gives -1 and getView fails.
        fun tap(option: String) {
            val options = about.resources.getStringArray(R.array.aboutMenuOptions)
            touch(about.aboutListView.adapter.getView(options.indexOfFirst { it.startsWith("$option--") }, null, about.aboutListView))
        }
        tap("eula")
        assertEquals(View.VISIBLE, about.eulaContainer.visibility)
        tap("faq")
        // The FAQ entry opens the link held in the faqLink string.
        assertEquals(Uri.parse(about.getString(R.string.faqLink)), shadowOf(about).nextStartedActivity.data)
        tap("web")
        // The website entry opens a fixed localhost address, which the test compares directly
        // rather than through a resource.
        assertEquals(Uri.parse("http://localhost/websiteAddress"), shadowOf(about).nextStartedActivity.data)

        home.findViewById<View>(R.id.weatherNavOption).performClick()
        val weather = SeaFlow.next<WeatherWebActivity>(home)
        // The page loaded is read through the WebView's shadow and must be altWeatherServiceUrl.
        assertEquals(weather.getString(R.string.altWeatherServiceUrl), shadowOf(weather.weatherWebView).lastLoadedUrl)
    }

    @Test
    fun theMessageCentreListsTheServersBroadcastsAndOpensAndDeletesOne() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.messageCentreNavOption).performClick()
        val centre = SeaFlow.next<MessageCentreListActivity>(home)
        // The test waits for the adapter to be set before it checks the empty-list message and
        // opens row 0.
        SeaFlow.settle { centre.messageCentreListView.adapter != null }
        assertEquals(View.GONE, centre.noMessagesMessage.visibility)
        val list = centre.messageCentreListView
        // A freshly made view for position 0, with id 0, is reported to the list as the tapped
        // item.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)

        val detail = SeaFlow.next<MessageCentreDetailActivity>(centre)
        assertEquals("Strong wind warning", detail.title.text.toString())
        assertEquals("Winds of 25 knots are expected off the coast this afternoon.", detail.message.text.toString())
        SeaFlow.tap(detail, "Delete")
        SeaFlow.settle { detail.isFinishing }
        // Deleting the one shown broadcast must leave the module's local store with no broadcasts.
        assertTrue(TripDAO.getInstance(detail).broadcasts.isEmpty())
    }

    @Test
    fun theExplorerShowsItsMapWithTheTapHintAndItsLayers() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.explorerNavOption).performClick()
        val explorer = SeaFlow.next<ExplorerActivity>(home)
        assertEquals(View.VISIBLE, explorer.findViewById<View>(R.id.tapMapToGetInfoPanel).visibility)
        val categories = explorer.findViewById<View>(R.id.categoriesBtnContainer)
        // The layer categories start hidden, and layersToggleBtn shows them.
        assertEquals(View.GONE, categories.visibility)
        explorer.findViewById<View>(R.id.layersToggleBtn).performClick()
        assertEquals(View.VISIBLE, categories.visibility)
    }

    @Test
    fun safetyInformationListsItsTopicsAndOpensOnesDocument() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.safetyInfoNavOption).performClick()
        val info = SeaFlow.next<SafetyInformationActivity>(home)
        val list = info.safetyInfoListView
        val topics = info.resources.getStringArray(R.array.safety_info)
        // The list has one row for each string of the safety_info array.
        assertEquals(topics.size, list.adapter.count)
        assertEquals(View.GONE, info.pdfViewContainer.visibility)

        touch(list.adapter.getView(0, null, list))
        assertEquals(View.VISIBLE, info.pdfViewContainer.visibility)
        // Row 0 maps to the asset safety_info_en_1.pdf.
        assertEquals("safety_info_en_1.pdf", info.pdfAssetName)
        // Back first closes the PDF view and does not leave the screen.
        info.onBackPressed()
        assertEquals(View.GONE, info.pdfViewContainer.visibility)
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class], instrumentedPackages = ["com.google.android.gms"])
    fun nearbyInformationListsTheVhfChannelsAroundTheDevice() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.nearbyInfoNavOption).performClick()
        val nearby = SeaFlow.next<NearbyInformationActivity>(home)
        nearby.findViewById<View>(R.id.vhfChannelsOption).performClick()
        // Runs the main-thread work the channels tap queued before the GPS fix is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        // The device's GPS fix, which Play services' fused location gives the module: by the harbour
        val gps = shadowOf(home.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.27; longitude = 55.3 })
        // The list container becomes visible once the module has the fix and its results; the
        // first entry of row 0 must be channel 16.
        SeaFlow.settle { nearby.listViewContainer.visibility == View.VISIBLE }
        val row = nearby.nearbyListView.adapter.getView(0, null, nearby.nearbyListView)
        val channel = row.findViewById<ViewGroup>(R.id.channelEntries).getChildAt(0)
        assertEquals("16", channel.findViewById<TextView>(R.id.channel).text.toString())
        // Back hides the list again instead of leaving the screen.
        nearby.onBackPressed()
        assertEquals(View.GONE, nearby.listViewContainer.visibility)
    }

    /** A finger on a row of the module's lists, which answer the release. */
    private fun touch(row: View) {
        // Both events share one time and the row's point 0,0; the looper is idled after the
        // release so that the row's handling runs before the next assertion.
        val now = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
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
