/*
 * Parses one service inquiry from JSON in one of two key layouts and exposes it as a paging
 * request whose payload is its reference number. Every field is read with optString, so missing
 * keys give empty strings. The constructor then reformats createdDate to day-first order and
 * derives separate date and time strings plus an epoch timestamp.
 */
package app.model

import com.alraro.app.paging.PagingRequest
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class ServiceInquiry : PagingRequest, Serializable {

    /**
     * Neither constructor branch fills this; it stays null until a caller assigns it.
     */
    var service: ServiceAttachment? = null

    /**
     * Returns statusAr as is; its content comes from the status or statusAr key, depending on the
     * layout.
     */
    override fun getUrl(): String = statusAr

    override fun getPayload(): String = referenceNumber

    /**
     * Read-only alias of referenceNo, used as the paging payload.
     */
    val referenceNumber: String
        get() = referenceNo

    var referenceNo: String = ""
    var requestType: String = ""
    var requestTypeAr: String = ""
    var requestTypeEn: String = ""
    var personName: String = ""
    var nationalityAr: String = ""
    var nationality: String = ""
    var passportNo: String = ""
    var actionTaken: String = ""
    var actionTakenDescAr: String = ""
    var actionTakenDescEn: String = ""
    var remarks: String = ""
    var statusAr: String = ""
    var status: String = ""
    var createdDate: String = ""
    /**
     * Milliseconds since the epoch for the parsed creation time; stays 0 when parsing fails.
     */
    var createdTimestamp: Long = 0
    var date: String = "-"
    var time: String = "-"
    var createdByAr: String = ""
    var createdByEn: String = ""
    var pictureBase64: String = ""
    var serviceEntity: String = ""
    var note: String = ""

    /**
     * isCompleted selects the key layout. True reads the completed-record keys, and the default
     * false reads the other layout. Fields absent from the chosen layout keep their defaults.
     */
    constructor(jsonObject: JSONObject, isCompleted: Boolean = false) {
        if (isCompleted) {
            referenceNo = jsonObject.optString("referenceNo")
            personName = jsonObject.optString("personName")
            nationalityAr = jsonObject.optString("nationalityAr")
            nationality = jsonObject.optString("nationality")
            passportNo = jsonObject.optString("passportNo")
            actionTaken = jsonObject.optString("actionTaken")
            actionTakenDescAr = jsonObject.optString("actionTakenDescAr")
            // The JSON key ends in an upper-case EN, unlike the property name.
            actionTakenDescEn = jsonObject.optString("actionTakenDescEN")
            remarks = jsonObject.optString("remarks")
            statusAr = jsonObject.optString("statusAr")
            status = jsonObject.optString("status")
            createdDate = jsonObject.optString("createdDate")
            createdByAr = jsonObject.optString("createdByAr")
            createdByEn = jsonObject.optString("createdByEn")
            // Only this branch fills pictureBase64 and the action-taken descriptions; requestType
            // is filled only in the other branch.
            pictureBase64 = jsonObject.optString("base64PictureUser")
            requestTypeAr = jsonObject.optString("requestTypeAr")
            requestTypeEn = jsonObject.optString("requestTypeEn")
            serviceEntity = jsonObject.optString("serviceEntity")
        } else {
            referenceNo = jsonObject.optString("referenceNo")
            requestType = jsonObject.optString("requestType")
            requestTypeAr = jsonObject.optString("requestTypeAr")
            requestTypeEn = jsonObject.optString("requestTypeEn")
            personName = jsonObject.optString("personName")
            nationalityAr = jsonObject.optString("nationalityAr")
            // In this layout the English values come from En-suffixed keys (nationalityEn,
            // statusEn), and the Arabic status comes from the plain status key.
            nationality = jsonObject.optString("nationalityEn")
            passportNo = jsonObject.optString("passportNo")
            actionTaken = jsonObject.optString("actionTaken")
            remarks = jsonObject.optString("remarks")
            statusAr = jsonObject.optString("status")
            status = jsonObject.optString("statusEn")
            createdDate = jsonObject.optString("createdDate")
            // Creator names come from createdName keys in this layout and from createdBy keys in
            // the other.
            createdByAr = jsonObject.optString("createdNameAr")
            createdByEn = jsonObject.optString("createdNameEn")
            serviceEntity = jsonObject.optString("serviceEntity")
        }
        // Drops a ".0" fractional-second tail so the text matches the input pattern; replace
        // removes every ".0" occurrence.
        if (createdDate.endsWith(".0")) createdDate = createdDate.replace(".0", "")
        // An unparseable date keeps its raw text and the "-" placeholders
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val dateTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            val d = inputFormat.parse(createdDate)
            // Parsed in the device's default time zone, since no zone is set on the formats.
            createdTimestamp = d.time
            createdDate = dateTimeFormat.format(d)
            date = dateFormat.format(d)
            time = timeFormat.format(d)
        } catch (_: Exception) {
        }
    }
}
