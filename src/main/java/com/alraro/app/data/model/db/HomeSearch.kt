/*
 * Holds one searchable home entry in the HomeSearch table, with its display fields kept inside a
 * JSON string in content. Each getter parses that string through getContentJson, which reuses an
 * earlier successful parse, and reads one key. A getter falls back to an empty string or 0 when
 * the key or the JSON is missing.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "HomeSearch")
class HomeSearch(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "serviceId") var itemId: String = "",
    @ColumnInfo(name = "itemId") var type: Int = 0,
    @ColumnInfo(name = "content") var content: String = "",
    @ColumnInfo(name = "searchContent") var searchContent: String = "",
    @ColumnInfo(name = "language") var language: String = AlraRo.currentLanguage.id,
    @Ignore @Transient var json: JSONObject? = null
): Serializable {

    fun getContentJson(): JSONObject? {
        if (json == null) {
            try {
                json = JSONObject(content)
            } catch(ignored: Exception) {}
        }
        return json
    }

    val image: String get() {
        return getContentJson()?.optString("Image") ?: ""
    }

    val title: String get() {
        return getContentJson()?.optString("Title") ?: ""
    }

    val date: String get() {
        return getContentJson()?.optString("Date") ?: ""
    }

    fun getTag(): String {
        return getContentJson()?.optString("Tag") ?: ""
    }

    val description: String get() {
        return getContentJson()?.optString("Description") ?: ""
    }

    val parasiteAppId: Int get() {
        return getContentJson()?.optInt("ParasiteAppId") ?: 0
    }

    @Suppress("unused")
    enum class HomeSearchType(val value: Int) {
        Master(1),
        Page(2),
        News(3),
        Event(4),
        Magazine(5),
        Campaign(6),
        PoliceStation(7),
        SPS(8),
        RelatedApps(9),
        QuickAccess(10),
        NoResult(11),
    }
}
