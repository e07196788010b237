/*
 * Room lookup row for a purpose; its id is read from the JSON key id through Gson and is also the
 * Lookup id.
 */
package com.alraro.app.data.local.commondb

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.utils.LanguageUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "PurposeList")
data class PurposeList(@PrimaryKey @SerializedName("id") var ids: String = "0", var descEn: String? = null, var descAr: String? = null, var isGovtMapping: Int = -1) :
        Lookup, Serializable {

    override fun getId(): String = ids

    /**
     * The description for the current language must be set, because a null one throws here.
     */
    override fun getTitle(): String = if (LanguageUtils.currentLanguage.isArabic()) descAr!! else descEn!!
}
