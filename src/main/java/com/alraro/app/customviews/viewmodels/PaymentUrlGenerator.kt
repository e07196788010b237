package com.alraro.app.customviews.viewmodels

// The payment endpoint depends on the selected service
internal suspend fun DPServicesViewModel.PaymentUrlGenerator(url: String) =
    dataRepository.servicesRepository().makePayment(url, when (formData.selectedMasterItem()?.id) {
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
