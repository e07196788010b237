/*
 * Holds the plate details and attachment references for a vehicle obstruction report and answers
 * three readiness checks over them: plate complete, attachment uploaded with a path and time, and
 * everything present for submission. Being Serializable, it can be put in a Bundle or Intent.
 */
package com.alraro.app.ui.smartcamera.vehicleobstruction

import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.main.tabs.services.AttachmentItem

import java.io.Serializable

class VehicleObstruction : Serializable{
    var plateNumber : String? = null
    var plateSource : PlateSource? = null
    var plateCode : PlateCode? = null
    var attachmentItem: AttachmentItem? = null
    var attachmentId: String? = null

    fun validatePlate() : Boolean{

        var proceed = true;

        if (plateNumber == null || plateSource == null || plateCode == null) {
            proceed = false
        }

        return proceed
    }

    fun validateUpload() : Boolean{

        var proceed = true;

        // A null attachmentItem also fails here, because both safe calls then yield null.
        if (attachmentItem?.path == null || attachmentItem?.attachmentTime == null) {
            proceed = false
        }

        return proceed
    }

    fun validateSubmit() : Boolean{

        var proceed = true;

        // Unlike validateUpload, this only requires attachmentItem to be non-null, not its path or
        // time, and it also needs attachmentId.
        if (plateNumber == null || plateSource == null || plateCode == null || attachmentItem == null || attachmentId == null) {
            proceed = false
        }

        return proceed
    }
}
