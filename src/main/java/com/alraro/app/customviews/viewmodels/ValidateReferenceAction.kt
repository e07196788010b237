package com.alraro.app.customviews.viewmodels

import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.EventType
import app.remote.ApiError
import model.FormData

internal suspend fun DPServicesViewModel.validateReferenceAction(payload: String) = run {
    // An absent reference is treated as empty.
    val reference = formData[FormData.DataField.ReferenceNumber] ?: ""
    // With no reference, the repository is never called: loading is hidden, a local 1124 error is
    // posted, and the result is Unit.
    if (reference.isEmpty()) {
        postLoadingEvent(EventType.HIDE_LOADING, payload);
        postEvent(
            type = EventType.HANDLE_RAC_API_ERROR,
            payload,
            data = ApiError.Local(0, context.getString(R.string.errorCode_1124))
        );
        Unit
    } else run {
        dataRepository.servicesRepository().validateReference(reference, apiParser)
    }

}
