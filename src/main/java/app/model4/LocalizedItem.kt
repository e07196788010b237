/*
 * Builds an item from JSON, picking descAr or descEn by the current language; missing keys yield
 * id 0 and empty text.
 */
package app.model4

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

class LocalizedItem(jsonObject: JSONObject) : Serializable {
    var description = ""
    var id = jsonObject.optInt("id")

    init {
        description = if (AlraRo.currentLanguage.isArabic()) jsonObject.optString("descAr") else jsonObject.optString("descEn")
    }

}
