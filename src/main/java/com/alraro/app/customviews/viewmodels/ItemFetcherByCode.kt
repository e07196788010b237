/*
 * On load, fetches departments for the stored code using the model's repository and parser.
 */
package com.alraro.app.customviews.viewmodels

class ItemFetcherByCode(private val model: DPServicesViewModel,private val code:String){
    suspend fun load() = model.dataRepository.servicesRepository.fetchPccGovernmentDepartments(code,model.apiParser)
}
