/*
 * Turns a status JSON object into one of three AppStatus shapes. The shape is chosen by which key
 * the object holds, and each shape flattens its data into a list of AppStatusItem rows plus
 * reference and service fields. Localized text is read from the Ar or En key according to
 * AlraRo.currentLanguage at parse time, so the language must be set before parsing. Each subclass
 * reports whether a receipt or certificate exists, and hasDocument combines the two answers.
 */
package com.alraro.app.ui.appstatus

import com.alraro.app.AlraRo
import org.json.JSONObject

/**
 * Only CaseStatus fills caseNumber, and only ServiceStatus fills modifiedDate and serviceName; the
 * other subclasses pass empty strings for these.
 */
sealed class AppStatus(
    val referenceNumber: String,
    val caseNumber: String,
    val modifiedDate: String,
    val serviceId: String,
    val serviceName: String,
    val items: List<AppStatusItem>) {
    companion object {
        const val STATUS_INVALID = "Invalid"
        const val STATUS_PENDING = "pending"
        const val STATUS_IN_PROGRESS = "In Progress"
        const val STATUS_COMPLETED = "Completed"
        const val STATUS_UNKNOWN = "Unknown"
        const val STATUS_FOLLOWUP_ON_LOST_ITEM = "FollowupOnLostItem"
        /**
         * Keys are tested in order, so an object holding both "caseHistory" and "servCode" becomes
         * a CaseStatus. Only the StatusDetails branch uses the serviceId argument. ServiceStatus
         * derives its own id and CaseStatus uses a fixed one. Null is returned when none of the
         * three keys is present.
         */
        fun fromJson(serviceId: String = "", referenceNumber: String, caseNumber: String, json: JSONObject): AppStatus? {
            return when {
                json.has("caseHistory") -> CaseStatus.fromJson(referenceNumber, caseNumber, json)
                json.has("appStatusDetails") -> StatusDetails.fromJson(referenceNumber, serviceId, json)
                json.has("servCode") -> ServiceStatus.fromJson(referenceNumber, json)
                else -> null
            }
        }
    }
    class ServiceStatus(referenceNo: String,
                        modifiedDate: String,
                        serviceId: String,
                        serviceName: String,
                        val serviceCode: String,
                        val transactionStatus: String,
                        val receiptPdf: String,
                        val certificatePdf: String,
                        val psId: String,
                        val psName: String,
                        val showStatusJourney: Boolean,
                        items: List<AppStatusItem>) : AppStatus(referenceNo, "", modifiedDate, serviceId, serviceName, items) {
        /**
         * optString gives "" for a missing key and the text "null" for a JSON null, so both count
         * as no receipt; the certificate check works the same way.
         */
        override fun hasReceipt(): Boolean = receiptPdf.isNotEmpty() && "null" != receiptPdf
        override fun hasCertificate(): Boolean  = certificatePdf.isNotEmpty() && "null" != certificatePdf
        companion object {
            fun fromJson(referenceNo: String, json: JSONObject): ServiceStatus {
                val items = mutableListOf<AppStatusItem>()
                // Every ServiceStatus gets this first row: the localized status text with id 0 and
                // the STATUS_UNKNOWN flag.
                val appStatus = json.optString(if (AlraRo.currentLanguage.isArabic()) "appStatusAr" else "appStatusEn")
                val modifiedDate = json.optString("modifiedDate")
                items.add(AppStatusItem(appStatus,
                    modifiedDate,
                    0,
                        STATUS_UNKNOWN,
                    emptyList()))
                // A second row is added only for servCode "LNF" when transactionStatus is the text
                // "null" or contains "failed" in any case. For example, "Payment FAILED"
                // qualifies, but a missing key does not, because it reads as "".
                if (json.optString("servCode") == "LNF" && (json.optString("transactionStatus") == "null" || json.optString("transactionStatus").contains("failed", true)))
                    items.add(AppStatusItem("",
                    "",
                    0,
                        STATUS_FOLLOWUP_ON_LOST_ITEM,
                    emptyList()))
                return ServiceStatus(
                    referenceNo,
                    json.optString("modifiedDate"),
                    if (json.optString("servCode") == "LNF") "101375" else json.optString("spsId"),
                    json.optString(if (AlraRo.currentLanguage.isArabic()) "serviceNameAr" else "serviceNameEn"),
                    json.optString("servCode"),
                    json.optString("transactionStatus"),
                    json.optString("receiptPDF"),
                    json.optString("certficatePDF"),
                    json.optString("psId"),
                    json.optString(if (AlraRo.currentLanguage.isArabic()) "psNameAr" else "psNameEn"),
                    json.optInt("showStatusJourney") == 1,
                    items)
            }
        }
    }
    /**
     * A StatusDetails never reports a document, and it carries only the reference, the caller's
     * serviceId and the item rows.
     */
    class StatusDetails(referenceNumber: String, serviceId: String, items: List<AppStatusItem>): AppStatus(referenceNumber, "", "", serviceId, "", items) {
        override fun hasReceipt(): Boolean = false
        override fun hasCertificate(): Boolean  = false
        companion object {
            fun fromJson(referenceNumber: String, serviceId: String, json: JSONObject): StatusDetails {
                val items = mutableListOf<AppStatusItem>()
                // A missing array leaves items empty, and entries that are not objects are
                // skipped.
                val array = json.optJSONArray("appStatusDetails")
                array?.let {
                    for (index in 0 until it.length()) {
                        it.optJSONObject(index)?.let { item ->
                            val activities = mutableListOf<AppStatusItem>()
                            // Each action becomes a child row with an empty flag and no children
                            // of its own, so the result is at most two levels deep.
                            item.optJSONArray("statusActionsDetails")?.let { activitiesArray ->
                                for (activityIndex in 0 until activitiesArray.length()) {
                                    activitiesArray.optJSONObject(activityIndex)?.let { activity ->
                                        val actionDesc = activity.optString(if (AlraRo.currentLanguage.isArabic()) "actionDescAr" else "actionDescEn")
                                        val createdDate = activity.optString("createdDate")
                                        val statusId = activity.optInt("statusId")
                                        activities.add(AppStatusItem(actionDesc, createdDate, statusId, "", emptyList()))
                                    }
                                }
                            }
                            val statusDescription: String = item.optString(if (AlraRo.currentLanguage.isArabic()) "statusDescAr" else "statusDescEn")
                            val modifiedDate = item.optString("createdDate")
                            // A missing mainStatus reads as 0.
                            val mainStatus = item.optInt("mainStatus")
                            val statusFlag = item.optString("statusFlag")
                            items.add(AppStatusItem(statusDescription, modifiedDate, mainStatus, statusFlag, activities))
                        }
                    }
                }
                return StatusDetails(referenceNumber, serviceId, items)
            }
        }
    }
    /**
     * A CaseStatus always uses the service id "101219" and never reports a document.
     */
    class CaseStatus(referenceNumber: String, caseNumber: String, val role: String, val crime: String, items: List<AppStatusItem>): AppStatus(referenceNumber, caseNumber, "", "101219", "", items) {
        override fun hasReceipt(): Boolean = false
        override fun hasCertificate(): Boolean  = false
        companion object {
            fun fromJson(referenceNumber: String, caseNumber: String, json: JSONObject): CaseStatus {
                val role: String = if (AlraRo.currentLanguage.isArabic()) json.optString("roleDescAr") else json.optString("roleDescEn")
                val crime: String = if (AlraRo.currentLanguage.isArabic()) json.optString("crimeDescAr") else json.optString("crimeDescEn")
                val items = mutableListOf<AppStatusItem>()
                val array = json.optJSONArray("caseHistory")
                array?.let {
                    // Each object entry is handed to AppStatusItem.parse, and non-object entries
                    // are skipped.
                    for (index in 0 until it.length())
                        it.optJSONObject(index)?.let { item ->
                            items.add(AppStatusItem.parse(item))
                        }
                }
                return CaseStatus(referenceNumber, caseNumber, role, crime, items)
            }
        }
    }
    abstract fun hasReceipt(): Boolean
    abstract fun hasCertificate(): Boolean
    /**
     * This is true when either check is true, so it is false for every StatusDetails and
     * CaseStatus.
     */
    fun hasDocument(): Boolean = hasReceipt() || hasCertificate()
}
