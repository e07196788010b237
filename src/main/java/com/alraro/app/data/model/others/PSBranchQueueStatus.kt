/*
 * Carries a branch's queue figures: ticket counts, wait and service times, and counters.
 */
package com.alraro.app.data.model.others

/**
 * Every field is a nullable string with no default, so each must be passed explicitly.
 */
data class PSBranchQueueStatus(
    var AvgWaitTime: String?,
    var TicketsIssueAndTransfered: String?,
    var AvgServiceTime: String?,
    var TotalTicketsWaiting: String?,
    var MaxWaitTime: String?,
    var ActiveCounters: String?,
    var MaxServiceTime: String?,
    var TotalCounters: String?,
    var TotalTicketsServed: String?
)
