/*
 * Room entity for the FineSources table that doubles as a Lookup, filled from JSON and titled in
 * the current app language.
 */
package com.alraro.app.data.local.commondb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils
import org.json.JSONObject

@Entity(tableName = "FineSources")
data class FineSource(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var sourceIdAuto : Long = 0,

        @ColumnInfo(name = "sourceId")
        var sourceId: String = "0",

        @ColumnInfo(name = "desc_en")
        var descriptionEn: String = "",

        @ColumnInfo(name = "desc_ar")
        var descriptionAr: String = ""
) : Lookup {
    /**
     * optString turns missing keys into empty strings. sourceIdAuto stays 0, so Room generates the
     * key on insert.
     */
    constructor(jsonObject: JSONObject) : this() {
        this.sourceId = jsonObject.optString("id")
        this.descriptionEn = jsonObject.optString("descEn")
        this.descriptionAr = jsonObject.optString("descAr")
    }

    override fun getId() = sourceId

    /**
     * Uses the Arabic description under an Arabic locale and the English one otherwise.
     */
    override fun getTitle() = if (LanguageUtils.currentLanguage.isArabic()) descriptionAr else descriptionEn
}
