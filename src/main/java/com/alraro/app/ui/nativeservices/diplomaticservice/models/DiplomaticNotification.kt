/*
 * Builds a serializable notification record from one JSON object, copying each string field with
 * optString so missing keys become empty text. It then reformats the creation timestamp from slash
 * to dash separators and splits it into separate date and time strings.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

class DiplomaticNotification(jsonObject: JSONObject): Serializable {

    var referenceNo: String = ""
    var personName: String = ""
    var passportNo: String = ""
    var affiliatedCountryEn: String = ""
    var affiliatedCountryAr: String = ""
    var reasonAr: String = ""
    var reasonEn: String = ""
    var remarks: String = ""
    var readStatus: String = ""
    var readBy: String = ""
    var createdDateTime: String = ""
    /**
     * createdDate and createdTime stay "-" unless the timestamp parses and splits into exactly two
     * parts.
     */
    var createdDate: String = "-"
    var createdTime: String = "-"
    var readDate: String = ""

    init {
        referenceNo = jsonObject.optString("referenceNo")
        personName = jsonObject.optString("personName")
        passportNo = jsonObject.optString("passportNo")
        affiliatedCountryEn = jsonObject.optString("affiliatedCountryEn")
        affiliatedCountryAr = jsonObject.optString("affiliatedCountryAr")
        reasonAr = jsonObject.optString("reasonAr")
        reasonEn = jsonObject.optString("reasonEn")
        remarks = jsonObject.optString("remarks")
        readStatus = jsonObject.optString("readStatus")
        readBy = jsonObject.optString("readBy")
        // Holds the raw server value only until the try block replaces it with the reformatted
        // one.
        createdDateTime = jsonObject.optString("createdDate")
        readDate = jsonObject.optString("readDate")

        try {
            val inFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            val outFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            // Turns a dd/MM/yyyy HH:mm:ss value into dd-MM-yyyy HH:mm:ss; an empty or differently
            // shaped value makes parse throw, and the catch absorbs it.
            createdDateTime = outFormat.format(inFormat.parse(createdDateTime))
            val array = createdDateTime.split(" ")
            if (array.size == 2) {
                createdDate = array[0].trim()
                createdTime = array[1].trim()
            }
        } catch (e: Exception) {
            // An unparsable date keeps the raw value and the "-" placeholders
        }
    }

}
