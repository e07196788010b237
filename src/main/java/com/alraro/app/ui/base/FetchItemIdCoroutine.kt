package com.alraro.app.ui.base

internal class FetchItemIdCoroutine(
    private val skipLookup: Boolean,
    private val itemId: String,
    private val activity: BaseActivity
) {
    // These ids are returned as they are, without a master data lookup.
    suspend operator fun invoke(): String =
        if (skipLookup || itemId in listOf("101379", "101393")) {
            // A skipped lookup or an id on the list returns the input unchanged.
            itemId
        } else {
            // Falls back to the original id when no master item matches.
            activity.dataRepository.localData().findMasterItem(itemId)?.id ?: itemId
        }
}
