/*
 * Holds a schedule entry's reference number, inmate name and date as strings.
 */
package com.alraro.app.data.model.apiresponse

data class InmateDetaineeSchedule(
    val referenceNumber : String,
    val inmateName : String,
    val date : String
)
