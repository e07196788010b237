/*
 * Orders police stations by the whole-number distance that LocationUtils reports for each
 * station's coordinates, nearest first when used for sorting.
 */
package com.alraro.app.ui.reportaccident

import com.alraro.app.utils.LocationUtils

import java.util.Comparator

class SortPoliceStation(var locationUtils: LocationUtils) : Comparator<PoliceStation> {

    private fun getDistance(mLatitude: Double, mLongitude: Double):Int {
        val distance: Double? = locationUtils.getDistanceForSort(mLatitude, mLongitude)
        // Fractions are truncated, so stations at 3.2 and 3.9 compare as equal.
        return distance!!.toInt()
    }

    override fun compare(lhs: PoliceStation?, rhs: PoliceStation?): Int {
        val distanceA = getDistance(lhs?.latitude!!.toDouble(), lhs.longitude!!.toDouble())
        val distanceB = getDistance(rhs?.latitude!!.toDouble(), rhs.longitude!!.toDouble())
        return distanceA - distanceB
    }

}
