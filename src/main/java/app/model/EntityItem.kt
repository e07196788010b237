package app.model

import java.io.Serializable
import org.json.JSONObject

/**
 * A lost-and-found drop zone: where it is, its names and the order it is offered in. Keys are read
 * as named; a missing coordinate is 0.
 */
class EntityItem(json: JSONObject) : Serializable {

    private val nameEn: String = json.optString("nameEn")
    private val nameAr: String = json.optString("nameAr")
    private val address: String = json.optString("address")
    private val latitude: Double = json.optDouble("latitude", 0.0)
    private val longitude: Double = json.optDouble("longitude", 0.0)
    private val sortOrder: Int = json.optInt("sortOrder")

    fun nameEn() = nameEn
    fun nameAr() = nameAr
    fun snippet() = address
    fun latitude() = latitude
    fun longitude() = longitude
    fun sortOrder() = sortOrder
}
