/*
 * Builds a followup record from a JSON object by copying its string fields and turning the
 * creation date into an epoch timestamp plus display date and time strings. It also acts as a
 * paging request whose URL and payload are both the reference number.
 */
package app.model

import com.alraro.app.paging.PagingRequest
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class FollowupTransaction(jsonObject: JSONObject) : PagingRequest(), Serializable {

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
    var createdDate: String = ""
    /**
     * The timestamp stays 0 and the date and time parts stay "-" when createdDate cannot be
     * parsed.
     */
    var timestamp: Long = 0L
    var dateOnly: String = "-"
    var timeOnly: String = "-"
    var readDate: String = ""
    var serviceEntity: String = ""
    var extraNotes: String = ""

    init {
        this.referenceNo = jsonObject.optString("referenceNo")
        this.personName = jsonObject.optString("personName")
        this.passportNo = jsonObject.optString("passportNo")
        this.affiliatedCountryEn = jsonObject.optString("affiliatedCountryEn")
        this.affiliatedCountryAr = jsonObject.optString("affiliatedCountryAr")
        this.reasonAr = jsonObject.optString("reasonAr")
        this.reasonEn = jsonObject.optString("reasonEn")
        this.remarks = jsonObject.optString("remarks")
        this.readStatus = jsonObject.optString("readStatus")
        this.readBy = jsonObject.optString("readBy")
        this.createdDate = jsonObject.optString("createdDate")
        this.readDate = jsonObject.optString("readDate")
        this.serviceEntity = jsonObject.optString("serviceEntity")
        // Input in the form dd/MM/yyyy HH:mm:ss becomes the same time with dashes, plus date-only
        // and time-only parts, and the timestamp uses the device's default time zone. If parsing
        // fails, every derived field keeps its default and createdDate keeps the raw text, and
        // because SimpleDateFormat is lenient by default, out-of-range fields roll over instead of
        // failing.
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
                .parse(this.createdDate)
            this.timestamp = sdf.time
            this.createdDate =
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(sdf)
            this.dateOnly =
                SimpleDateFormat("dd-MM-yyyy", Locale.US).format(sdf)
            this.timeOnly =
                SimpleDateFormat("HH:mm:ss", Locale.US).format(sdf)
        } catch (e: Exception) {
            // keep defaults
        }

    }

    /**
     * The URL and the payload both come back as the reference number.
     */
    override fun getUrl(): String = referenceNo
    override fun getPayload(): String = referenceNo
}
