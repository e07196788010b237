/*
 * Validates formData's reference number through the repository; a null or empty reference instead
 * posts HIDE_LOADING and then a local API error, both carrying the payload.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import app.remote.ApiError
import model.FormData

internal suspend fun DPServicesViewModel.validateReferenceAction(payload: String) = run {
    val reference = formData.getString(FormData.DataKey.ReferenceNumber) ?: ""
    if (reference.isEmpty()) {
        postEvent(ViewModelActionType.HIDE_LOADING, payload);
        postEvent(
            type = ViewModelActionType.HANDLE_RAC_API_ERROR,
            payload,
            value = ApiError.Local(0, context.getString(R.string.errorCode_1124))
        );
        // This branch yields Unit, so callers get either Unit or the result of validateReference.
        Unit
    } else run {
        dataRepository.servicesRepository().validateReference(reference, apiParser)
    }

}
