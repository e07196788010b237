package com.alraro.app.paging

import app.remote.ApiError
import com.alraro.app.utils.getErrorMessage
import repository.DataRepository

/** One page of a paged list, or the error that stopped it, as DiplomaticPagingSource names it. */
typealias PageResponse = DPPageResult

/** The message shown for a page request that failed. */
internal fun getErrorMessage(error: ApiError, dataRepository: DataRepository): String =
    error.getErrorMessage(dataRepository)
