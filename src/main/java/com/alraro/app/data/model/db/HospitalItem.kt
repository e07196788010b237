/*
 * Stores a hospital row in the Hospitals table, filled either from defaults or from a server JSON
 * object. It turns its text coordinates into an Android Location on demand. That Location is
 * cached in a field that Room ignores and serialization skips, so it is rebuilt after loading.
 */
package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "Hospitals")
class HospitalItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "hospitalId") var hospitalId: Long = 0L,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "address") var address: String = "",
    @ColumnInfo(name = "phoneNumber") var phoneNumber: String = "",
    @ColumnInfo(name = "website") var website: String = "",
    @ColumnInfo(name = "latitude") var latitude: String = "0.0",
    @ColumnInfo(name = "longitude") var longitude: String = "0.0",
    @ColumnInfo(name = "image") var imageUrl: String = "",
    @ColumnInfo(name = "language") var language: String = AlraRo.currentLanguage.id,
    @Ignore @Transient var loc: Location? = null
): Serializable {

    constructor(jsonObject: JSONObject): this() {
        // Reads "hospitalID" with a capital ID. Missing keys give 0 or empty strings through the
        // opt calls.
        hospitalId = jsonObject.optLong("hospitalID")
        name = jsonObject.optString("hospitalName")
        address = jsonObject.optString("address")
        phoneNumber = jsonObject.optString("phoneNumber")
        website = jsonObject.optString("website")
        latitude = jsonObject.optString("latitude")
        longitude = jsonObject.optString("longitude")
        imageUrl = jsonObject.optString("imagePath")
    }

    // Builds the location from the stored coordinates once and caches it
    fun getLocation(): Location {
        // Because the cached value is reused, later changes to latitude or longitude have no
        // effect until loc is set back to null.
        val location = loc ?: LocationUtils.createLocation(latitude, longitude)
        loc = location
        return location
    }
}
