/*
 * Models one followup transaction row as a PagingRequest, with two concrete kinds, criminal cases
 * and bounced cheques, that share the common fields. Each kind fixes its own relative endpoint
 * paths for the statement PDF and for the start and completion of signing. Each kind's companion
 * parse builds an instance from one JSON object. Localised text is picked at parse time from the
 * Arabic or English key according to AlraRo.currentLanguage, so an already parsed item keeps the
 * language that was current when it was parsed.
 */
package com.alraro.app.ui.followup

import com.alraro.app.AlraRo
import com.alraro.app.paging.PagingRequest
import org.json.JSONObject
import java.io.Serializable

abstract class FollowupItem(
    val referenceNo: String,
    val date: String,
    val modifyUrl: String,
    val appStatus: String,
    val statementPdfUrl: String,
    val signStartUrl: String,
    val signCompleteUrl: String
)
    : PagingRequest(), Serializable {

    /**
     * The paging contract is met from the row's own data: the URL hook returns appStatus and the
     * payload hook returns referenceNo.
     */
    override fun getUrl(): String = appStatus
    override fun getPayload(): String = referenceNo

    class CriminalCaseItem(
        referenceNo: String,
        date: String,
        modifyUrl: String,
        appStatus: String,
        val caseType: String,
        val policeStation: String
    ): FollowupItem(
        referenceNo,
        date,
        modifyUrl,
        appStatus,
        statementPdfUrl = "opencase/getCriminalCaseStatementPDF",
        signStartUrl = "opencase/startSignProcess",
        signCompleteUrl = "opencase/completeSignProcess"
    ) {
        companion object {
            /**
             * optString is used for every field, so a missing key gives a default string instead
             * of throwing; the server key modifURL is read exactly as spelled.
             */
            fun parse(json: JSONObject): CriminalCaseItem {
                return CriminalCaseItem(
                    referenceNo = json.optString("referenceNo"),
                    date = json.optString("transDate"),
                    modifyUrl = json.optString("modifURL"),
                    appStatus = json.optString("appStatus"),
                    caseType = json.optString(if (AlraRo.currentLanguage.isArabic()) "caseTypeAr" else "caseTypeEn"),
                    policeStation = json.optString(if (AlraRo.currentLanguage.isArabic()) "policeStnNameAr" else "policeStnNameEn")
                )
            }
        }
    }

    class BouncedChequeItem(
        referenceNo: String,
        date: String,
        modifyUrl: String,
        appStatus: String,
        val accountNumber: String,
        val bank: String
    ): FollowupItem(
        referenceNo,
        date,
        modifyUrl,
        appStatus,
        statementPdfUrl = "bouncedcheque/getBouncedChequeStatementPDF",
        signStartUrl = "bouncedcheque/startSignProcess",
        signCompleteUrl = "bouncedcheque/completeSignProcess"
    ) {
        companion object {
            /**
             * Same common field mapping as the criminal case parser; accountNo is read without
             * localisation, while the bank name follows the current language.
             */
            fun parse(json: JSONObject): BouncedChequeItem {
                return BouncedChequeItem(
                    referenceNo = json.optString("referenceNo"),
                    date = json.optString("transDate"),
                    modifyUrl = json.optString("modifURL"),
                    appStatus = json.optString("appStatus"),
                    accountNumber = json.optString("accountNo"),
                    bank = json.optString(if (AlraRo.currentLanguage.isArabic()) "bankNameAr" else "bankNameEn")
                )
            }
        }
    }
}
