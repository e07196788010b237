/*
 * Holds one payment record, with its amount and IDs kept as strings defaulting to empty or "0",
 * and a Long time defaulting to 0.
 */
package com.alraro.app.data.model.others

data class PaymentHistoryItem(
    var serviceID: String = "",
    var status: String= "",
    var amount: String = "0",
    var spsId: String = "0",
    var referenceID: String = "",
    var serviceNameEn: String? = null,
    var serviceNameAr: String? = null,
    var transactionDateTime: String? = null,
    var transactionTimeLong: Long = 0,
)
