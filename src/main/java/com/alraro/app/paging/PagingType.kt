package com.alraro.app.paging

/**
 * The kind of list a [DiplomaticPagingSource] loads; it picks the request, the page size and the
 * first page index. Passed between screens as a Serializable extra.
 */
enum class PagingType {
    RBCTransactions,
    FileCriminalComplaint,
    GMSaleHistory,
    DiplomaticExchangeServiceInquiries,
    DiplomaticServiceInquiries,
    DiplomaticServiceNotifications
}
