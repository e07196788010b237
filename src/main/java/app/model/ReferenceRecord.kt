/*
 * Builds a diplomatic person row from one JSON object. Property initializers run before the init
 * block, so createdDate is already read when createdTimestamp is computed from it.
 */
package app.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/**
 * A person row of the diplomatic services (detainees, diplomats, notifications). Keys are read as
 * named; createdTimestamp stays 0 when createdDate is not "yyyy-MM-dd HH:mm:ss".
 */
class ReferenceRecord(json: JSONObject) : Serializable {

    var referenceNo: String = json.optString("referenceNo")
    var entityId: String = json.optString("entityId")
    var personName: String = json.optString("personName")
    var fullName: String = json.optString("fullName")
    var fullNameArabic: String = json.optString("fullNameArabic")
    var placeOfBirth: String = json.optString("placeOfBirth")
    var placeOfBirthArabic: String = json.optString("placeOfBirthArabic")
    var passportNo: String = json.optString("passportNo")
    var affiliatedCountryEn: String = json.optString("affiliatedCountryEn")
    var affiliatedCountryAr: String = json.optString("affiliatedCountryAr")
    var reasonEn: String = json.optString("reasonEn")
    var reasonAr: String = json.optString("reasonAr")
    var extraNotes: String = json.optString("extraNotes")
    var remarks: String = json.optString("remarks")
    var readStatus: String = json.optString("readStatus")
    var createdDate: String = json.optString("createdDate")
    /**
     * These are epoch milliseconds. The time is read in the device's default time zone.
     */
    var createdTimestamp: Long = 0

    init {
        try {
            // A missing or malformed createdDate makes parse throw, and the catch leaves the value
            // at 0. Because parse reads from the start of the string, trailing text after the
            // seconds is ignored. Leniency lets out-of-range fields roll over, for example month
            // 13 becomes January of the next year.
            createdTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdDate)?.time ?: 0
        } catch (_: Exception) {
        }
    }
}
