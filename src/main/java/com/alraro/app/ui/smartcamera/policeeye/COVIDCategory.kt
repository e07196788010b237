/*
 * Holds one COVID category read from JSON. Its description comes from descAr or descEn depending
 * on the current language, and missing keys leave 0 or an empty string.
 */
package com.alraro.app.ui.smartcamera.policeeye

import com.alraro.app.utils.LanguageUtils

import java.io.Serializable

import org.json.JSONObject

class COVIDCategory : Serializable {
    var id: Int = 0
    var desc: String = ""

    constructor(jsonObject: JSONObject) : super() {
        id = jsonObject.optInt("id")
        desc = jsonObject.optString(if (LanguageUtils.getCurrentLanguage().isArabic) "descAr" else "descEn")
    }
}
