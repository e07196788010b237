/*
 * Defines the shared shape of a traffic ticket. Subclasses supply the parsed fields, while status
 * and timestamp are mutable state set after construction through the two update methods.
 * getLocationName turns the raw location text into a display name, falling back to localized
 * placeholders from the repository's localization manager.
 */
package app.chart

import com.alraro.app.R
import java.io.Serializable
import repository.DataRepository

abstract class TicketBase : Serializable {
    companion object {
        const val STATE_ONE = 1
        const val STATE_TWO = 2
        const val STATE_THREE = 3
        const val STATE_FOUR = 4
    }

    abstract val ticketId: Long
    abstract val beneficiary: String
    abstract val ticketNumber: String
    abstract val ticketDate: String
    abstract val totalFine: Int
    abstract val violation: String
    abstract val ticketTime: String
    abstract val location: String
    abstract val vehicleSpeed: String
    abstract val locationId: Int
    abstract val blackPoints: Int
    abstract val isPayableOnline: Boolean
    abstract val isRadarChargeable: Boolean

    abstract val normalizedBeneficiaryId: String
    /**
     * Starts at -1, outside the 1 to 4 range of the STATE constants, until updateStatus sets it.
     */
    var status = -1
    var timestamp: Long = 0

    fun updateStatus(status: Int) {
        this.status = status
    }

    fun updateTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Trims the text first. Id 999 falls back to the locationNameNotAvailable string only when the
     * text is blank or "0"; any other id falls back to locationNotAvailable in those cases and
     * also whenever the id is 0. For example, id 0 with text "Gate 4" gives the placeholder, while
     * id 999 with the same text returns it unchanged.
     */
    fun getLocationName(dataRepository: DataRepository): String {
        var locationName: String = location.trim()
        if (locationId == 999) {
            if (locationName.isEmpty() || locationName == "0") {
                locationName = dataRepository.localizationManager()
                    .getLocalizedString(R.string.locationNameNotAvailable)
            }
        } else {
            if (locationName.isEmpty() || locationName.trim() == "0" || locationId == 0) {
                locationName = dataRepository.localizationManager()
                    .getLocalizedString(R.string.locationNotAvailable)
            }
        }
        return locationName
    }

}
