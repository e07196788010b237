/*
 * Room entity for the PurposeList table, which Gson also fills by mapping the JSON field id onto
 * the key ids; getId returns that key.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.chart.Identifiable
import com.alraro.app.AlraRo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "PurposeList")
data class PCCPurpose(

    @PrimaryKey
    @SerializedName("id")
    var ids: String = "0",
    var descEn: String? = null,
    var descAr: String? = null,
    var isGovtMapping: Int = -1
) : Serializable, Identifiable {

    override fun getId(): String =
        ids

    override fun getTitle(): String
        {
            // Picks descAr when the current language is Arabic, else descEn; a null description
            // gives an empty title.
            return if (AlraRo.currentLanguage.isArabic()) {
                descAr ?: ""
            } else {
                descEn ?: ""
            }
        }
}
