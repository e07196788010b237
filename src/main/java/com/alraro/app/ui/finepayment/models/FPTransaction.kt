/*
 * Parses a fine payment transaction from JSON, building an FPBeneficiary for each object in
 * receiptDtls.receiptList and splitting the combined date-time text into separate date and time
 * strings.
 */
package com.alraro.app.ui.finepayment.models

import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class FPTransaction(jsonObject: JSONObject) {
    var transactionId: String
    var transactionDate: String
    /**
     * Locale.US keeps AM/PM markers and digits independent of the device locale.
     */
    val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US)
    val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
    var transactionTime: String
    var transAmount: String
    var beneficiaries = ArrayList<FPBeneficiary>()

    init {
        transactionId = jsonObject.optString("transactionId")
        transactionDate = jsonObject.optString("transactionDate")
        transactionTime = ""
        transAmount = jsonObject.optString("transAmount")
        // A missing receiptDtls or receiptList, or a non-object entry, is skipped, so
        // beneficiaries may stay empty.
        jsonObject.optJSONObject("receiptDtls")?.let { jsonObject ->
            jsonObject.optJSONArray("receiptList")?.let { beneficiaryList ->
                for (i in 0 until beneficiaryList.length()) {
                    beneficiaryList.optJSONObject(i)?.let {
                        beneficiaries.add(FPBeneficiary(it))
                    }
                }
            }
        }
        // If parsing fails, transactionDate keeps the raw server text and transactionTime stays
        // empty; otherwise the day and month lose their leading zeros.
        try {
            val date = dateTimeFormat.parse(transactionDate)
            if (date != null) {
                transactionDate = dateFormat.format(date)
                transactionTime = timeFormat.format(date)
            }
        } catch (e: Exception) {
        }
    }
}
