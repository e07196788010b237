package com.alraro.app.ui.reportaccident

import com.alraro.app.ui.main.tabs.services.ServiceAttachment

/**
 * A vehicle of an accident report as the report screens and the view model read it: the plate,
 * licence, damage photos, liability, mobile and e-mail that the vehicle page fills in (kept in
 * [Vehicle]), plus who reports it, whether its driver is present and owns it, and its state on the
 * server. [id] is its position in the report.
 */
class AccidentVehicle : Vehicle() {

    enum class TriState { True, False, NoChoice }

    /** The liability answers of the liability dialog, stored in [isLiable]. */
    object Liability {
        val notSelected = Vehicle.LIABLE_NOSTATUS
        val Yes = Vehicle.LIABLE_TRUE
        val No = Vehicle.LIABLE_FALSE
        val Unknown = Vehicle.LIABLE_UNKNOWN
    }

    /** The same answers as the summary reads them from [liability]. */
    object responsibilityCodes {
        val yes = Vehicle.LIABLE_TRUE
        val no = Vehicle.LIABLE_FALSE
        val unknown = Vehicle.LIABLE_UNKNOWN
    }

    object Ownership {
        fun getOwner() = TriState.True
    }

    var id: Int
        get() = index
        set(value) {
            index = value
        }

    /** The vehicle's number as the screens show it, from 1. */
    val number: Int
        get() = index + 1

    var reporterType: Int = defaultReporterType
    var driverPresence = TriState.NoChoice
    var vehicleOwnership = TriState.NoChoice
    /** True for a plate of another country, which the server does not look up. */
    var otherCountryState = TriState.NoChoice
    var plateId: String? = null

    var otherCountryInsurance: Attachment? = null
    var otherCountryLicenseAttachments = ArrayList<Attachment>()

    val presence get() = driverPresence
    val ownership get() = vehicleOwnership
    val liability get() = isLiable
    val isSaved get() = isUploaded
    val isPlateValid get() = isValidPlate
    val isLicenseValid get() = isValidLicense
    val isMobileValid get() = isValidMobile
    val hasLicense get() = isLicenseAdded()
    val mobile: String get() = mobileNumber ?: ""
    val mobileLength get() = mobile.length
    val sourcePlate get() = licenseSource
    val isOtherPlate get() = otherCountryState == TriState.True

    /** A plate of another country goes by its code; a licence of one, with its photos, by its source id. */
    val usesPlateCode get() = isOtherPlate
    val usesSourceId get() = otherCountryLicenseAttachments.isNotEmpty()
    val insurancePic get() = otherCountryInsurance
    val licenseImages get() = otherCountryLicenseAttachments
    val hasLicenseImages get() = otherCountryLicenseAttachments.isNotEmpty()
    val damagePics get() = picturesOfDamage

    /** The damage photos; a photo the vehicle page took is taken over as an attachment. */
    var genericAttachments: ArrayList<Attachment>
        get() {
            val converted = ArrayList(picturesOfDamage.map { it as? Attachment ?: Attachment.of(it) })
            picturesOfDamage = ArrayList(converted)
            return converted
        }
        set(value) {
            picturesOfDamage = ArrayList(value)
        }

    /** Every photo of the vehicle that has to reach the server. */
    val attachments: List<Attachment>
        get() = genericAttachments + listOfNotNull(otherCountryInsurance) + otherCountryLicenseAttachments

    @JvmName("emailOf")
    fun getEmail() = email
    @JvmName("mobileOf")
    fun getMobile() = mobile
    fun getDriverId() = referenceId
    fun vehicleId() = referenceId ?: ""
    fun getOwnershipType() = vehicleOwnership

    /** An owner who gave an e-mail gets the verification code there too. */
    fun isEmailRequired() = email.isNotEmpty() && vehicleOwnership == TriState.True

    fun isSamePlate(other: AccidentVehicle) = isPlateAdded() && isSimilarPlateNumber(other)
    fun isSameLicense(other: AccidentVehicle) = isLicenseAdded() && isSimilarLicense(other)
    fun isSamePhone(other: AccidentVehicle) = mobile.isNotEmpty() && isSimilarMobileNumber(other)
    fun isSameEmail(other: AccidentVehicle) = email.isNotEmpty() && isSimilarEmail(other)

    /** The attachment type id under which each photo of the vehicle is uploaded. */
    fun attachmentTypeOf(attachment: Attachment): ServiceAttachment.AttachmentType = when {
        attachment === otherCountryInsurance -> ServiceAttachment.AttachmentType.OTHER_COUNTRY_INSURANCE
        otherCountryLicenseAttachments.indexOf(attachment) == 0 -> ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_FRONT
        otherCountryLicenseAttachments.contains(attachment) -> ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_BACK
        else -> ServiceAttachment.AttachmentType.GENERIC
    }

    companion object {
        const val defaultReporterType = 0
        const val liableReporterType = 1
    }
}
