/*
 * Holds one explore item as a Room row in the "Explore" table, filled either by Room or from a
 * server JSON object. Each row is tagged with the language that was current when the object was
 * built.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import org.json.JSONObject
import java.io.Serializable

@Entity(tableName = "Explore")
class Explore(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "orderid")
    var orderId: Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "description")
    var description: String = "",

    @ColumnInfo(name = "video_url")
    var videoUrl: String = "",

    @ColumnInfo(name = "action_label")
    var actionLabel: String = "",

    @ColumnInfo(name = "parasite_app_id")
    var parasiteAppId: Int = 0,

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id
) : Serializable {

    /**
     * optInt and optString turn missing keys into 0 or "". The JSON key "type" feeds
     * parasiteAppId. id keeps its default of 0 so Room generates it on insert.
     */
    constructor(jsonObject: JSONObject) : this() {
        orderId = jsonObject.optInt("orderid")
        title = jsonObject.optString("title")
        description = jsonObject.optString("description")
        videoUrl = jsonObject.optString("video_url")
        actionLabel = jsonObject.optString("action_label")
        parasiteAppId = jsonObject.optInt("type")
    }
}
