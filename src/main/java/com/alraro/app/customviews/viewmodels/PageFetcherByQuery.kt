/*
 * On load, calls the repository's fetchData with the stored query and the model's parser.
 */
package com.alraro.app.customviews.viewmodels

class PageFetcherByQuery(private val model: DPServicesViewModel,private val query:String){
    suspend fun load() = model.dataRepository.servicesRepository.fetchData(query = query, apiParser = model.apiParser)
}
