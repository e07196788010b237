/*
 * Models an accident point and tracks a driver's position against it as location fixes arrive.
 * handleLocation runs once per fix: it measures the distance to location(), updates airDistance,
 * movingTowards and movingAwayCount, advances the optional route and recomputes sameSide with
 * isOnSameSide. The side checks test Location.bearingTo results, which lie in -180..180 degrees,
 * against angular windows.
 */
package com.alraro.app.ui.drivemode.models

import android.location.Location

import java.io.Serializable

class DriveModeAccident : Serializable {

    var id: Long = 0
    var description: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Not serialized; after deserialization it is null and location() rebuilds a point from
     * latitude and longitude.
     */
    @Transient
    var location: Location? = null

    var onConnectingPoint: Boolean = false
    var roadName: String = ""

    var movingTowards: Boolean = false
    var movingAwayCount: Int = 0
    /**
     * -1 means no distance yet: on the first fix -1 >= distance is false, so movingTowards becomes
     * false and movingAwayCount becomes 1.
     */
    var airDistance: Float = -1F
    var sameSide: Boolean = true

    var date: String = ""

    var route: DriveModeRoute? = null

    fun location(): Location {

        if (location != null) {
            return location!!
        }

        val newLocation = Location("")
        newLocation.latitude = latitude
        newLocation.longitude = longitude

        return newLocation
    }

    fun handleLocation(location: Location) {

        val distance: Float = location.distanceTo(location())

        // Compared before airDistance is overwritten; an unchanged distance counts as moving
        // towards.
        movingTowards = airDistance >= distance
        airDistance = distance

        if (hasRoute()) {

            // sameSide is computed from route.locations after route.update has taken this fix.
            route!!.update(location)
            sameSide = isOnSameSide(route!!.locations)
        } else {

            sameSide = true
        }

        if (movingTowards) {
            movingAwayCount = 0
        } else {
            movingAwayCount += 1
        }
    }

    fun hasRoute(): Boolean {
        return (route != null) && route!!.isValid()
    }

    /**
     * Needs a route with at least two locations. It takes the bearing from the second point to the
     * first and tests the bearing from the first point to the accident against two ranges; for
     * example, a bearing of 90 gives -180..-90 and 90..180, so an accident bearing of 120 returns
     * true.
     */
    fun isOnRightSide(): Boolean {

        val accidentLoc = location()
        val firstLocation = route!!.locations[0]
        val secondLocation = route!!.locations[1]

        val high: Float
        val high2: Float
        val low: Float
        val low2: Float

        val bearing = secondLocation.bearingTo(firstLocation)
        if (bearing < 0) {

            low = bearing
            high = 0F
            low2 = 0F
            high2 = bearing + 180
        } else if (bearing > 0) {

            low = -180F
            high = bearing - 180
            low2 = bearing
            high2 = 180F
        } else {

            low = 0F
            high = 0F
            low2 = 0F
            high2 = 180F
        }

        val accidentBearing = firstLocation.bearingTo(accidentLoc)
        return (accidentBearing >= low && accidentBearing <= high) || (accidentBearing >= low2 && accidentBearing <= high2)
    }

    fun isOnSameSide(points: ArrayList<Location>): Boolean {

        // With zero or one point there is no segment to compare, so the result is true.
        if (points.size <= 1) {
            return true
        }

        var currentStartLng: Float
        var currentLow: Float
        var currentHigh: Float
        var currentLow2: Float
        var currentHigh2: Float
        var accidentStartLng: Float
        var accidentLow: Float
        var accidentHigh: Float
        var accidentLow2: Float
        var accidentHigh2: Float
        val startMarginDegree = 30F

        // The first two points and the last two points each set a reference bearing for the
        // windows below.
        val startLocation = points[0]
        val accidentInstance = points[1]
        val finishLocation = points[points.size - 2]
        val accidentPoint = points[points.size - 1]

        /// set boundaries of laying lines together.
        val currentBearing = finishLocation.bearingTo(accidentPoint)
        // Turns the bearing round by 180 degrees within -180..180: 40 becomes -140, -40 becomes
        // 140, and 0 becomes 180.
        if (currentBearing > 0) {
            currentStartLng = currentBearing - 180
        } else {
            currentStartLng = 180 + currentBearing
        }

        // Builds a window 30 degrees either side of the turned bearing, split in two when it wraps
        // past ±180: -160 gives -180..-130 and 170..180, 160 gives -180..-170 and 130..180, and 50
        // gives 20..50 and 50..80.
        if (currentStartLng < -150) {

            currentLow = -180f
            currentHigh = currentStartLng + 30
            currentLow2 = currentStartLng + 330
            currentHigh2 = 180f
        } else if (currentStartLng > 150) {

            currentLow = -180f
            currentHigh = currentStartLng - 330
            currentLow2 = currentStartLng - 30
            currentHigh2 = 180f
        } else {

            currentLow = currentStartLng - startMarginDegree
            currentHigh = currentStartLng
            currentLow2 = currentStartLng
            currentHigh2 = currentStartLng + startMarginDegree
        }

        /// set boundaries of accident point lies.
        val accidentBearing = startLocation.bearingTo(accidentInstance)
        if (accidentBearing > 0) {
            accidentStartLng = accidentBearing - 180
        } else {
            accidentStartLng = 180 + accidentBearing
        }

        if (accidentStartLng < -150) {

            accidentLow = -180f
            accidentHigh = accidentStartLng + 30
            accidentLow2 = accidentStartLng + 330
            accidentHigh2 = 180f

        } else if (accidentStartLng > 150) {

            accidentLow = -180f
            accidentHigh = accidentStartLng - 330
            accidentLow2 = accidentStartLng - 30
            accidentHigh2 = 180f

        } else {

            accidentLow = accidentStartLng - startMarginDegree
            accidentHigh = accidentStartLng
            accidentLow2 = accidentStartLng
            accidentHigh2 = accidentStartLng + startMarginDegree
        }

        // Zero-length segments are skipped. A segment that does not start at the coordinates of
        // points[0] is tested against the accident window, and one that does not end at the last
        // point is tested against the current window; the first bearing that falls in a window
        // returns false.
        for (i in 1 until points.size) {

            val p1 = points[i - 1]
            val p2 = points[i]

            if (p1.distanceTo(p2) > 0) {

                val isOnAccidentSide = p1.distanceTo(startLocation) > 0
                val isOnCurrentSide = p2.distanceTo(accidentPoint) > 0
                if (isOnAccidentSide || isOnCurrentSide) {

                    val segmentBearing = p1.bearingTo(p2)
                    if (isOnAccidentSide) {

                        if ((segmentBearing in accidentLow..accidentHigh)
                            || (segmentBearing in accidentLow2..accidentHigh2)
                        ) {
                            return false
                        }
                    }

                    if (isOnCurrentSide) {

                        if ((segmentBearing >= currentLow && segmentBearing <= currentHigh) || (segmentBearing in currentLow2..currentHigh2)) {
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

}
