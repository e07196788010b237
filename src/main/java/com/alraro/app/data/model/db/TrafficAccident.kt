/*
 * Holds one accident's id, description, date text and coordinates; getLocation turns the
 * coordinates into a Location through LocationUtils.
 */
package com.alraro.app.data.model.db

import android.location.Location
import com.alraro.app.utils.LocationUtils

data class TrafficAccident(
    var accidentID:String = "0",
    var accidentDescription:String = "",
    var accidentDate:String = "",
    var latitude:Double = 0.0,
    var longitude:Double = 0.0,
) {
    fun getLocation(): Location {
        return LocationUtils.getLocation(latitude, longitude)
    }
}
