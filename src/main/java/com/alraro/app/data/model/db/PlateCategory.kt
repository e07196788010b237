/*
 * Describes a plate category stored as a Room row in PlateCategories and exposed through
 * Identifiable. getId returns the category code, and getTitle picks the description for the
 * current app language. A JSON constructor maps the server's plateCategory fields onto the
 * columns.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.chart.Identifiable
import com.alraro.app.AlraRo
import org.json.JSONObject

@Entity(tableName = "PlateCategories")
data class PlateCategory(

    @field:ColumnInfo(name = "id") @field:PrimaryKey(autoGenerate = true) var catId: Long = 0,
    @field:ColumnInfo(name = "code") var code: String = "0",
    @field:ColumnInfo(name = "desc_en") var descriptionEn: String = "",
    @field:ColumnInfo(name = "desc_ar") var descriptionAr: String = "",
    @field:ColumnInfo(name = "source") var plateSource: String = "",
    @field:ColumnInfo(name = "orderId") var orderId: Int = 0

) : Identifiable {
    override fun getId(): String =
        code
    /**
     * The language is checked on every call, so the title follows a later language switch.
     */
    override fun getTitle(): String =
        if (AlraRo.currentLanguage.isArabic) descriptionAr else descriptionEn


    /**
     * catId stays 0 so Room generates it on insert. Missing string keys become "" and a missing
     * orderId becomes 0.
     */
    constructor(jsonObject: JSONObject) : this() {
        this.code = jsonObject.optString("plateCategory")
        this.descriptionEn = jsonObject.optString("plateCategoryDesc")
        this.descriptionAr = jsonObject.optString("plateCategoryDescAr")
        this.plateSource = jsonObject.optString("plateSource")
        this.orderId = jsonObject.optInt("orderId")
    }
}
