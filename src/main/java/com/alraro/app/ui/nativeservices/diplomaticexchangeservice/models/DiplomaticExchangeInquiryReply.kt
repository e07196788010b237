/*
 * Builds a reply record from a server JSON object and reformats its creation timestamp into
 * day-first 24-hour form. It then splits the result into separate date and time fields, as the
 * inquiry model does.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class DiplomaticExchangeInquiryReply : Serializable {

    var id = ""
    var details = ""
    var createdDateTime = ""
    var createdDate = ""
    var createdTime = ""
    var createdByAdmin = ""

    constructor(jsonObject: JSONObject) {
        id = jsonObject.optString("id")
        details = jsonObject.optString("details")
        createdDateTime = jsonObject.optString("createdDate")
        createdByAdmin = jsonObject.optString("createdByAdmin")
        // Strips a trailing ".0" fraction before parsing.
        if (createdDateTime.endsWith(".0"))
            createdDateTime = createdDateTime.replace(".0", "")
        // On a parse failure, createdDateTime keeps the text as read and createdDate and
        // createdTime stay empty.
        try {
            // Reads a month abbreviation, day, year, and 12-hour time with AM/PM. The output uses
            // HH, so 3 PM becomes hour 15.
            val inputFormat = SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US)
            val outputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            createdDateTime = outputFormat.format(inputFormat.parse(createdDateTime))
            val dateTimeArr: List<String> = createdDateTime.split(" ")
            if (dateTimeArr.size == 2){
                createdDate = dateTimeArr[0].trim()
                createdTime = dateTimeArr[1].trim()
            }
        }catch (e: Exception){}
    }
}
