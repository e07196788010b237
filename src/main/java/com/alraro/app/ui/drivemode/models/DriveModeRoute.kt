/*
 * Holds one driving route as a list of map points plus matching Location objects, along with its
 * distance, durations, names and notification fields. Encoded polylines are decoded and appended
 * through addPolyline. As position fixes arrive, update finds the segment each fix lies on and
 * trims points already passed, or clears the route after five fixes in a row off it. Traffic is
 * judged by comparing durationTraffic with a tolerance built from the normal duration and
 * distance. Points and locations stay index-aligned, which the path search and trimming rely on.
 */
package com.alraro.app.ui.drivemode.models

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs

class DriveModeRoute : Serializable {
    /**
     * Slack in meters used by containsLocation(Location) and update when testing whether a fix
     * lies on a segment.
     */
    val LOCATION_ON_ROUTE_TOLERANCE: Int = 20

    var notificationAlarmId: Int = 0
    var notificationTime: Long = 0

    var routeName = ""

    var distance: Float = 0f
    var durationTraffic: Long = 0
    var durationNormal: Long = 0

    var startLocationName = ""
    var endLocationName = ""

    // LatLng and Location are not Serializable: writeObject keeps the points and way points as
    // latitude and longitude pairs, and readObject rebuilds the locations from the points.
    @Transient
    var points = ArrayList<LatLng>()
    @Transient
    var locations = ArrayList<Location>()
    @Transient
    var wayPoints = ArrayList<LatLng>()

    var trafficInfoUpdated: Boolean = false
    val roadChanges = ArrayList<String>()

    var accidentsInfoUpdated: Boolean = false

    var createdAt: Long = 0

    /**
     * Counts consecutive fixes off the route; any on-route fix in update resets it to 0.
     */
    var LOCATION_NOT_ON_ROUTE_COUNT: Int = 0

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        // The arrays follow the default fields, so readObject must read them in this same order,
        // points before way points.
        out.writeObject(points.map { doubleArrayOf(it.latitude, it.longitude) }.toTypedArray())
        out.writeObject(wayPoints.map { doubleArrayOf(it.latitude, it.longitude) }.toTypedArray())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        points = ArrayList((input.readObject() as Array<*>).map { LatLng((it as DoubleArray)[0], it[1]) })
        wayPoints = ArrayList((input.readObject() as Array<*>).map { LatLng((it as DoubleArray)[0], it[1]) })
        // Locations are rebuilt only from points, so a read-back route keeps the index alignment.
        locations = ArrayList(points.map { Location("").apply { latitude = it.latitude; longitude = it.longitude } })
    }

    /**
     * A route emptied by update's off-route clearing reports invalid, and update then does
     * nothing.
     */
    fun isValid() = points.isNotEmpty()

    /**
     * Lowercasing gives names that differ only by case the same key.
     */
    fun key() = routeName.lowercase(Locale.getDefault())

    fun getSource(): LatLng? {
        return if (points.isNotEmpty()) points[0] else null
    }

    fun getDestination(): LatLng? {
        return if (points.isNotEmpty()) points[points.size - 1] else null
    }


    fun addPolyline(polyline: String) {
        val newPoints = decodePolyline(polyline)
        points.addAll(newPoints)
        // Only the first point of each polyline becomes a way point; an empty or null polyline
        // adds nothing.
        if (newPoints.isNotEmpty()) {

            wayPoints.add(newPoints[0])

            newPoints.forEach {
                val location = Location("")
                location.latitude = it.latitude
                location.longitude = it.longitude
                locations.add(location)
            }
        }
    }

    fun hasTraffic(): Boolean {
        // With durationNormal 600 and distance 1000 the tolerance is 620, so durationTraffic 621
        // counts as traffic and 620 does not.
        return durationTraffic > getTrafficDurationTolerance()
    }

    /**
     * Equals durationNormal + 0.02 * distance; e.g. 600 + 0.02 * 1000 = 620.
     */
    fun getTrafficDurationTolerance(): Float {
        return durationNormal + 0.02f * distance
    }

    fun containsLocation(accidentLocation: Location): Boolean {
        return containsLocation(accidentLocation, LOCATION_ON_ROUTE_TOLERANCE)
    }

    
    fun containsLocation(accidentLocation: Location, tolerance: Int): Boolean {
        val index = getLocationIndexOnPath(accidentLocation, tolerance)
        return index in 0 until locations.size
    }

    /**
     * Walks consecutive point pairs and returns the later index of the first pair where passing
     * through the fix adds less than tolerance meters to their direct distance. For example,
     * points 100 m apart with the fix 60 m and 45 m away give a difference of -5, which is within
     * 20. Returns -1 when nothing matches.
     */
    fun getLocationIndexOnPath(accidentLocation: Location, tolerance: Int): Int {
        if (locations.size > 1) {
            for (i in 1 until points.size) {
                val startPoint = locations[i]
                val endPoint = locations[i - 1]
                val distanceBetweenPoints = endPoint.distanceTo(startPoint)
                val distanceFromStartPoint = endPoint.distanceTo(accidentLocation)
                val distanceFromEndPoint = startPoint.distanceTo(accidentLocation)
                val difference = distanceBetweenPoints - (distanceFromStartPoint + distanceFromEndPoint)
                if (abs(difference) < tolerance) {
                    return i
                }
            }
        }
        return -1
    }


    /*
    decodes an encoded polyline string into a list of coordinates
     */
    fun decodePolyline(encoded: String?): ArrayList<LatLng> {
        val poly: ArrayList<LatLng> = ArrayList()
        if (encoded == null)
            return poly

        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 is a 6-bit chunk whose low 5 bits are data, stacked 5
                // bits higher each time, while bit 0x20 means another chunk follows.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The lowest bit marks a negative, stored inverted: result 3 gives (3 shr 1).inv() =
            // -2, and result 4 gives 2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Values are deltas from the previous point, so lat and lng accumulate across the
            // string.
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // Coordinates are scaled by 100000; for example, 3850000 becomes 38.5.
            val p = LatLng(
                lat.toDouble() / 100000,
                lng.toDouble() / 100000
            )
            poly.add(p)

        }
        return poly
    }

    
    fun update(location: Location) {
        if (!isValid()) return

        val pathLocationIndex = getLocationIndexOnPath(location, LOCATION_ON_ROUTE_TOLERANCE)
        if (pathLocationIndex == -1) {
            // After five consecutive misses, points and locations are emptied, which makes isValid
            // false.
            LOCATION_NOT_ON_ROUTE_COUNT++
            if (LOCATION_NOT_ON_ROUTE_COUNT >= 5) {
                locations.clear()
                points.clear()
            }
        } else {
            // remove all previous points and locations
            LOCATION_NOT_ON_ROUTE_COUNT = 0
            // Removes pathLocationIndex - 1 leading points and subtracts each removed segment from
            // distance. For example, index 4 removes three points, leaving the matched segment's
            // earlier point first; index 1 removes none.
            for (i in 0 until pathLocationIndex - 1) {
                if (locations.size >= 2) {
                    val p1 = locations[0]
                    val p2 = locations[1]
                    distance -= p1.distanceTo(p2)
                }
                locations.removeAt(0)
                points.removeAt(0)
            }
        }
    }
}
