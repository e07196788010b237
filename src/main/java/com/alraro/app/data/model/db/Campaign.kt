/*
 * Room entity for the Campaigns table, one row per campaign, filled from a JSON object by the
 * secondary constructor or set directly through the primary one. The id stays 0 until Room
 * generates it on insert. Because it is Serializable, a Campaign can be passed whole.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "Campaigns")
class Campaign(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "orderid")
    var orderId:Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "short_desc")
    var shortDescription: String = "",

    @ColumnInfo(name = "image")
    var image: String = "",


    @ColumnInfo(name = "link")
    var link: String = "",

    @ColumnInfo(name = "start_date")
    var startDate: String = "",

    @ColumnInfo(name = "end_date")
    var endDate: String = "",

    @ColumnInfo(name = "parasite_app_id")
    var parasiteAppId: Int =0,

    @ColumnInfo(name = "service_id")
    var serviceId: String = "",

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id
) : Serializable
{
    // language is not read from the JSON; its default is taken from AlraRo.currentLanguage when
    // this object is built, so the row carries the app's current id.
    constructor(jsonObject: JSONObject) : this()
    {
        // Integer keys read through optInt become 0 when missing or not numeric, which matches the
        // constructor defaults.
        orderId = jsonObject.optInt("orderid")
        title = jsonObject.optString("title")
        shortDescription = jsonObject.optString("short_desc")
        image = jsonObject.optString("image")
        link = jsonObject.optString("link")
        startDate = jsonObject.optString("start_date")
        endDate = jsonObject.optString("end_date")

        // parasiteAppId is read from the JSON key type, not from a key of its own name.
        parasiteAppId = jsonObject.optInt("type")
        serviceId = jsonObject.optString("serviceId")
    }

}
