package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.utils.LocationUtils
import java.io.Serializable
import org.norvevik.g.maps.model.LatLng

@Entity(tableName = "DriveModeRoutes")
data class DMRoute(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "name")
    var routeName: String = "",

    @ColumnInfo(name = "startLocationName")
    var startLocationName: String = "", // START

    @ColumnInfo(name = "endLocationName")
    var endLocationName: String = "", // END

    @ColumnInfo(name = "roadChanges")
    var roadChanges: String = "", // ROAD CHANGE 1 :: ROAD CHANGE 2

    @ColumnInfo(name = "polyLines")
    var polyLines: String = "",

    @ColumnInfo(name = "distance")
    var distance: Float = 0F,

    @ColumnInfo(name = "durationNormal")
    var durationNormal: Long = 0L,

    @ColumnInfo(name = "durationTraffic")
    var durationTraffic: Long = 0L,

    @ColumnInfo(name = "trafficInfoUpdated")
    var trafficInfoUpdated: Boolean = false,

    @ColumnInfo(name = "accidentsInfoUpdated")
    var accidentsInfoUpdated: Boolean = false,

    @ColumnInfo(name = "notificationAlarmId")
    var notificationAlarmId: Int = 0,

    @ColumnInfo(name = "notificationTime")
    var notificationTime: Long = 0,

    @ColumnInfo(name = "createdAt")
    var createdAt: Long = 0L,

    @Ignore
    var points: ArrayList<LatLng> = ArrayList(),

    @Ignore
    var wayPoints: ArrayList<LatLng> = ArrayList(),

    @Ignore
    var locations: ArrayList<Location> = ArrayList(),

    @Ignore
    val SEPARATOR: String = " :: ",

    @Ignore
    val LOCATION_ON_ROUTE_TOLERANCE: Int = 20,

    @Ignore
    var LOCATION_NOT_ON_ROUTE_COUNT: Int = 0

) : Serializable {

    /**
     * Returns destination latlong.
     */
    fun getDestination() : LatLng? {
        if (points.isNotEmpty()) {
            return points.last()
        }
        return null
    }

    /**
     * Returns source latlong.
     */
    fun getSource() : LatLng? {
        if (points.isNotEmpty()) {
            return points.first()
        }
        return null
    }

    fun isValid(): Boolean {
        return points != null && (!points.isEmpty())
    }

    /**
     * Adds all points on the polyline to RoutePoints.
     */
    fun addPolylineForRoute(polyline : String) {
        if (polyline.isNotEmpty()) {
            // A separator goes in only between non-empty pieces, so the stored string never starts
            // with one.
            if (polyLines.isNotEmpty()) {
                polyLines += SEPARATOR
            }
            polyLines += polyline.trim()
        }
        // An empty polyline decodes to an empty list, so nothing is added to points.
        handlePolyLine(polyline)
    }

    /**
     * Adds a road change information.
     */
    fun addRoadChange(roadChange: String) {
        if (roadChange.trim().isNotEmpty()) {
            if (roadChanges.isNotEmpty()) {
                roadChanges += SEPARATOR
            }
            roadChanges += roadChange.trim()
        }
    }

    /**
     * Returns true if route has road changes in it.
     */
    fun hasRoadChanges() = roadChanges.isNotEmpty()

    /**
     * Decodes the polyline and adds its points, its first point as a way point and its locations to the route.
     */
    private fun handlePolyLine(polyline: String) {
        val latLongCollection = decodePolyline(polyline)
        this.points.addAll(latLongCollection)
        if (latLongCollection.isNotEmpty()) {
            // Each polyline adds its first point as a way point.
            this.wayPoints.add(latLongCollection.first())
            latLongCollection.forEach {
                locations.add(LocationUtils.createLocation(it.latitude, it.longitude))
            }
        }
    }

    /**
     * Splits the stored polylines by the separator and adds each of them to the route.
     */
    fun handlePolylines() {
        // Room does not store @Ignore fields, so on a loaded row points, wayPoints and locations
        // start empty; this rebuilds them from polyLines.
        val polyLineArray = polyLines.split(SEPARATOR)
        for (poly in polyLineArray) {
            handlePolyLine(poly)
        }
    }

    /**
     * Decodes the polyline and returns list of points on the polyline.
     */
    fun decodePolyline(encoded: String?): ArrayList<LatLng> {
        val poly = ArrayList<LatLng>()
        if (encoded == null) {
            return poly
        }
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var shift = 0
            var result = 0
            while (true) {
                // Each character minus 63 is a 5-bit chunk, lowest bits first; a chunk of 0x20 or
                // more means another chunk follows. For example 'A' (65) gives 2, which ends the
                // value with result 2.
                val b = encoded[index++].toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
                if (b < 0x20) break
            }
            // The low bit carries the sign: result 2 gives +1, and result 3 gives inv(1), which is
            // -2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Values are deltas from the previous point in units of 1e-5 degrees, so lat and lng
            // must carry over between points.
            lat += dlat
            shift = 0
            result = 0
            while (true) {
                val b = encoded[index++].toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
                if (b < 0x20) break
            }
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            val p = LatLng((lat / 1E5).toDouble(), (lng / 1E5).toDouble())
            poly.add(p)
        }
        return poly
    }

    /**
     * Determines if the location falls on the route.
     * @param accidentLocation location to check
     * @param tolerance tolerance in meters
     * @return the index of that location on a path, or -1 if not found.
     */
    fun getLocationIndexOnPath(accidentLocation: Location, tolerance: Int): Int {
        if (locations.size > 1) {
            for (i in 1 until points.size) {
                val loc1 = locations[i]
                val loc2 = locations[i - 1]
                // On a straight segment, distance1 + distance2 equals the segment length. For
                // example, a 100 m segment with the point 60 m and 45 m from its ends gives diff
                // -5, which is inside a tolerance of 20.
                val distanceBetweenPoints = loc2.distanceTo(loc1)
                val distance1 = loc1.distanceTo(accidentLocation)
                val distance2 = loc2.distanceTo(accidentLocation)
                val distSum = distance1 + distance2
                val diff = distanceBetweenPoints - distSum

                if (kotlin.math.abs(diff) < tolerance) {
                    // The first matching segment wins, and the index returned is that segment's
                    // end node.
                    return i
                }
            }
        }
        // Not on path
        return -1
    }

    /**
     * Determines if the location falls on the route.
     * @param accidentLocation location to check
     * @param tolerance tolerance in meters
     * @return true if location is found on route, false if not.
     */
    fun containsLocation(accidentLocation: Location, tolerance: Int): Boolean {
        val index = getLocationIndexOnPath(accidentLocation,tolerance)
        return index >= 0 && index < locations.size
    }


    /**
     * Determines if the location falls on the route, using the default tolerance.
     * @param accidentLocation location to check
     * @return true if location is found on route, false if not.
     */
    fun containsLocation(accidentLocation: Location): Boolean {
       return containsLocation(accidentLocation,LOCATION_ON_ROUTE_TOLERANCE)
    }

    /**
     * Updates the route using a new user location.
     * @param location location of the user
     */
    fun update(location: Location) {
        if (!isValid()) return

        val indexOnPath = getLocationIndexOnPath(location,LOCATION_ON_ROUTE_TOLERANCE)
        if (indexOnPath == -1) {
            // Only five misses in a row empty the route; isValid() then fails, so later updates
            // stop early.
            LOCATION_NOT_ON_ROUTE_COUNT++
            if (LOCATION_NOT_ON_ROUTE_COUNT >= 5) {
                locations.clear()
                points.clear()
            }
        } else {
            LOCATION_NOT_ON_ROUTE_COUNT = 0
            // Drops indexOnPath - 1 leading nodes, leaving the matched segment's start node at
            // index 0. For example, index 3 removes two nodes and subtracts the lengths of the
            // first two segments from distance.
            for (i in 0 until (indexOnPath - 1)) {
                if (locations.size >= 2) {
                    val node = locations[0]
                    val nextNode = locations[1]
                    val distToNextNode: Float = node.distanceTo(nextNode)
                    distance -= distToNextNode
                }
                // points and locations are removed together so their indices stay aligned.
                locations.removeAt(0)
                points.removeAt(0)
            }
        }
    }

    fun getTrafficDurationTolerance(): Float {
        // This reduces to durationNormal + 0.02 * distance. For example, 600 and 1000 give 620.
        return durationNormal.toFloat() + 0.02f * distance
    }

    fun hasTraffic(): Boolean {
        return durationTraffic > getTrafficDurationTolerance()
    }
}
