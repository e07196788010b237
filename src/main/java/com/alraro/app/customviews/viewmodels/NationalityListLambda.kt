/*
 * Maps each stored nationality to an Entity2 keyed by country code, with an Arabic or English
 * title chosen by the app's language at call time.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.AlraRo
import app.spinner.Entity2

fun DPServicesViewModel.nationalityListLambda() =
    dataRepository.appDataRepository.getNationalities().map {
        Entity2(
            it.countryCode,
            if (AlraRo.instance.isArabic()) it.titleAr else it.titleEn
        ).apply {
            order = it.orderId
            isoCode = it.isoCode
            phoneCode = it.phoneCode
        }
    }
