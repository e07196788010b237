/*
 * Fetches details for an attachment item from the URL through the services repository, parsed by
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.ui.main.tabs.services.AttachmentItem

internal suspend fun DPServicesViewModel.DetailsLoader(attachmentItem: AttachmentItem, url: String) =
    dataRepository.servicesRepository()
        .loadDetails(attachmentItem, url, apiParser)
