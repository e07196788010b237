/*
 * Room reads and writes kiosk location rows through these calls, with live and one-shot forms of
 * the same filtered list.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.KioskLocationItem

@Dao
interface KioskLocationDao {

    /**
     * The filter parses as latitude AND (longitude NOT NULL) AND latitude <> 0: a text latitude of
     * '25.2' reads as a nonzero number and passes, while '0', NULL or non-numeric text drops the
     * row.
     */
    @Query("SELECT * FROM KioskLocations WHERE latitude  and longitude Not Null and latitude <> 0")
   fun getKioskLocationItems(): LiveData<List<KioskLocationItem>>

    @Query("SELECT * FROM KioskLocations WHERE latitude  and longitude Not Null and latitude <> 0")
    fun getKioskLocationItemsNoLive(): List<KioskLocationItem>

    @Query("SELECT * FROM KioskLocations WHERE id = :id")
     fun getKioskLocationsItemById(id: String): LiveData<KioskLocationItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllKioskLocationItems(items: Array<KioskLocationItem>)

    @Delete
    fun deleteKioskLocationItem(kioskLocationItem: KioskLocationItem)
}
