/*
 * Holds one vehicle's accident-report entries (plate, license, contact details, damage photos,
 * liability choice) and the flags that say whether each entry is present and valid. The isXAdded
 * checks combine each value with its validity flag, isAdded requires all of them and isAnyAdded
 * requires any one. The isSimilar methods compare the same fields against another vehicle. The
 * object is Serializable, so it can be passed whole between screens.
 */
package com.alraro.app.ui.reportaccident

import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.model.others.TrafficAsset

import java.io.Serializable
import java.util.ArrayList

open class Vehicle : Serializable {

    var index: Int = 0
    /**
     * Copied from index once, at construction, so it starts at 0 and does not follow later changes
     * to index.
     */
    var uiIndex: Int = index
    var plateCode: PlateCode? = null
    var plateNumber: String? = null
    var plateSource: PlateSource? = null
    var licenseNumber: String? = null
    var licenseSource: PlateSource? = null
    var isValidPlate: Boolean = true
    var isValidLicense: Boolean = true
    /**
     * Starts false, so isMobileNumberAdded stays false until a caller marks the number valid.
     */
    var isValidMobile: Boolean = false
    var isValidEmail: Boolean = true
    var isUploaded: Boolean = false

    var picturesOfDamage = ArrayList<DamagePic>()
    var mobileNumber: String? = null
    var email = ""
    var referenceId: String? = null

    var trafficAsset: TrafficAsset? = null
    var isMobileNumberTap = false
    var isLiable: Int = LIABLE_NOSTATUS

    val isAdded: Boolean
        get() = isPlateAdded() && isLicenseAdded() && isPictureAdded() && isLiableAdded() && isMobileNumberAdded() && isEmailAdded()

    /**
     * Uses email.isNotEmpty() rather than isEmailAdded(), because an empty email counts as added
     * and would make this true for a blank vehicle.
     */
    val isAnyAdded: Boolean
        get() = isPlateAdded() || isLicenseAdded() || isPictureAdded() || isLiableAdded() || isMobileNumberAdded() || email.isNotEmpty()

    /**
     * Email is optional: blank passes, and only a typed address must also be valid.
     */
    fun isEmailAdded(): Boolean {
        if (email.isEmpty()) {
            return true
        }
        return email.isNotEmpty() && isValidEmail
    }

    fun isLiableAdded(): Boolean {
        return isLiable != LIABLE_NOSTATUS
    }

    fun isLicenseAdded(): Boolean {
        return licenseSource != null && licenseNumber != null
    }

    fun isMobileNumberAdded(): Boolean {
        return mobileNumber != null && isValidMobile
    }

    fun isPictureAdded(): Boolean {
        return picturesOfDamage.size > 0
    }

    fun isPlateAdded(): Boolean {
        return plateCode != null && plateNumber != null && plateSource != null
    }

    fun isSimilarEmail(vehicle: Vehicle?): Boolean {
        // Returns false when the other vehicle's email is empty, so two blank emails never count
        // as similar.
        return !vehicle?.email!!.isEmpty() && email.equals(vehicle?.email)
    }

    fun isSimilarLicense(vehicle: Vehicle?): Boolean {
        // Two vehicles with no license both give null ids and null numbers, which compare equal,
        // so this returns true.
        return licenseSource?.id == vehicle?.licenseSource?.id && licenseNumber.equals(vehicle?.licenseNumber)
    }

    fun isSimilarMobileNumber(vehicle: Vehicle?): Boolean {
        return mobileNumber.equals(vehicle?.mobileNumber)
    }

    fun isSimilarPlateNumber(vehicle: Vehicle?): Boolean {
        return (plateCode?.id == vehicle?.plateCode?.id && plateNumber.equals(vehicle?.plateNumber) && plateSource?.id == vehicle?.plateSource?.id)
    }

    fun uploadStatusChanged(isUploaded: Boolean) {
        this.isUploaded = isUploaded
    }

    companion object {

        var LIABLE_TRUE = 1
        var LIABLE_FALSE = 2
        var LIABLE_UNKNOWN = 3

        /**
         * Zero means no liability option has been picked; isLiableAdded checks against it.
         */
        val LIABLE_NOSTATUS = 0
    }
}
