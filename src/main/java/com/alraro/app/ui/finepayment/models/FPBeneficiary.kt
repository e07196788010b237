/*
 * Reads one beneficiary's part of a fine receipt, taking the description in the current app
 * language and splitting knowledge fees out of the receipt total.
 */
package com.alraro.app.ui.finepayment.models

import com.alraro.app.utils.LanguageUtils
import java.util.Locale
import org.json.JSONObject

class FPBeneficiary(jsonObject: JSONObject) {
    var beneficiary: String = ""
    var fineAmount: Int = 0
    var knowledgeFee: Int = 0

    init {
        beneficiary = jsonObject.optString(
            if (LanguageUtils.currentLanguage.isArabic)
                "beneficiaryDescAr"
            else
                "beneficiaryDescEn"
        )
        fineAmount = jsonObject.optInt("receiptTotalAmount")
        jsonObject.optJSONArray("feesList")?.let { feeList ->
            for (i in 0 until feeList.length()) {
                val jsonObject = feeList.optJSONObject(i) ?: continue
                val feesDescription = jsonObject.optString("feesDescription").lowercase(Locale.getDefault())
                // Any fee whose lowercased description contains "knowledge" counts, and all such
                // amounts are summed.
                if (feesDescription.contains("knowledge")) {
                    knowledgeFee += jsonObject.optInt("feesAmount")
                }
            }
        }
        // Example: a total of 500 with knowledge fees of 20 and 10 gives fineAmount 470 and
        // knowledgeFee 30.
        fineAmount -= knowledgeFee
    }
}
