/*
 * Holds one issue of a magazine as a Room row in SubMagazineTable, built either by Room or from a
 * JSON object plus the parent magazine's id. The release date arrives as a day/month/year string
 * and is stored as epoch milliseconds in releaseDate. A date that cannot be parsed leaves
 * releaseDate at 0.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@Entity(tableName = "SubMagazineTable")
class MagazineIssue(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "item_id")
    var itemId: String = "",

    @ColumnInfo(name = "parent_id")
    var parentId: String = "",

    @ColumnInfo(name = "year")
    var year: String = "",

    @ColumnInfo(name = "issue")
    var issue: String = "",

    @ColumnInfo(name = "link")
    var link: String = "",

    @ColumnInfo(name = "img_src")
    var imgSrc:String = "",

    @ColumnInfo(name = "order_id")
    var orderId: String = "",

    @ColumnInfo(name = "release_date")
    var releaseDate: Long = 0L,

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id

) : Serializable {

    @Ignore
    constructor(jsonObject: JSONObject, parent: String) : this() {
        itemId = jsonObject.optString("id")
        parentId = parent
        orderId = jsonObject.optString("orderid")
        year = jsonObject.optString("year")
        issue= jsonObject.optString("issue")
        link = jsonObject.optString("link")
        imgSrc= jsonObject.optString("img_src")
        try {
            // The pattern dd/MM/yyyy with Locale.US is parsed in the device's default time zone,
            // so the stored millis are midnight local time.
            val date: Date? = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                .parse(jsonObject.optString("releaseDate")
                )
            // A missing or badly formed "releaseDate" makes parse throw, and the empty catch keeps
            // releaseDate at its default 0L.
            releaseDate = date?.time?: 0L
        } catch (e: Exception) {
        }

    }
}
