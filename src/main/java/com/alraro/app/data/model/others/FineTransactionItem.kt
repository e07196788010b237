/*
 * Holds one record of ticket, plate and status values as strings plus a Long transaction time,
 * with defaults so an instance can be built empty.
 */
package com.alraro.app.data.model.others

/**
 * Since all fifteen properties are defaulted vars, a no-argument constructor exists, and equals,
 * hashCode and copy compare and copy every property.
 */
data class FineTransactionItem(
    var ticketId: String = "",
    var plateFrom: String = "",
    var ticketDate: String = "",
    var plateCategory: String = "",
    var plateCode: String = "",
    var plateNo: String = "",
    var ticketTotalFine: String = "",
    var ticketViolation: String = "",
    var ticketTime: String = "",
    var pltSrcE: String = "",
    var pltSrcA: String = "",
    var ticketDt: String = "",
    var ticketStatusDescE: String = "",
    var ticketStatusDescA: String = "",
    var transactionTimeLong: Long = 0L
)
