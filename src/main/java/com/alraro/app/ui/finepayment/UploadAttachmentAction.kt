/*
 * Uploads one attachment through the repository, tagging it with the general-attachment type id
 * and parsing the reply with the model's parser.
 */
package com.alraro.app.ui.finepayment

import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.utils.AppConstants

internal suspend fun uploadAttachmentAction(
    model: FinePaymentViewModel,
    attachmentItem: AttachmentItem
) = model.dataRepository.uploadAttachment(
    attachmentItem,
    AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value,
    model.apiParser
)
