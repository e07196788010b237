/*
 * Room entity for the Notification table, keyed by a string id; the other columns are nullable, so
 * a row may leave them empty.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notification")
class NotificationItem {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    var title: String? = null
    var description: String? = null
    var type: String? = null
    var date: String? = null
}
