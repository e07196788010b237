package com.alraro.app.customviews.viewmodels

import com.alraro.app.AlraRo
import z9.NationalityItem

/**
 * The title is chosen when each item is mapped, so a language switch needs a fresh call.
 */
fun DPServicesViewModel.nationalityListLambda() =
    dataRepository.nationalityDao.getAll().map {
        NationalityItem(
            it.countryCode,
            if (AlraRo.getInstance().isArabic()) it.titleAr else it.titleEn
        ).apply {
            // The constructor takes only the code and title, so the remaining fields are set
            // afterwards.
            orderId = it.orderId
            isoCode = it.isoCode
            phoneCode = it.phoneCode
        }
    }
