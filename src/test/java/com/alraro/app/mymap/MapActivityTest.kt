package com.alraro.app.mymap

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.TestMap
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My Map from the home card: the kinds of places the app data and the backend stand-in give (the
 * map itself stays blank without the Maps servers), a kind's places nearest first, directions in
 * the maps app, and the search.
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun listsPlacesOfAKindNearestFirstWithDirectionsAndSearch() {
        // Next to the Harbour station
        locateDeviceAt(25.2701, 55.2801)
        val main = mainScreen()
        // The kinds of places the map shows come with the remote configuration (its server can't
        // be reached here): as the splash stores them from myMapConstants
        AlraRo.instance.dataRepository.preferenceManager().saveString(AppConstants.SharedPreferenceKey.MY_MAP_CONSTANT,
            (0..8).joinToString(",", "[", "]") { """{"id":$it,"isActive":1}""" })

        main.navigationManager.navigate(NavigationItem(AppTracker.Page.myMap))
        val activity = Robolectric.buildActivity(MapActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val types = activity.findViewById<RecyclerView>(R.id.typesList)
        settle("the kinds of places") { types.childCount > 0 && texts(types, R.id.tvType).contains(activity.getString(R.string.accidents)) }
        val policeStations = activity.getString(MarkerCategory.PoliceStationCategory.titleRes)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvType).text.toString() == policeStations }.performClick()

        val cards = activity.findViewById<RecyclerView>(R.id.cardsList)
        settle("the police stations") { cards.childCount > 0 }
        assertEquals(policeStations, activity.findViewById<TextView>(R.id.screenTitle).text.toString())
        assertEquals("Harbour Police Station", texts(cards, R.id.name).first())

        cards.getChildAt(0).findViewById<View>(R.id.llDirection).performClick()
        val directions: Intent = shadowOf(activity).nextStartedActivity
        // In the maps app of the device (Petal Maps here, where Play services are missing)
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertTrue(directions.dataString!!, directions.dataString!!.contains("daddr=25.27,55.28"))

        activity.findViewById<View>(R.id.showCardsList).performClick()
        settle("the search") { activity.supportFragmentManager.fragments.any { it is MapSearchDialog && it.view != null } }
        val search = activity.supportFragmentManager.fragments.filterIsInstance<MapSearchDialog>().single()
        search.requireView().findViewById<EditText>(R.id.searchField).setText("central")
        val results = search.requireView().findViewById<RecyclerView>(R.id.list)
        // The list holds what matches (its rows are laid out as the dialog's window is drawn)
        settle("the search results") { results.adapter?.itemCount == 1 }
        assertEquals("Central Police Station", (results.adapter as MapItemAdapter).getItem(0).title)
    }

    @Test
    fun stationFromTheHomeCardOpensWhenTheMapIsReadyAfterThePlaces() {
        locateDeviceAt(25.2701, 55.2801)
        val main = mainScreen()
        AlraRo.instance.dataRepository.preferenceManager().saveString(AppConstants.SharedPreferenceKey.MY_MAP_CONSTANT,
            (0..8).joinToString(",", "[", "]") { """{"id":$it,"isActive":1}""" })
        // The nearest station, as the My Map home card sends it
        val station = MapMarker2.PoliceStationMarker("12", "Harbour Police Station", "Harbour Road", "04 000 0012", 25.27, 55.28)
        main.navigationManager.navigate(NavigationItem(AppTracker.Page.myMap, Bundle().apply { putSerializable("EXTRA_MAP_ITEM", station) }))
        val activity = Robolectric.buildActivity(MapActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val types = activity.findViewById<RecyclerView>(R.id.typesList)
        settle("the kinds of places") { types.childCount > 0 && texts(types, R.id.tvType).contains(activity.getString(R.string.accidents)) }
        // The map gets ready only after the places came
        activity.onMapReady(TestMap().map)

        val cards = activity.findViewById<RecyclerView>(R.id.cardsList)
        settle("the station's card") { cards.childCount > 0 }
        assertEquals(listOf("Harbour Police Station"), texts(cards, R.id.name))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
