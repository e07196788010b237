package com.alraro.app.ui.sps

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "SPSID" and "count" onto these fields.
 */
data class SPSCustomerWaitingItem(
    @SerializedName("SPSID")
    val sPSID: Int,
    @SerializedName("count")

    val count: Int
)
