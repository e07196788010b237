package model

import com.alraro.app.AlraRo
import org.json.JSONObject

/**
 * One numbered condition of the home impound terms (smartImpound terms list), in the app's
 * language.
 */
class HomeImpoundTerm(json: JSONObject) {
    val id: String = json.optString("id")
    val description: String =
        json.optString(if (AlraRo.currentLanguage.isArabic()) "descAr" else "descEn")
            .ifEmpty { json.optString("description") }
}
