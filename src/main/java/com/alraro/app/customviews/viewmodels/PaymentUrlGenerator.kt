package com.alraro.app.customviews.viewmodels

// The payment endpoint depends on the selected service
internal suspend fun DPServicesViewModel.PaymentUrlGenerator(referenceNo: String) =
    dataRepository.servicesRepository().makePayment(referenceNo, when (formData.selectedMasterItem()?.id) {
        "101161" -> {
            "finepayment/makePayment"
        }
        "989898" -> {
            "releaseimpound/makePayment"
        }
        else -> {
            "payment/generateTransAndGetPaymentURL"
        }
    }, apiParser)
