/*
 * Holds one branch's names, address, contact and queue figures as text. Its coordinates are also
 * kept as text and turned into an Android Location only when location() is called.
 */
package com.alraro.app.data.model.others

import android.location.Location
import java.io.Serializable

data class PSBranch(
    var branchId: String? = null,
    var branchNameAr: String? = null,
    var branchNameEn: String? = null,
    var address: String? = null,
    var longitude: String = "",
    var latitude: String = "",
    var phoneNumber: String? = null,
    var empId: String? = null,
    var waitingTickets: String? = null,
    var averageWaitingTime: String? = null,
    var averageServiceTime: String? = null
) : Serializable {

    fun location(): Location {
        val loc = Location("")
        try {
            loc.latitude = latitude.toDouble()
            loc.longitude = longitude.toDouble()
        } catch (e: Exception) {
            loc.latitude = 0.0
            loc.longitude = 0.0
        }
        return loc
    }
}
