/*
 * Fetches items for the stored name through the model's repository and parser when loaded.
 */
package com.alraro.app.customviews.viewmodels

class ItemFetcherByName(private val model: DPServicesViewModel,private val name:String){
      suspend fun load() = model.dataRepository.servicesRepository.fetchItemsByName(name,model.apiParser)
}
