/*
 * Tracks a driver's progress along a route built from encoded polyline sections. The sections are
 * decoded into map points and into matching Location objects. Each location update either trims
 * the points already passed, subtracting their length from remainingDistance, or counts a miss.
 * Three lists are transient: custom serialization saves the point lists as coordinate pairs and
 * rebuilds trackedLocations when read back.
 */
package app.navigation

import android.location.Location

import com.alraro.app.utils.LocationUtils

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale

import kotlin.math.abs

import org.norvevik.g.maps.model.LatLng

class RouteProgress : Serializable {
    val searchRadius = 20 // Search radius for path segments matching an incident location in meters
    val separator = " :: "
    var routeName: String = ""
    var nextRoad: String = ""
    var roadChangeText: String = ""
    /**
     * Consecutive updates with no matching segment; reset to 0 on any match, and at 5 the point
     * lists are cleared.
     */
    var missCount: Int = 0
    /**
     * Reduced by the length of each leg trimmed off the front, and used as the divisor in
     * computeExpiryThreshold.
     */
    var remainingDistance: Float = 0.0f
    var elapsedTime: Long = 0
    var expiryTime: Long = 0
    var segmentCount: Int = 0
    var lastUpdateTime: Long = 0
    var active: Boolean = false
    var finished: Boolean = false
    var startTime: Long = 0
    /**
     * Default serialization skips these three lists. writeObject and readObject carry the two
     * point lists, and trackedLocations is rebuilt from polylinePoints.
     */
    @Transient
    var polylinePoints: ArrayList<LatLng> = ArrayList()
    @Transient
    var trackedLocations: ArrayList<Location> = ArrayList()
    /**
     * Holds the first decoded point of every section passed to addPoints, so it marks where each
     * appended section begins.
     */
    @Transient
    var segmentEnds: ArrayList<LatLng> = ArrayList()
    var roadChanges: String = ""
    var polylineText: String = "" // polyline + " :: " + polyline

    init {
        val split = "".split(separator)
        for (text in split) {
            addPoints(text)
        }
    }

