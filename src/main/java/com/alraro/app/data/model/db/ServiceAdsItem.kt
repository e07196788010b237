package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "ServiceAds")
data class ServiceAdsItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tableId")
    var tableId: Int = 0,

    @ColumnInfo(name = "adId")
    var adId: String = "",

    @ColumnInfo(name = "spsId")
    var spsId: String = "",

    @ColumnInfo(name = "active")
    var active: Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "description")
    var description: String = "",

    @ColumnInfo(name = "imageUrl")
    var imageURL: String = "",

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id,
) : Serializable {
    /**
     * tableId stays 0 for Room to generate. The JSON key is imageURL while the column is imageUrl.
     * Language is taken from AlraRo.currentLanguage when the object is built.
     */
    constructor(json: JSONObject) : this() {
        adId = json.optString("adId")
        spsId = json.optString("spsId")
        active = json.optInt("active")
        title = json.optString("title")
        description = json.optString("description")
        imageURL = json.optString("imageURL")
    }
}
