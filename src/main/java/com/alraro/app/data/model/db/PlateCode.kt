/*
 * Defines a Room entity for the PlateCodes table that also serves as an Identifiable list item.
 * The JSON constructor fills the fields and copies the plain descriptions into the category
 * fields. For any source other than "DXB", it then looks up the plate category through the
 * repository's DAO and prefixes the category's description. Both description and getTitle choose
 * Arabic or English from AlraRo.currentLanguage each time they are read.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.chart.Identifiable
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject
import repository.DataRepository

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
): Identifiable, Serializable {

    /**
     * This has no stored value, so it follows language changes. It returns the description without
     * the category prefix, unlike getTitle.
     */
    val description: String
    get() {
        return if (AlraRo.currentLanguage.isArabic) descriptionAr else descriptionEn
    }

    /**
     * Blank row with codeId 0, so Room's autoGenerate assigns the id on insert.
     */
    constructor() : this(0L, "0", "", "", "", "", "", "", 0)

    /**
     * Keys missing from the JSON become "" or 0 through optString/optInt. codeId stays 0.
     */
    constructor(repository: DataRepository, jsonObject: JSONObject): this() {
        code = jsonObject.optString("code")
        descriptionEn = jsonObject.optString("description")
        descriptionAr = jsonObject.optString("descriptionAr")
        plateSource = jsonObject.optString("plateSource")
        plateCategory = jsonObject.optString("plateCategory")
        orderId = jsonObject.optInt("orderId")

        // If no category is found, the combined fields keep the plain descriptions.
        descriptionWithCategoryEn = descriptionEn
        descriptionWithCategoryAr = descriptionAr

        // Dubai plates keep the plain description; others are prefixed with their category
        if (!arrayOf("DXB").contains(plateSource)) {
            // A null result leaves the unprefixed descriptions in place.
            val category = repository.dao().getPlateCategory(plateSource, plateCategory)
            if (category != null) {
                // For example, category "Private" and description "A" give "Private - A".
                descriptionWithCategoryEn = String.format("%s - %s", category.descriptionEn, descriptionEn)
                descriptionWithCategoryAr = String.format("%s - %s", category.descriptionAr, descriptionAr)
            }
        }
    }

    /**
     * The identity is the plate code string, not the database id.
     */
    override fun getId(): String {
        return code
    }

    override fun getTitle(): String {
        return if (AlraRo.currentLanguage.isArabic) descriptionWithCategoryAr else descriptionWithCategoryEn
    }
}
