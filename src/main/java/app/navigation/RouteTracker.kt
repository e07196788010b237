package app.navigation

import android.location.Location

import com.alraro.app.data.model.db.DMRoute

import java.io.Serializable

/**
 * Serializable so the tracker can be saved and restored; only the plain fields below carry its
 * position across that.
 */
class RouteTracker : Serializable {

    /**
     * The accident this tracker follows, as the accident list gives it (accidentID, accidentDate,
     * accidentDescAr).
     */
    var id: Long = 0
    var date: String = ""
    var description: String = ""
    /**
     * Set when the accident counts as around the driver's road: on a bridge or tunnel that the
     * road leads to, or within the nearby distance.
     */
    var onRoad: Boolean = false

    var route: DMRoute? = null
    var timestamp: Long = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var approaching: Boolean = false
    var offRouteCount: Int = 0
    var rerouting: Boolean = false
    var instruction: String = ""
    var roadName: String = ""
    var streetName: String = ""
    var lookAheadClear: Boolean = true
    /**
     * Not serialized, so it is null after a restore and getCurrentLocation falls back to latitude
     * and longitude.
     */
    @Transient
    var lastLocation: Location? = null
    /**
     * -1 marks "no previous distance". Distances are never negative, so the first update always
     * counts as not approaching and sets offRouteCount to 1.
     */
    var lastDistance: Float = -1f

    fun getCurrentLocation(): Location {
        if (lastLocation != null) {
            return lastLocation!!
        } else {
            // Built fresh on each call with an empty provider name and only latitude and longitude
            // set.
            val location = Location("")
            location.latitude = latitude
            location.longitude = longitude
            return location
        }
    }

    /**
     * Update distance trend, route state and offRouteCount
     * @param location Current location
     */
    fun updateLocation(location: Location) {
        // Approaching while the distance to the stored location does not grow
        val distance = location.distanceTo(getCurrentLocation())
        // A tie counts as approaching, so standing still never raises offRouteCount.
        if (lastDistance >= distance) {
            approaching = true
        } else {
            approaching = false
        }
        this.lastDistance = distance
        if (isRouteValid() && route != null) {
            route!!.update(location)
            // Evaluated after route.update so the check sees the route's updated locations.
            lookAheadClear = isPathClear(route!!.locations)
        } else {
            lookAheadClear = true
        }
        // offRouteCount counts updates in a row where the distance grew; any non-growing update
        // resets it.
        if (approaching) {
            offRouteCount = 0
        } else {
            offRouteCount++
        }
    }

    /**
     * Check if route is valid or empty
     * @return route is valid true OR false
     */
    fun isRouteValid(): Boolean {
        return route != null && route!!.isValid()
    }

    /**
     * Ready for a route check: no route computed yet, or a route that still has points (DMRoute.update
     * empties a route after five misses in a row).
     */
    fun isRouteReady(): Boolean {
        return route?.isValid() ?: true
    }

    /**
     * The accident is still ahead: fewer than five updates in a row have moved away from it.
     */
    fun isOnRoute(): Boolean {
        return offRouteCount < 5
    }

    /**
     * Only an accident the driver is approaching is considered for an alert.
     */
    fun isEnabled(): Boolean {
        return approaching
    }

    /**
     * Check heading along route
     * @return heading along route
     */
    fun isHeadingAlongRoute(): Boolean {
        var minMinus: Float
        var maxMinus = 0.0f
        var minPlus: Float
        var maxPlus: Float
        val location = getCurrentLocation()
        var routeBearing = 0.0f
        // With fewer than two route points the route bearing stays 0.
        val firstLocation = route?.locations?.getOrNull(0)
        val secondLocation = route?.locations?.getOrNull(1)
        if (firstLocation != null && secondLocation != null) {
            // This is the reverse of the first segment's direction; Location.bearingTo returns
            // degrees in (-180, 180].
            routeBearing = secondLocation.bearingTo(firstLocation)
        }
        // The accepted bearings span the half circle clockwise from routeBearing. For -60 that is
        // -60..120; for 60 it is 60..180 plus -180..-120. For 0 it is 0..180.
        if (routeBearing < 0) {
            minMinus = 0.0f
            maxMinus = routeBearing
            minPlus = 0.0f
            maxPlus = routeBearing + 180
        } else {
            maxPlus = 180.0f
            if (routeBearing > 0) {
                minMinus = routeBearing - 180
                minPlus = routeBearing
                maxMinus = -180.0f
            } else {
                minMinus = 0.0f
                minPlus = 0.0f
                maxMinus = 0.0f
            }
        }

        // With no first point the bearing stays 0.
        var bearing = 0.0f
        if (firstLocation != null) {
            bearing = firstLocation.bearingTo(location)
        }
        return if (bearing >= maxMinus && bearing <= minMinus) {
            true
        } else bearing >= minPlus && bearing <= maxPlus;
    }

