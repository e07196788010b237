/*
 * Room row for a plate source, shown through Lookup by its code and by the description that
 * matches the current language; rows built from JSON take their sort order from a fixed list of
 * codes.
 */
package com.alraro.app.data.local.commondb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils
import org.json.JSONObject
import java.io.Serializable

@Entity(tableName = "PlateSources")
data class PlateSource(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        var sourceId: Long,
        @ColumnInfo(name = "code")
        var code: String,
        @ColumnInfo(name = "desc_en")
        var descriptionEn: String,
        @ColumnInfo(name = "desc_ar")
        var descriptionAr: String,
        @ColumnInfo(name = "orderId")
        var orderId: Int
) : Lookup, Serializable {

        @Ignore
        val SOURCE_IDS: ArrayList<String> = arrayListOf("AUH", "DXB", "SHJ", "AJM", "UMQ", "RAK", "FUJ", "103", "118", "129", "35", "84")

        /**
         * With the default orderId of 100, codes not in the list sort after every listed one.
         */
        constructor() : this(0, "0", "", "", 100)

        constructor(jsonObject: JSONObject) : this() {
                this.code = jsonObject.optString("code")
                this.descriptionEn = jsonObject.optString("description")
                this.descriptionAr = jsonObject.optString("descriptionAr")
                // Example: code DXB gets orderId 1, while an unknown or missing code keeps 100.
                if (SOURCE_IDS.contains(this.code)) {
                        this.orderId = SOURCE_IDS.indexOf(this.code)
                }
        }

        override fun getId(): String = code

        override fun getTitle(): String = if (LanguageUtils.currentLanguage.isArabic()) descriptionAr else descriptionEn
}
