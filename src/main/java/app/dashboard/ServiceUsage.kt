/*
 * Reads one service usage record from JSON and works out its ServiceCategory id through the master
 * data repository.
 */
package app.dashboard

import org.json.JSONObject
import repository.DataRepository

class ServiceUsage(jsonObject: JSONObject, dataRepository: DataRepository) {
    var description: String? = null;
    var descriptionAr: String? = null;
    var year: Int = 0
    var noOfRequests: Int = 0
    var spsId: String? = null
    /**
     * Stays Other.id unless the master item's parent id names a known ServiceCategory.
     */
    var type: String = ServiceCategory.Other.id

    init {
        description = jsonObject.optString("description")
        descriptionAr = jsonObject.optString("descriptionAr")
        year = jsonObject.optInt("year")
        noOfRequests = jsonObject.optInt("noOfRequests")
        // optString yields an empty string for a missing key, so spsId is not null at the lookup
        // below.
        spsId = jsonObject.optString("spsId")

        // The service's category is the parent of its master item, if that parent is a known category
        val masterItem = dataRepository.appDataRepository.getMasterItem(spsId!!)
        if (masterItem != null) {
            val id = masterItem.parentId
            val category = ServiceCategory.values().firstOrNull{it.id == id}

            if (category != null) {
                this.type =  id!!
            }
        }
    }
}
