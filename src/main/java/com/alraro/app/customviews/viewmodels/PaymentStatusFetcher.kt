/*
 * Fetches payment status for the URL, choosing the endpoint path by the selected master item's id.
 */
package com.alraro.app.customviews.viewmodels

// Fine payments query their status through a separate endpoint
internal suspend fun DPServicesViewModel.PaymentStatusFetcher(url: String) =
    when (formData.selectedMasterItem()?.id) {
        "101161" -> {
            // Id "101161" uses the inquiry-log status path.
            dataRepository.servicesRepository().getPaymentStatus(
                url,
                "finepayment/getPaymentStatusByInquiryLogId",
                apiParser
            )
        }

        else -> {
            // Any other id, or no selected item, uses the reference-number path.
            dataRepository.servicesRepository().getPaymentStatus(
                url,
                "payment/getPaymentStatusByRefNo",
                apiParser
            )
        }
    }
