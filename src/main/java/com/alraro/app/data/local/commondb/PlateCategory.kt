package com.alraro.app.data.local.commondb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils
import org.json.JSONObject

@Entity(tableName = "PlateCategories")
data class PlateCategory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var catId: Long,

    @ColumnInfo(name = "code")
    var code: String,

    @ColumnInfo(name = "desc_en")
    var descriptionEn: String,

    @ColumnInfo(name = "desc_ar")
    var descriptionAr: String,

    @ColumnInfo(name = "source")
    var plateSource: String,

    @ColumnInfo(name = "orderId")
    var orderId: Int
) : Lookup {
    override fun getId(): String = code

    override fun getTitle(): String {
            val lang = LanguageUtils.currentLanguage
            return if (lang.isArabic()) descriptionAr else descriptionEn
        }

    /**
     * Defaults for every column; catId 0 leaves the key for Room to generate on insert, and code
     * starts as "0".
     */
    constructor() : this(
        0,
        "0",
        "",
        "",
        "",
        0
    )

    /**
     * Missing JSON keys give "" through optString and 0 through optInt, and catId stays 0.
     */
    constructor(jsonObject: JSONObject) : this() {
        code = jsonObject.optString("plateCategory")
        descriptionEn = jsonObject.optString("plateCategoryDesc")
        descriptionAr = jsonObject.optString("plateCategoryDescAr")
        plateSource = jsonObject.optString("plateSource")
        orderId = jsonObject.optInt("orderId")
    }
}