    // LatLng is not serializable either, so the points are written as latitude-longitude pairs.
    private fun writeObject(output: ObjectOutputStream) {
        // Non-transient fields go first, then the two lists in this order; readObject must read
        // them in the same order.
        output.defaultWriteObject()
        output.writeObject(polylinePoints.mapTo(ArrayList()) { doubleArrayOf(it.latitude, it.longitude) })
        output.writeObject(segmentEnds.mapTo(ArrayList()) { doubleArrayOf(it.latitude, it.longitude) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        polylinePoints = (input.readObject() as ArrayList<DoubleArray>).mapTo(ArrayList()) { LatLng(it[0], it[1]) }
        segmentEnds = (input.readObject() as ArrayList<DoubleArray>).mapTo(ArrayList()) { LatLng(it[0], it[1]) }
        // One Location per point, so indexes in trackedLocations line up with polylinePoints as
        // findMatchingSegment and trimPassedSegments expect.
        trackedLocations = ArrayList()
        for (point in polylinePoints) {
            trackedLocations.add(LocationUtils.toLocation(point))
        }
    }

    fun getNormalizedRouteName(): String {
        return routeName.lowercase(Locale.ROOT)
    }

    val firstPoint: LatLng?
        get() = if (polylinePoints.isNotEmpty()) polylinePoints[0] else null

    val lastPoint: LatLng?
        get() = if (polylinePoints.isNotEmpty()) polylinePoints[polylinePoints.size - 1] else null

    fun addPoints(encodedPolyline: String) {
        val points = decodePolyline(encodedPolyline)
        polylinePoints.addAll(points)
        if (points.isNotEmpty()) {
            // A section that decodes to no points adds nothing here, not even a segment end.
            segmentEnds.add(points.first())
            for (point in points) {
                trackedLocations.add(LocationUtils.toLocation(point))
            }
        }
    }

    fun hasRoadChanges(): Boolean {
        return roadChanges.length > 0
    }

    fun isExpired(): Boolean {
        // With elapsed 600 and remaining 1000 the threshold is 620, so expiryTime must exceed 620.
        val threshold = computeExpiryThreshold()
        return expiryTime > threshold
    }

    fun hasPoints(): Boolean {
        return polylinePoints.isNotEmpty()
    }

    fun appendPolyline(polyline: String) {
        // Append sections of polyline together
        if (polyline.isNotEmpty()) {
            if (polylineText.isNotEmpty())
                polylineText += separator
            // The stored text is trimmed, but addPoints below is given the untrimmed section.
            polylineText += polyline.trim()
        }
        addPoints(polyline)
    }

    fun appendRoadChange(roadChange: String) {
        // Append sections of road changes together
        if (roadChange.trim().isNotEmpty()) {
            if (roadChanges.isNotEmpty())
                roadChanges += separator
            roadChanges += roadChange.trim()
        }
    }

    // Check if location is part of the polyline
    fun isNearAccident(accidentLocation: Location): Boolean {
        return matchesAccident(accidentLocation, searchRadius)
    }

    fun matchesAccident(accidentLocation: Location, searchRadius: Int): Boolean {
        val index = findMatchingSegment(accidentLocation, searchRadius)
        // The miss value -1 falls outside this range; a found segment index is always at least 1.
        return index in 0 until trackedLocations.size
    }

    fun findMatchingSegment(accidentLocation: Location, searchRadius: Int): Int {
        if (trackedLocations.size > 1) { // Must have at least 1 line segment (2 points)
            // Check each part to see if it matches this accident location
            for (i in 1 until polylinePoints.size) {
                val lb = trackedLocations[i]
                val la = trackedLocations[i - 1]

                val pathLength = la.distanceTo(lb);
                // This uses the triangle inequality: a point on the segment adds almost no detour.
                // For a 100 m segment with the point 12 m and 95 m from its ends, the detour is 7,
                // which is under 20, so it matches. The first matching segment wins.
                if (abs(pathLength - (la.distanceTo(accidentLocation) + lb.distanceTo(accidentLocation))) < searchRadius) {
                    return i
                }
            }
        }
        return -1
    }

    fun trimPassedSegments(location: Location) {
        if (!hasPoints()) {
            return
        }

        // Check each part to see if it matches this location
        val index = findMatchingSegment(location, searchRadius)
        if (index == -1) {
            // Found no matching segment
            // Drop the route after 5 misses in a row
            missCount++
            if (missCount >= 5) {
                // Only the point lists are emptied, so hasPoints turns false and later calls
                // return at once.
                trackedLocations.clear()
                polylinePoints.clear()
            }
        } else { // Found matching segment
            // Trim segments up to this point
            missCount = 0
            // Index i means the location lies between points i-1 and i, so i-1 leading points are
            // dropped. For index 3, two points go and the old points 2 and 3 become 0 and 1.
            for (i in 0 until (index - 1)) {
                if (trackedLocations.size >= 2) {
                    val locB = trackedLocations[0]
                    val locA = trackedLocations[1]
                    // This is the length of the leg being removed, between the first two points.
                    remainingDistance -= locB.distanceTo(locA)
                }
                trackedLocations.removeAt(0)
                polylinePoints.removeAt(0)
            }
        }
    }

    fun decodePolyline(encodedPolyline: String?): ArrayList<LatLng> {
        val decodedPolyline = ArrayList<LatLng>()
        if (encodedPolyline == null) {
            return decodedPolyline
        }
        var index = 0
        val len = encodedPolyline.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var shift = 0
            var result = 0
            while (true) {
                // Each character minus 63 carries 5 data bits, and a value of 0x20 or more means
                // another chunk follows. Chunks are joined low bits first.
                val b = encodedPolyline[index++].toInt() - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
                if (b < 0x20) {
                    break
                }
            }
            // The lowest bit is the sign. For example, 3 gives (1).inv() = -2 and 4 gives 2.
            // Values are deltas added to the running coordinate.
            val dlat = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
            lat += dlat

            shift = 0
            result = 0
            while (true) {
                val b = encodedPolyline[index++].toInt() - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
                if (b < 0x20) {
                    break
                }
            }
            val dlng = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
            lng += dlng

            // Coordinates are stored as integers scaled by 100000, so 3850000 becomes 38.5.
            decodedPolyline.add(LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5))
        }
        return decodedPolyline
    }

    private fun computeExpiryThreshold(): Float {
        val errorThreshold = 0.02f // using 2% error threshold
        // Multiplying back gives elapsedTime plus 2% of remainingDistance. When remainingDistance
        // is 0 the result is not a number, so isExpired returns false.
        val expiryThreshold =
            elapsedTime.toFloat() / remainingDistance + errorThreshold

        return expiryThreshold * remainingDistance
    }
}
