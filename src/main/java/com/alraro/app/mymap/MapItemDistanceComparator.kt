/*
 * Orders map markers by their distance field, nearest first.
 */
package com.alraro.app.mymap

class MapItemDistanceComparator : Comparator<MapMarker2> {
    override fun compare(a: MapMarker2, b: MapMarker2): Int {
        return compareValues(a.distance, b.distance)
    }
}
