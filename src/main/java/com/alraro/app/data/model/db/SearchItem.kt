/*
 * Room entity for the Search table, keyed by a string id that defaults to "0".
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Search")
class SearchItem {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "0"

    /**
     * Room does not store this field, so loaded rows leave key unset, and reading it before
     * assignment throws.
     */
    @Ignore
    lateinit var key: String
    var title: String? = null
    var description: String? = null
    var tableName: String? = null
    var active: Int? = null

    enum class RESULT_TYPE{
        SERVICE,
        DEPARTMENT,
        TRAFFIC_FINE,
        OFFERS
    }
}
