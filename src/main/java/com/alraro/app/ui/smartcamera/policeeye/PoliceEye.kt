/*
 * Serializable report form data: comments, location, phone number, category, ids and attachments.
 * setAttachmentIds joins attachment ids with commas and returns the result without writing the
 * attachmentIds field.
 */
package com.alraro.app.ui.smartcamera.policeeye

import com.alraro.app.ui.main.tabs.services.AttachmentItem

import java.io.Serializable

class PoliceEye : Serializable {
    var comments: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var geoLocationTxt: String = ""
    var mobileNumber: String = ""
    var reportCategory: String? = null
    var reportId: String? = null
    var reportType: String? = null
    var attachmentIds: String = ""

    /**
     * 5 is only the initial capacity, and the list can grow past it.
     */
    var attachments: ArrayList<AttachmentItem> = ArrayList(5)

    fun setAttachmentIds(): String {
        var ids = ""
        if (attachments.size > 0) {
            for (index in 0..attachments.size - 1) {
                // The first id is taken as is and later ones get a leading comma. For example, ids
                // 7 and 9 give "7,9", and an empty list gives "".
                if (index == 0)
                    ids = attachments[index].attachmentId!!
                else ids += "," + attachments[index].attachmentId!!
            }
        }
        return ids
    }
}
