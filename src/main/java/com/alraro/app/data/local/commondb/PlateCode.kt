/*
 * Room entity for the PlateCodes table that is also a Lookup and Serializable, filled from JSON.
 * The JSON constructor uses the data manager to look up the matching plate category for some plate
 * sources. Categories therefore need to be stored before codes are parsed, or titles keep the
 * plain description. description gives the plain language-specific text, while getTitle gives the
 * category-prefixed text.
 */
package com.alraro.app.data.local.commondb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "PlateCodes")
data class PlateCode(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var codeId: Long,

    @ColumnInfo(name = "code")
    var code: String,

    @ColumnInfo(name = "desc_en")
    var descriptionEn: String,

    @ColumnInfo(name = "desc_ar")
    var descriptionAr: String,

    @ColumnInfo(name = "desc_cat_en")
    var descriptionWithCategoryEn: String,

    @ColumnInfo(name = "desc_cat_ar")
    var descriptionWithCategoryAr: String,

    @ColumnInfo(name = "source")
    var plateSource: String,

    @ColumnInfo(name = "category")
    var plateCategory: String,

    @ColumnInfo(name = "orderId")
    var orderId: Int
) : Lookup, Serializable {
    /**
     * Plain text without the category prefix, chosen on the language at the time it is read.
     */
    val description: String
        get() = if (LanguageUtils.currentLanguage.isArabic()) descriptionAr else descriptionEn

    override fun getId(): String = code

    /**
     * Unlike description, this returns the combined text built in the JSON constructor.
     */
    override fun getTitle(): String {
            val lang = LanguageUtils.currentLanguage
            return if (lang.isArabic()) descriptionWithCategoryAr else descriptionWithCategoryEn
        }

    constructor() : this(
        0,
        "0",
        "",
        "",
        "",
        "",
        "",
        "",
        0
    )

    constructor(dataManager: AppDataManager, jsonObject: JSONObject) : this() {
        code = jsonObject.optString("code")
        descriptionEn = jsonObject.optString("description")
        descriptionAr = jsonObject.optString("descriptionAr")
        plateSource = jsonObject.optString("plateSource")
        plateCategory = jsonObject.optString("plateCategory")
        orderId = jsonObject.optInt("orderId")

        // Starts equal to the plain text, so sources outside the list, or categories not found,
        // keep it unchanged.
        descriptionWithCategoryEn = descriptionEn
        descriptionWithCategoryAr = descriptionAr
        // Example: source "SHJ", category descriptionEn "Private" and code descriptionEn "A" give
        // "Private - A".
        if (arrayOf("AUH", "SHJ", "AJM", "UMQ", "RAK", "FUJ") // Plate sources whose descriptions get the category prefix
                .any { plateSource == it }) {
            // Passes the code's source and its category value; a null result leaves the plain
            // descriptions.
            val category = dataManager.getPlateCategoryByCatId(plateSource, plateCategory)
            if (category != null) {
                descriptionWithCategoryEn = String.format(
                    "%s - %s",
                    category.descriptionEn,
                    descriptionEn
                )
                descriptionWithCategoryAr = String.format(
                    "%s - %s",
                    category.descriptionAr,
                    descriptionAr
                )
            }
        }
    }
}
