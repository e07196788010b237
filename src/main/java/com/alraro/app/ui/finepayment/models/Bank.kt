/*
 * Reads one bank's installment terms from a JSON object in its initializer; when the object is
 * null, nothing is read and the fields with initial values keep them.
 */
package com.alraro.app.ui.finepayment.models

import java.io.Serializable
import org.json.JSONObject

class Bank(jsonObject: JSONObject?) : Serializable {

    var id: String = ""
    lateinit var imageUrl: String
    var descAr: String = ""
    lateinit var descEn: String
    var minAmount: Int = 0
    var installmentPeriod: Array<String> = arrayOf()

    init {
        jsonObject?.let {
            id = it.optString("bankId")
            imageUrl = "https://services.example/finepayment/images/$id.png"
            descAr = it.optString("descAR")
            descEn = it.optString("descEN")
            minAmount = it.optInt("installmentMinAmount")
            val installmentPeriod = it.optString("installmentPeriod")
            // Missing or empty periods keep the empty array; for example "3,6,12," yields 3, 6 and
            // 12.
            if (installmentPeriod.isNotEmpty()) {
                // Comma-separated periods; trailing empty entries are dropped
                this.installmentPeriod = installmentPeriod.split(",".toRegex()).dropLastWhile { period -> period.isEmpty() }.toTypedArray()
            }
        }
    }
}
