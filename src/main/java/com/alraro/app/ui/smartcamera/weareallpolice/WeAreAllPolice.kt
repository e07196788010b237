/*
 * Serializable holder of one report's fields: type, employee, contact, location, date-time,
 * remarks and attachments, with string defaults where not nullable.
 */
package com.alraro.app.ui.smartcamera.weareallpolice

import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.io.Serializable

class WeAreAllPolice : Serializable {
    var fineType: String = "1"
    var employeeID: String = "0"
    var mobileNumber: String? = null
    var verified: String = "1"
    var manualUserLocation: String = ""
    var latitude: String? = null
    var longitude: String? = null
    var violationDateTime: String? = null
    var remarks: String = ""
    /**
     * A capacity of 2 only presizes the list; more attachments can still be added.
     */
    var attachments = ArrayList<AttachmentItem>(2)
    var locationDescription: String? = null

}
