/*
 * Room entity for a route recorded on a given day, holding its time span, its start and end
 * coordinates, a polyline string and optional lists of location points.
 */
package com.alraro.app.data.local.commondb

import android.location.Location
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class UserRoute(
    var id: Int = 0,
    var pid: Int = 0,
    var frequency: Int = 0,
    val day: Int,
    var polyline: String,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var startLat: Double = 0.0,
    var startLon: Double = 0.0,
    var endLat: Double = 0.0,
    var endLon: Double = 0.0,
    @Embedded var polyPoints: ArrayList<Location>? = null,
    @Embedded private var wayPoints: ArrayList<Location>? = null
) {

}
