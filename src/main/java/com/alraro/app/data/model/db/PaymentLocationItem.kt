package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import org.json.JSONObject
import java.io.Serializable

@Entity(tableName = "PaymentLocations")
class PaymentLocationItem(

    @ColumnInfo(name = "tableId") @PrimaryKey(autoGenerate = true) var tableId: Int = 0,
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "kioskId") var kioskId: String = "",
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "addressEn") var addressEn: String = "",
    @ColumnInfo(name = "addressAr") var addressAr: String = "",
    @ColumnInfo(name = "latitude") var latitude: String = "0.0",
    @ColumnInfo(name = "longitude") var longitude: String = "0.0",
    @ColumnInfo(name = "language") var language: String = AlraRo.currentLanguage.id,

    @Ignore @Transient var loc: Location? = null
) : Serializable {

    constructor(jsonObject: JSONObject) : this() {
        id = jsonObject.optInt("id")
        // The same JSON id is kept twice, as a number in id and as text in kioskId.
        kioskId = jsonObject.optString("id")
        name = jsonObject.optString("name")
        addressEn = jsonObject.optString("addressEn")
        addressAr = jsonObject.optString("addressAr")
        latitude = jsonObject.optString("latitude")
        longitude = jsonObject.optString("longitude")
    }

    /**
     * Builds the Location from the coordinate strings on first call and caches it in loc, which
     * Room does not store and Java serialization drops, so it is rebuilt after either.
     */
    fun getLocation(): Location {
        return loc ?: LocationUtils.createLocation(latitude, longitude).also { loc = it }
    }
}
