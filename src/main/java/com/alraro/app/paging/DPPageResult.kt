/*
 * Holds one page of loaded requests or an error message.
 */
package com.alraro.app.paging

data class DPPageResult(
    val data: List<PagingRequest> = arrayListOf(),
    val error: String? = null
)
