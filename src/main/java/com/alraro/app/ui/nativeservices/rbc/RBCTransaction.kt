/*
 * Reads one RBC transaction from JSON, picking the Arabic or English bank name by the current app
 * language; optString turns any missing key into an empty string.
 */
package com.alraro.app.ui.nativeservices.rbc

import com.alraro.app.utils.LanguageUtils

import org.json.JSONObject

class RBCTransaction(jsonObject: JSONObject) {

    var referenceNo : String = jsonObject.optString("referenceNo")
    var bankName : String = if (LanguageUtils.getCurrentLanguage().isArabic()) {
        jsonObject.optString("bankNameAr")
    } else {
        jsonObject.optString("bankNameEn")
    }
    var accountNo : String = jsonObject.optString("accountNo")
    var date : String = jsonObject.optString("transDate")
    var modifURL : String = jsonObject.optString("modifURL")
    var appStatus : String = jsonObject.optString("appStatus")
}
