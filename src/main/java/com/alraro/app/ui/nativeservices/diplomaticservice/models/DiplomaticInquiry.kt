/*
 * Builds a diplomatic inquiry from a JSON response by reading one of two key layouts, chosen by
 * isDetail, and then reformats the creation timestamp. Every field starts as an empty string, and
 * optString leaves it empty when a key is absent. Once the timestamp is parsed, it is split into
 * separate date and time fields.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.models

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

class DiplomaticInquiry constructor(jsonObject: JSONObject, isDetail: Boolean = false) {

    var referenceNo = ""
    var requestType = ""
    var requestTypeAr = ""
    var requestTypeEn = ""
    var personName = ""
    var nationalityAr = ""
    var nationalityEn = ""
    var passportNo = ""
    var actionTaken = ""
    var actionTakenDescAr = ""
    var actionTakenDescEn = ""
    var remarks = ""
    var status = ""
    var statusEn = ""
    var createdDateTime = ""
    /**
     * This stays "-", as does createdTime, whenever the timestamp cannot be parsed or split.
     */
    var createdDate = "-"
    var createdTime = "-"
    var createdNameAr = ""
    var createdNameEn = ""
    var attachment = ""

    init {
        // In the detail layout, status takes "statusAr" while statusEn takes "status",
        // nationalityEn comes from "nationality", and requestType is left empty.
        if (isDetail) {
            // Detail responses use different key names for several fields
            referenceNo = jsonObject.optString("referenceNo")
            personName = jsonObject.optString("personName")
            nationalityAr = jsonObject.optString("nationalityAr")
            nationalityEn = jsonObject.optString("nationality")
            passportNo = jsonObject.optString("passportNo")
            actionTaken = jsonObject.optString("actionTaken")
            actionTakenDescAr = jsonObject.optString("actionTakenDescAr")
            actionTakenDescEn = jsonObject.optString("actionTakenDescEN")
            remarks = jsonObject.optString("remarks")
            status = jsonObject.optString("statusAr")
            statusEn = jsonObject.optString("status")
            createdDateTime = jsonObject.optString("createdDate")
            createdNameAr = jsonObject.optString("createdByAr")
            createdNameEn = jsonObject.optString("createdByEn")
            attachment = jsonObject.optString("base64PictureUser")
            requestTypeAr = jsonObject.optString("requestTypeAr")
            requestTypeEn = jsonObject.optString("requestTypeEn")
        } else {
            // The list layout does not read actionTakenDescAr, actionTakenDescEn or attachment, so
            // they stay empty.
            referenceNo = jsonObject.optString("referenceNo")
            requestType = jsonObject.optString("requestType")
            requestTypeAr = jsonObject.optString("requestTypeAr")
            requestTypeEn = jsonObject.optString("requestTypeEn")
            personName = jsonObject.optString("personName")
            nationalityAr = jsonObject.optString("nationalityAr")
            nationalityEn = jsonObject.optString("nationalityEn")
            passportNo = jsonObject.optString("passportNo")
            actionTaken = jsonObject.optString("actionTaken")
            remarks = jsonObject.optString("remarks")
            status = jsonObject.optString("status")
            statusEn = jsonObject.optString("statusEn")
            createdDateTime = jsonObject.optString("createdDate")
            createdNameAr = jsonObject.optString("createdNameAr")
            createdNameEn = jsonObject.optString("createdNameEn")
        }

        // Drops a trailing ".0" fraction before parsing, so a value ending in "09:30:00.0" becomes
        // one ending in "09:30:00".
        if (createdDateTime.endsWith(".0")) {
            createdDateTime = createdDateTime.replace(".0", "")
        }

        // Convert the date to required format

        try {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

            // An empty or differently shaped value makes parse throw, and the catch then keeps the
            // raw createdDateTime and leaves the date and time as "-".
            createdDateTime = outputFormatter.format(inputFormatter.parse(createdDateTime))

            // The output pattern has exactly one space, so a parsed value splits into a
            // "dd-MM-yyyy" part and a "HH:mm:ss" part.
            val creationDate = createdDateTime.split(" ")
            if (creationDate.size == 2) {
                createdDate = creationDate[0].trim()
                createdTime = creationDate[1].trim()
            }
        } catch (ignorable: Exception) {
        }
    }
}
