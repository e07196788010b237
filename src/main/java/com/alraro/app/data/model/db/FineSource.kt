/*
 * Room entity for the FineSources table, built from a JSON object and exposed through
 * Identifiable. The server id serves as its id, and its title follows the current app language.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import app.chart.Identifiable
import org.json.JSONObject

@Entity(tableName = "FineSources")
data class FineSource(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var sourceIdAuto: Long = 0,

    @ColumnInfo(name = "sourceId")
    var sourceId: String = "0",

    @ColumnInfo(name = "desc_en")
    var descriptionEn: String = "",

    @ColumnInfo(name = "desc_ar")
    var descriptionAr: String = "",
) : Identifiable {

    override fun getId(): String =
        sourceId

    override fun getTitle(): String =
        if (AlraRo.currentLanguage.isArabic) descriptionAr else descriptionEn

    /**
     * Missing keys become empty strings through optString, which also replaces the "0" default of
     * sourceId.
     */
    constructor(jsonObject: JSONObject) : this() {
        sourceId = jsonObject.optString("id")
        descriptionEn = jsonObject.optString("descEn")
        descriptionAr = jsonObject.optString("descAr")
    }
}
