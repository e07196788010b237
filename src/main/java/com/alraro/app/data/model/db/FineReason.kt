/*
 * Room entity for the FineReasons table, built from a JSON object and exposed through
 * Identifiable. The server id serves as its id, and its title follows the current app language.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import app.chart.Identifiable
import org.json.JSONObject

@Entity(tableName = "FineReasons")
data class FineReason(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var reasonIdAuto: Long = 0,

    @ColumnInfo(name = "reasonId")
    var reasonId: String = "0",

    @ColumnInfo(name = "desc_en")
    var descriptionEn: String = "",

    @ColumnInfo(name = "desc_ar")
    var descriptionAr: String = "",
) : Identifiable {

    override fun getId(): String =
        reasonId

    override fun getTitle(): String =
        if (AlraRo.currentLanguage.isArabic) descriptionAr else descriptionEn

    /**
     * Missing keys become empty strings through optString, which also replaces the "0" default of
     * reasonId.
     */
    constructor(jsonObject: JSONObject) : this() {
        reasonId = jsonObject.optString("id")
        descriptionEn = jsonObject.optString("descEn")
        descriptionAr = jsonObject.optString("descAr")
    }
}
