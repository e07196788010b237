/*
 * Describes a vehicle plate as a serializable set of mutable, mostly nullable string fields plus
 * an optional PlateScore, all filled in after construction. getKey joins four of these fields into
 * one dash-separated string.
 */
package com.alraro.app.data.model.others

import java.io.Serializable

class Plate : Serializable{
    var recordId: String? = null
    var plateNo: String? = ""

    //vehicle plate source
    var pltSrc: String? = ""
    var pltSrcDescEn: String? = null
    var pltSrcDescAr: String? = null

    var plateSrc: String? = null
    var plateSrcId: String? = null
    var plateCategory: String? = ""
    var plateCategoryEn: String? = null
    var plateCategoryAr: String? = null
    var plateCode: String? = ""
    var plateCodeEn: String? = ""
    var plateCodeAr: String? = ""
    var chassisNumber: String? = null
    var engineNumber: String? = null
    var vehicleTypeEN: String? = null
    var vehicleTypeAR: String? = null
    var vehicleColorAR: String? = null
    var vehicleColorEN: String? = null
    var modelYear: String? = null


    var vehRegExpiryStatus: String? = null
    var vehRegStatus: String? = null
    var vehRegExpiryDate: String? = null
    var vehRegistrationDate: String? = null

    var origin: String? = null
    var noOfSeats: String? = null
    var emptyWeight: String? = null
    var gvw: String? = null
    var insuranceType: String? = null
    var insuranceTypeAr: String? = null
    var insuranceCompany: String? = null
    var insuranceRefNo: String? = null
    var insuranceExpiryDate: String? = null
    var mortgageBy: String? = null
    var mortgageByAr: String? = null

    var hasFines: String? = null
    var totalAmount: String? = null
    var offenceIndicator: String? = null
    var totalFines: String? = null
    var placeOfIssue: String? = null
    /**
     * Serializing a Plate also serializes this object, so its class has to stay Serializable.
     */
    var plateScore : PlateScore? = null

    /**
     * Joins plateNo, pltSrc, plateCategory and plateCode in that order, and a null field prints as
     * "null". For example, 12345, 1, 2 and A give "12345-1-2-A".
     */
    fun getKey(): String {
        return String.format("%s-%s-%s-%s", plateNo, pltSrc, plateCategory, plateCode)
    }

}
