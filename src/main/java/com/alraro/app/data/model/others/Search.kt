/*
 * Holds one search result: a title and description, an optional department or master record, a
 * result category and a lookup key.
 */
package com.alraro.app.data.model.others

import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.SearchItem

class Search {
    var mTitle: String? = null
    var description: String? = null
    var department: GenDepartmentItem? = null
    var master: MasterItem? = null
    var masterId: String = "0"
    var resultType: RESULT_TYPE? = null
    var key: String? = null

    enum class RESULT_TYPE {
        SERVICE,
        DEPARTMENT,
        TRAFFIC_FINE,
        OFFERS
    }

    /**
     * Returns true only when master's id equals the id of a SearchItem argument; a null master or
     * an argument of another type throws inside the try, which yields false.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            master!!.id == (other as SearchItem).id
        } catch (e: Exception) {
            false
        }
    }
}
