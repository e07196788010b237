/*
 * Describes one home-screen card row in the HomeCards table, built from the defaulted primary
 * constructor or from a server JSON object. The JSON constructor first applies every default, then
 * overwrites all fields except id and language, so those keep 0 and the current language id.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "HomeCards")
data class HomeCard(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "cardId") var cardId: Int = 0,
    @ColumnInfo(name = "cardType") var cardType: Int = 1,
    @ColumnInfo(name = "cardTitle1") var title1: String = "",
    @ColumnInfo(name = "cardTitle2") var title2: String = "",
    @ColumnInfo(name = "cardTitle3") var title3: String = "",
    @ColumnInfo(name = "cardButton") var button: String = "",
    @ColumnInfo(name = "cardIcon") var icon: Int = 0,
    @ColumnInfo(name = "cardImage") var image: String = "",
    @ColumnInfo(name = "cardImageLink") var imageLink: String = "",
    @ColumnInfo(name = "active") var active: Int = 0,
    @ColumnInfo(name = "masterId") var masterId: String = "",
    @ColumnInfo(name = "orderId") var orderId: Float = 0f,
    @ColumnInfo(name = "language") var language: String = AlraRo.currentLanguage.id
): Serializable {

    constructor(jsonObject: JSONObject) : this() {
        cardId = jsonObject.optInt("cardId")
        // The card type is read from the JSON key "tab", not "cardType". A missing key gives 0
        // here, not the default of 1.
        cardType = jsonObject.optInt("tab")
        title1 = jsonObject.optString("cardTitle1")
        title2 = jsonObject.optString("cardTitle2")
        title3 = jsonObject.optString("cardTitle3")
        button = jsonObject.optString("cardButton")
        icon = jsonObject.optInt("cardIcon")
        image = jsonObject.optString("image")
        imageLink = jsonObject.optString("imageLink")
        active = jsonObject.optInt("isActive")
        masterId = jsonObject.optString("masterId")
        // optDouble yields NaN when orderId is absent or not numeric, and NaN is then stored as
        // the order.
        orderId = jsonObject.optDouble("orderId").toFloat()
    }
}
