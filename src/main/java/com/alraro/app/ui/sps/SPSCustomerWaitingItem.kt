package com.alraro.app.ui.sps

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "SPSID" (the station's ossCode) and "count" onto these fields.
 */
data class SPSCustomerWaitingItem(
    @SerializedName("SPSID")
    val ossCode: Int,
    @SerializedName("count")

    val noOfCustomerWaiting: Int
)
