/*
 * Builds a communication record from one JSON object, reading each field with optString, so an
 * absent key leaves an empty string rather than throwing. Once the fields are filled, the
 * constructor reformats createdDate and derives dateOnly and timeOnly from it. The reference
 * number is then returned as the payload to the PagingRequest base type, and it is also joined
 * with the reply flag to form the url.
 */
package app.model

import com.alraro.app.paging.PagingRequest
import org.json.JSONObject
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommunicationDetail(jsonObject: JSONObject) : PagingRequest(), Serializable {
    var commId = ""
    var referenceNo = ""
    var requestTypeId = ""
    var remark = ""
    var important = ""
    var attachment = ""
    var details = ""
    var createdByAdmin = ""
    var reply = ""
    var createdDate = ""
    var dateOnly = ""
    var timeOnly = ""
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
    var coordinatorEmail = ""
    var replyAvailable = false

    init {
        // Some JSON keys differ from the property names, as with dpCommId here and
        // coordinatorEmailAddress below.
        commId = jsonObject.optString("dpCommId")
        referenceNo = jsonObject.optString("referenceNo")
        requestTypeId = jsonObject.optString("requestTypeId")
        important = jsonObject.optString("important")
        details = jsonObject.optString("details")
        createdByAdmin = jsonObject.optString("createdByAdmin")
        reply = jsonObject.optString("reply")
        createdDate = jsonObject.optString("createdDate")
        descriptionEn = jsonObject.optString("descriptionEn")
        descriptionAr = jsonObject.optString("descriptionAr")
        redFlag = jsonObject.optString("redFlag")
        // The key is read as spelled. Any value other than the integer 1 gives false, including a
        // missing key, which optInt reads as 0.
        replyAvailable = jsonObject.optInt("replyAvailble") == 1
        caseTypeDescEn = jsonObject.optString("caseTypeDescEn")
        caseTypeDescAr = jsonObject.optString("caseTypeDescAr")
        subject = jsonObject.optString("subject")
        operationName = jsonObject.optString("operationName")
        costEstimation = jsonObject.optString("costEstimation")
        coordinatorName = jsonObject.optString("coordinatorName")
        coordinatorMobileNo = jsonObject.optString("coordinatorMobileNo")
        coordinatorEmail = jsonObject.optString("coordinatorEmailAddress")

        // Strip the ".0" fraction so the timestamp matches the input pattern
        if (createdDate.contains(".0")) {
            createdDate = createdDate.replace(".0", "")
        }
        // Parsing reads the leading "yyyy-MM-dd HH:mm:ss" text, so a time part of 14:30:00 ends
        // createdDate with "02:30 PM" and sets timeOnly to "14:30:00". If parsing fails, the
        // exception is swallowed: createdDate keeps the stripped raw text, and dateOnly and
        // timeOnly stay empty.
        try {
            val input: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val output: DateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            val d1: Date = input.parse(createdDate)
            createdDate = output.format(d1)
            dateOnly = dateFormat.format(d1)
            timeOnly = timeFormat.format(d1)
        } catch (ignored: Exception) {
        }
    }


    override fun getPayload(): String {
        return referenceNo
    }

    override fun getUrl(): String {
        // The Boolean is appended as text, so reference "R7" gives "R7true" when a reply exists
        // and "R7false" when it does not.
        return referenceNo + replyAvailable
    }

    /** Whether the inquiry has a reply, as the exchange inquiries list reads it. */
    val isReplyAvailable: Boolean get() = replyAvailable
}
