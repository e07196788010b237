/*
 * Base for ticket models: subclasses supply the display and payment properties, while timestamp
 * and TYPE are filled in afterwards through setTime and setType.
 */
package com.alraro.app.ui.finepayment.models

import java.io.Serializable

abstract class TrafficTicket : Serializable {

    var timestamp: Long = 0

    abstract val id: Long

    abstract val isRadarTicket: Boolean

    abstract val ticketNumber: String

    abstract val date: String

    abstract val violationDescription: String

    abstract val fine: Int

    abstract val blackPoints: Int

    abstract val time: String

    abstract val location: String

    abstract val locId: Int

    abstract val beneficiaryId: String

    abstract val beneficiaryName: String

    fun setTime(timestamp: Long) {
        this.timestamp = timestamp
    }

    abstract fun canModify(): Boolean

    fun setType(type: Int) {
        TYPE = type
    }

    /**
     * Stays -1 until setType stores a value, such as one of the companion's TYPE_ constants.
     */
    var TYPE = -1

    companion object {
        const val TYPE_PAYABLE = 1
        const val TYPE_NON_PAYABLE = 2
        const val TYPE_PAYABLE_WITH_LICENSE = 3
        const val TYPE_IMPOUND = 4
    }
}
