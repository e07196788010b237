/*
 * Holds one transaction as mutable fields that all have defaults, so it can be built empty and
 * filled field by field; several names come in English and Arabic pairs.
 */
package com.alraro.app.data.model.others

data class TransactionItem(
    var referenceNo: String ="",
    var serviceId: String="",
    var serviceNameEN: String="",
    var serviceNameAR: String="",
    var transactionDate: String="",
    var createdDate: String="",
    var status: String="",
    var statusAr: String="",
    var amount: String="",
    var transactionStatusEn: String="",
    var percent: String="",
    var longitude: String="",
    var latitude: String="",
    var rowNumber: Int=0,
    var totalRows: Int=0,
    var transactionTimeLong: Long = 0
)
