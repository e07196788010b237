package com.alraro.app.customviews.viewmodels

import com.alraro.app.AlraRo
import items.NationalityItem

class NationalityItemsLoader(private val model: DPServicesViewModel){
     fun load(): List<NationalityItem> {
            return model.dataRepository.database.allNationalities().map {
                // The language is checked when load runs, so a later language switch needs a fresh
                // load.
                NationalityItem(
                    it.countryCode,
                    if(AlraRo.languageManager.isArabic()) it.titleAr else it.titleEn
                ).apply { orderId = it.orderId
                    isoCode = it.isoCode
                }
            }
    }
}
