package com.alraro.app.customviews.viewmodels

class ItemFetcherByQueryAlt(private val model: DPServicesViewModel,private val query:String){
     /**
      * Takes the same inputs as ItemFetcherByQuery but loads one diplomatic service inquiry.
      */
     suspend fun load() = model.dataRepository.servicesRepository.getDiplomaticInquiryDetails(query,model.apiParser)
}
