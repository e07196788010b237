/*
 * Reads a location's id, name and coordinates from JSON, and missing coordinates read as NaN.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject

class LocationInfo(json:JSONObject) : Serializable {

    val id = json.optInt("id")
    val locationName = json.optString("locationName")
    val latitude = json.optDouble("latitude")
    val longitude = json.optDouble("longitude")

}
