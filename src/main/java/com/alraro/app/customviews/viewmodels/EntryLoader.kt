/*
 * Loads an attachment item's entry from the URL through the services repository, parsed by
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.ui.main.tabs.services.AttachmentItem

internal suspend fun DPServicesViewModel.EntryLoader(attachmentItem: AttachmentItem, url: String) =
    dataRepository.servicesRepository()
        .loadEntry(attachmentItem, url, apiParser)
