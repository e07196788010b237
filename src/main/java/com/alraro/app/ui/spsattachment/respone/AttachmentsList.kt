/*
 * Holds one attachment requirement from the server, with every field nullable, and makes it
 * Parcelable so it can travel in an Intent or Bundle. Gson fills the fields by their JSON keys.
 * writeToParcel and the Parcel constructor copy the six fields in one fixed order, and CREATOR
 * rebuilds instances from that stream.
 */
package com.alraro.app.ui.spsattachment.respone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttachmentsList() : Parcelable {
    @SerializedName("numberOfAttachments")
    @Expose
    var numberOfAttachments: Int? = null

    @SerializedName("labelEn")
    @Expose
    var labelEn: String? = null

    @SerializedName("labelAr")
    @Expose
    var labelAr: String? = null

    @SerializedName("isRequired")
    @Expose
    var isRequired: Int? = null

    @SerializedName("attachmentTypeId")
    @Expose
    var attachmentTypeId: Int? = null

    @SerializedName("attachmentMimeTypeId")
    @Expose
    var attachmentMimeTypeId: Int? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two lines would
     * put values into the wrong fields or make a cast fail.
     */
    constructor(parcel: Parcel) : this() {
        numberOfAttachments = parcel.readValue(Int::class.java.classLoader) as Int?
        labelEn = parcel.readValue(String::class.java.classLoader) as String?
        labelAr = parcel.readValue(String::class.java.classLoader) as String?
        isRequired = parcel.readValue(Int::class.java.classLoader) as Int?
        attachmentTypeId = parcel.readValue(Int::class.java.classLoader) as Int?
        attachmentMimeTypeId = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * writeValue tags each value with its type and accepts null, so absent fields come back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(numberOfAttachments)
        parcel.writeValue(labelEn)
        parcel.writeValue(labelAr)
        parcel.writeValue(isRequired)
        parcel.writeValue(attachmentTypeId)
        parcel.writeValue(attachmentMimeTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentsList> = object : Parcelable.Creator<AttachmentsList> {
            override fun createFromParcel(parcel: Parcel): AttachmentsList {
                return AttachmentsList(parcel)
            }

            override fun newArray(size: Int): Array<AttachmentsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
