/*
 * Builds one spinner entry per nationality row from the model's database, keeping each row's order
 * and ISO code.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.AlraRo
import app.spinner.Entity2

class NationalityItemsLoader(private val model: DPServicesViewModel){
     fun load(): List<Entity2> {
            return model.dataRepository.database().getNationalities().map {
                // The title is Arabic only when the current language is Arabic, otherwise English.
                Entity2(
                    it.countryCode,
                    if(AlraRo.currentLanguage.isArabic()) it.titleAr else it.titleEn,
                    -1
                ).apply { order = it.orderId
                    isoCode = it.isoCode
                }
            }
    }
}
