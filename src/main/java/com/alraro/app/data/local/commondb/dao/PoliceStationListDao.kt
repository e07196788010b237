/*
 * Room access to PoliceStationList: read every row unsorted, bulk-insert with rows sharing a
 * primary key overwritten, or clear the table.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.PoliceStationList

@Dao
interface PoliceStationListDao {

    @Query("SELECT * FROM PoliceStationList")
    fun getPoliceStationList(): List<PoliceStationList>

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(psList: List<PoliceStationList>)

    @Query("DELETE FROM PoliceStationList")
    fun removeAll()
}
