/*
 * Defines a Room entity for the PlateSources table that also serves as an Identifiable list item.
 * The JSON constructor fills it from server fields. It derives orderId from the position of the
 * matching entry in AppConstants.PlateSourceCode, and getTitle picks Arabic or English from the
 * current language.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.chart.Identifiable
import com.alraro.app.AlraRo
import com.alraro.app.utils.AppConstants
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "PlateSources")
data class PlateSource(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var sourceId: Long,

        @ColumnInfo(name = "code")
        var code: String,

        @ColumnInfo(name = "desc_en")
        var descriptionEn: String,

        @ColumnInfo(name = "desc_ar")
        var descriptionAr: String,

        @ColumnInfo(name = "emirate")
        var emirate: Int,

        @ColumnInfo(name = "orderId")
        var orderId: Int
) : Identifiable, Serializable {

    /**
     * The orderId of 100 only survives on blank rows, because the JSON constructor always
     * overwrites it.
     */
    constructor() : this(0L, "0", "", "", 0, 100)

    constructor(jsonObject: JSONObject) : this() {
        code = jsonObject.optString("code")
        descriptionEn = jsonObject.optString("description")
        descriptionAr = jsonObject.optString("descriptionAr")
        emirate = jsonObject.optInt("emirate")

        // A code matching the third enum entry gives ordinal 2. An unmatched code gives 0, which
        // ties with the first entry.
        orderId = AppConstants.PlateSourceCode.values().firstOrNull { it.id == code }?.ordinal
            ?: 0
    }

    /**
     * The identity is the source code string, not the database id.
     */
    override fun getId(): String {
        return code
    }

    override fun getTitle(): String {
        return if (AlraRo.currentLanguage.isArabic) descriptionAr else descriptionEn
    }
}
