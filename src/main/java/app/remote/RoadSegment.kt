package app.remote

import android.location.Location
import com.alraro.app.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

/**
 * A road closure reported by an officer: its dates, lanes and path. distance is the text
 * LocationUtils gives for the first point of the path (kilometres from the last saved location).
 */
class RoadSegment(json: JSONObject, locationUtils: LocationUtils) {

    val comments: String = json.optString("comments")
    val startDate: String = json.optString("startDate")
    val endDate: String = json.optString("endDate")
    val noOfLanes: String = json.optString("noOfLanes")
    val coordinates: List<Coordinate> = json.optJSONArray("coordinates")?.let { array ->
        (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)?.let { Coordinate(it) } }
    } ?: emptyList()
    val distance: String = locationUtils.getDistanceFromCurrentLoc(
        coordinates.firstOrNull()?.latitude, coordinates.firstOrNull()?.longitude)

    private var location: Location? = null

    /** The first point of the path as a Location, made on first use; 0,0 for an empty path. */
    fun getOrCreateLocation(): Location =
        location ?: Location("").apply {
            latitude = coordinates.firstOrNull()?.position?.latitude ?: 0.0
            longitude = coordinates.firstOrNull()?.position?.longitude ?: 0.0
        }.also { location = it }

    class Coordinate(json: JSONObject) {
        val latitude: String = json.optString("latitude")
        val longitude: String = json.optString("longitude")
        val position: LatLng = LatLng(latitude.toDoubleOrNull() ?: 0.0, longitude.toDoubleOrNull() ?: 0.0)
    }
}
