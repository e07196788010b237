/*
 * Holds an immutable snapshot of the three ticket inputs, which callers replace through copy;
 * nextInputType reports the first unset field in the order source, year, number.
 */
package app.model

import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.others.FineYear

data class TicketInquiryResult(
    private val ticketSource: FineSource? = null,
    private val ticketYear: FineYear? = null,
    private val ticketNumber: String? = null
) {
    // First field still to be filled in, or null once all are set
    fun nextInputType() = when {
        ticketSource == null -> InputType.TicketSource
        ticketYear == null -> InputType.TicketYear
        // The number counts as missing when it is null or empty, while source and year only need
        // to be non-null.
        ticketNumber.isNullOrEmpty() -> InputType.TicketNumber
        else -> null
    }

    fun getTicketNumberText() = ticketNumber

    fun getSource() = ticketSource

    fun getYear() = ticketYear

    fun isComplete() = nextInputType() == null
}
