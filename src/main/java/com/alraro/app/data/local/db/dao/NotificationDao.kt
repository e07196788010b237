/*
 * Declares the Notification table's operations: two observable reads, a replacing insert, and two
 * deletes that both match on id, which NotificationDao_Impl carries out with bound SQL.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.NotificationItem

@Dao
interface NotificationDao {

    @Query("SELECT * FROM Notification")
    fun getNotificationList(): LiveData<List<NotificationItem>>

    @Query("SELECT * FROM Notification WHERE id = :id")
    fun getNotificationById(id: String): LiveData<NotificationItem>

    /**
     * With REPLACE, inserting an item whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notificationItem: NotificationItem)

    @Query("DELETE FROM Notification WHERE id = :id")
    fun deleteNotificationById(id: String)

    @Delete
    fun deleteNotification(notificationItem: NotificationItem)
}
