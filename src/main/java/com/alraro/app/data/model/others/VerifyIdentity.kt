/*
 * Mutable holder for an application reference, English and Arabic status, and start date.
 */
package com.alraro.app.data.model.others

data class VerifyIdentity(
    var referenceNo: String = "",
    var appStatusEn: String = "",
    var appStatusAr: String = "",
    var appStartDate: String = ""
)