    /**
     * Checks that no segment of the path turns back against the direction
     * of its first or last segment
     * @param locations Route path points
     * @return is road clear true or false
     */
    fun isPathClear(locations: ArrayList<Location>): Boolean  {
        // A path of zero or one point is always clear.
        if (locations.size > 1) {
            val firstLocation = locations[0]
            val secondLocation = locations[1]
            val secondLastLocation = locations[locations.size - 2]
            val lastLocation = locations[locations.size - 1];


            // Reverse bearing of the last segment, with a 30 degree band on each side
            val dech: Float
            val zoneH: Float
            val zoneI: Float
            val zoneJ: Float
            val zoneK: Float
            val dest = secondLastLocation.bearingTo(lastLocation)
            if (dest > 0)
                // Flips the bearing: 90 becomes -90, and 0 or -90 becomes 180 or 90.
                dech = dest - 180
            else
                dech = dest + 180
            // For example, dech -170 gives the bands -180..-140 and 160..180; dech 40 gives
            // 10..70.
            if (dech < -150.0f) {
                // Band wraps around -180/180
                zoneH = -180.0f
                zoneI = dech + 30
                zoneJ = dech + 330
                zoneK = 180.0f
            } else if (dech > 150.0f) {
                zoneH = -180.0f
                zoneI = dech - 330
                zoneJ = dech - 30
                zoneK = 180.0f
            } else {
                zoneH = dech - 30
                zoneI = dech
                zoneJ = dech
                zoneK = dech + 30
            }

            // Reverse bearing of the first segment, with a 30 degree band on each side
            val degr: Float
            val zoneA: Float
            val zoneB: Float
            val zoneC: Float
            val zoneD: Float
            val dese = firstLocation.bearingTo(secondLocation)
            if (dese > 0)
                degr = dese - 180
            else
                degr = dese + 180
            if (degr < -150.0f) {
                // Band wraps around -180/180
                zoneA = -180.0f
                zoneB = degr + 30
                zoneC = degr + 330
                zoneD = 180.0f
            } else if (degr > 150.0f) {
                zoneA = -180.0f
                zoneB = degr - 330
                zoneC = degr - 30
                zoneD = 180.0f
            } else {
                zoneA = degr - 30
                zoneB = degr
                zoneC = degr
                zoneD = degr + 30
            }
            val locationSize = locations.size
            for (i in 1 until locationSize) {
                val currentLocation = locations[i - 1]
                val nextLocation = locations[i]
                // Zero-length segments, such as repeated points, have no bearing and are skipped.
                if (currentLocation.distanceTo(nextLocation) > 0) {
                    // Segment does not start at the first point
                    val redA = currentLocation.distanceTo(firstLocation) > 0
                    // Segment does not end at the last point
                    val redB = nextLocation.distanceTo(lastLocation) > 0

                    if (redA || redB) {
                        val bese = currentLocation.bearingTo(nextLocation)
                        // The first segment itself starts at firstLocation, so it is never tested
                        // against its own reversed band. The last segment is likewise exempt from
                        // the last-segment band.
                        if (redA && (bese >= zoneA && bese <= zoneB || bese >= zoneC && bese <= zoneD))
                            return false
                        if (redB && (bese >= zoneH && bese <= zoneI || bese >= zoneJ && bese <= zoneK))
                            return false
                    }
                }
            }
        }
        return true
    }
}
