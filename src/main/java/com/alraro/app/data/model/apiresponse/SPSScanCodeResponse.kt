/*
 * Parses a scan-code JSON response into service, reference and attachment fields in its init
 * block, so an instance is fully populated once constructed. getServiceName then picks the Arabic
 * or English name by the app's current language setting. Missing string keys become empty strings
 * through optString rather than staying null.
 */
package com.alraro.app.data.model.apiresponse

import com.alraro.app.AlraRo

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

class SPSScanCodeResponse(json: JSONObject) : Serializable {

    var completedByCustomer: Int? = 0
    var referenceNo: String? = null
    var appStartDate: String? = null
    var serviceNameEn: String? = null
    var serviceNameAr: String? = null
    var maskedMobileNo: String? = null
    var attachmentsList: ArrayList<SPSAttachmentsList>? = null

    init {
        completedByCustomer = 0
        referenceNo = json.optString("referenceNo")
        appStartDate = json.optString("appStartDate")
        serviceNameEn = json.optString("serviceNameEn")
        serviceNameAr = json.optString("serviceNameAr")
        completedByCustomer = json.optInt("completedByCustomer")
        maskedMobileNo = json.optString("maskedMobileNo")

        // attachmentsList stays null when the array is absent or empty; non-object entries are
        // skipped, so the list can be shorter than the array.
        json.optJSONArray("attachmentsList")?.let { array ->
            if (array.length() > 0) {
                attachmentsList = ArrayList()
                for (index in 0 until array.length()) {
                    val jo = array.optJSONObject(index)
                    if (jo != null) {
                        attachmentsList?.add(SPSAttachmentsList(jo))
                    }
                }
            }
        }
    }

    fun getServiceName(): String? {
        return if (AlraRo.instance.isArabic) {
            serviceNameAr
        } else {
            serviceNameEn
        }
    }
}
