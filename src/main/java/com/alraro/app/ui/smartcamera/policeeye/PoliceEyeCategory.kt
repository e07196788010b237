/*
 * Holds one police-eye category read from JSON: id, the icon URL from reportIcon, and the
 * description from descAR or descEN depending on the current language. Missing keys leave
 * defaults.
 */
package com.alraro.app.ui.smartcamera.policeeye

import com.alraro.app.utils.LanguageUtils

import java.io.Serializable

import org.json.JSONObject

class PoliceEyeCategory : Serializable {
    var id: Int = 0
    var desc : String = ""
    var imageUrl :String = ""

    constructor(jsonObject: JSONObject) : super() {
        id = jsonObject.optInt("id")
        desc = jsonObject.optString(if (LanguageUtils.getCurrentLanguage().isArabic) "descAR" else "descEN")
        imageUrl = jsonObject.optString("reportIcon")
    }
}
