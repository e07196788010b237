/*
 * Declares what MyMapActivity implements: swapping the map and search fragments, putting the
 * header into marker-card mode, and launching the AR and rating screens.
 */
package com.alraro.app.ui.mymap

import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem

interface MyMapNavigator {

    fun handleError(throwable: Throwable)

    fun showMapFragment(policeStn: MapMarkerItem?)

    fun launchARActivity()

    fun showMapSearchFragment(arrayList: ArrayList<MapMarkerItem>?,title: String?)

    fun showMarkerCardView(
        value: ArrayList<MapMarkerItem>?,
        title: String)

    fun launchHappiness()

    fun performAction(action: Int)
}
