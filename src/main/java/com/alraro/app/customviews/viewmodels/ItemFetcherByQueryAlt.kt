package com.alraro.app.customviews.viewmodels

class ItemFetcherByQueryAlt(private val model: DPServicesViewModel,private val query:String){
     /**
      * Takes the same inputs as ItemFetcherByQuery but calls fetchItemsByQueryAlt instead.
      */
     suspend fun load() = model.dataRepository.servicesRepository.fetchItemsByQueryAlt(query,model.apiParser)
}
