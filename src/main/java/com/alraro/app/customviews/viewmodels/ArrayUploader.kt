/*
 * Defers a suspend upload of the stored JSON array and query through the model's repository and
 * parser.
 */
package com.alraro.app.customviews.viewmodels

import org.json.JSONArray

class ArrayUploader(private val model: DPServicesViewModel, private val query:String, private val array:JSONArray){
    suspend fun load() = model.dataRepository.servicesRepository.uploadArray(query,array,model.apiParser)
}
