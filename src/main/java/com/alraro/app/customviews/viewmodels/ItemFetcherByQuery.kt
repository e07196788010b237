/*
 * Fetches items for the stored query through the model's repository and parser when loaded.
 */
package com.alraro.app.customviews.viewmodels

class ItemFetcherByQuery(private val model: DPServicesViewModel,private val query:String){
    suspend fun load() = model.dataRepository.servicesRepository.fetchItemsByQuery(query,model.apiParser)
}
