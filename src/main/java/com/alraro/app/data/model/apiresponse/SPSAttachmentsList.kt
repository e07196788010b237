/*
 * Describes one attachment slot, built either empty with defaults or from a JSON object. The JSON
 * constructor assigns every field from optString or optInt, so absent keys never keep the
 * defaults.
 */
package com.alraro.app.data.model.apiresponse

import app.camera.CaptureState
import com.alraro.app.utils.AppConstants

import java.io.Serializable

import org.json.JSONObject

class SPSAttachmentsList : Serializable {

    var labelEn: String = ""
    var labelAr: String = ""
    var attachmentTypeId: Int = AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value.toInt()
    var attachmentMimeTypeId: Int = CaptureState.INSTANCE.preview
    var numberOfAttachments: Int = 0
    var isRequired: Int = 0

    constructor()

    constructor(json: JSONObject) {
        numberOfAttachments = json.optInt("numberOfAttachments")
        labelEn = json.optString("labelEn")
        labelAr = json.optString("labelAr")
        isRequired = json.optInt("isRequired")
        // A missing key yields 0 here, replacing the default type and mime type values.
        attachmentTypeId = json.optInt("attachmentTypeId")
        attachmentMimeTypeId = json.optInt("attachmentMimeTypeId")
    }

}
