/*
 * Gson target for a response carrying a reference number, a start date, English and Arabic service
 * names and the attachment requirements. Any field stays null when its key is absent.
 */
package com.alraro.app.ui.spsattachment.respone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SPSScanCodeResponse {
    @SerializedName("referenceNo")
    @Expose
    var referenceNo: String? = null

    @SerializedName("appStartDate")
    @Expose
    var appStartDate: String? = null

    @SerializedName("serviceNameEn")
    @Expose
    var serviceNameEn: String? = null

    @SerializedName("serviceNameAr")
    @Expose
    var serviceNameAr: String? = null

    @SerializedName("attachmentsList")
    @Expose
    var attachmentsList: List<AttachmentsList>? = null
}
