package app.model

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

open class LocalizedText(json:JSONObject): Serializable {
    val id = json.optInt("id")
    val descEn = json.optString("descEn")
    val descAr = json.optString("descAr")

    /**
     * The app language is checked on every call, so the text follows the current setting.
     */
    fun getLocalizedDescription(): String {
        return if(AlraRo.instance().isArabic()) descAr else descEn
    }
}

/** The description in the app's language, read as a property by the volunteer profile's rows. */
val LocalizedText.localizedDescription: String get() = getLocalizedDescription()
