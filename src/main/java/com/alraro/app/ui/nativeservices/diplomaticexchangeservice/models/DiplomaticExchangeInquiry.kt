/*
 * Builds an inquiry record from a server JSON object, copying each field as a string and
 * reformatting its creation timestamp. The constructor reads all fields first. It then rewrites
 * createdDateTime from year-first to day-first form and splits it into createdDate and
 * createdTime. Being Serializable, the whole object can be written with Java serialization.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class DiplomaticExchangeInquiry : Serializable {

    var dpCommId = ""
    var referenceNo = ""
    var requestTypeId = ""
    var important = ""
    var details = ""
    var createdByAdmin = ""
    var reply = ""
    /**
     * Starts as the raw "createdDate" value and is replaced by the day-first form only when
     * parsing succeeds.
     */
    var createdDateTime = ""
    /**
     * createdDate and createdTime stay empty unless the timestamp parses and splits into two
     * parts.
     */
    var createdDate = ""
    var createdTime = ""
    var descriptionEn = ""
    var descriptionAr = ""
    var redFlag = ""
    var caseTypeDescEn = ""
    var caseTypeDescAr = ""
    var subject = ""
    var operationName = ""
    var costEstimation = ""
    var coordinatorName = ""
    var coordinatorMobileNo = ""
    var coordinatorEmailAddress = ""
    var replyAvailble = false

    constructor(jsonObject: JSONObject) {
        dpCommId = jsonObject.optString("dpCommId")
        referenceNo = jsonObject.optString("referenceNo")
        requestTypeId = jsonObject.optString("requestTypeId")
        important = jsonObject.optString("important")
        details = jsonObject.optString("details")
        createdByAdmin = jsonObject.optString("createdByAdmin")
        reply = jsonObject.optString("reply")
        createdDateTime = jsonObject.optString("createdDate")
        descriptionEn = jsonObject.optString("descriptionEn")
        descriptionAr = jsonObject.optString("descriptionAr")
        redFlag = jsonObject.optString("redFlag")
        // True only when the key holds 1; a missing key gives 0 and so false.
        replyAvailble = jsonObject.optInt("replyAvailble") == 1
        caseTypeDescEn = jsonObject.optString("caseTypeDescEn")
        caseTypeDescAr = jsonObject.optString("caseTypeDescAr")
        subject = jsonObject.optString("subject")
        operationName = jsonObject.optString("operationName")
        costEstimation = jsonObject.optString("costEstimation")
        coordinatorName = jsonObject.optString("coordinatorName")
        coordinatorMobileNo = jsonObject.optString("coordinatorMobileNo")
        coordinatorEmailAddress = jsonObject.optString("coordinatorEmailAddress")
        // Drops a trailing ".0" fraction so the text matches the input pattern, turning
        // "yyyy-MM-dd HH:mm:ss.0" into "yyyy-MM-dd HH:mm:ss".
        if (createdDateTime.endsWith(".0"))
            createdDateTime = createdDateTime.replace(".0", "")
        // Any parse failure is swallowed, which leaves createdDateTime as read and the two split
        // fields empty.
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            createdDateTime = outputFormat.format(inputFormat.parse(createdDateTime))
            val dateTimeArr: List<String> = createdDateTime.split(" ")
            // The output pattern holds one space, so a formatted value splits into a "dd-MM-yyyy"
            // date and an "HH:mm:ss" time.
            if (dateTimeArr.size == 2){
                createdDate = dateTimeArr[0].trim()
                createdTime = dateTimeArr[1].trim()
            }
        }catch (e: Exception){}
    }
}
