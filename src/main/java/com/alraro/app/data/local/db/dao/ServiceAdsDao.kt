/*
 * Room stores service ad rows, listing active ones, looking them up by adId, and clearing the
 * table.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alraro.app.data.model.db.ServiceAdsItem

@Dao
interface ServiceAdsDao {
    @Query("SELECT * FROM ServiceAds WHERE active = '1'")
    fun getServiceAds(): List<ServiceAdsItem>

    @Query("SELECT * FROM ServiceAds  WHERE active = '1'")
    fun getServiceAdsList(): LiveData<List<ServiceAdsItem>>

    /**
     * Matches adId rather than the id key; if several rows share it, only the first is emitted.
     */
    @Query("SELECT * FROM ServiceAds WHERE adId = :serviceAdsId")
    fun getServiceAdsById(serviceAdsId: String): LiveData<ServiceAdsItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServiceAds(serviceAdsItem: ServiceAdsItem): Long?

    @Update
    fun updateServiceAds(serviceAdsItem: ServiceAdsItem)

    /**
     * Removes every row, leaving an empty table for a fresh set of inserts.
     */
    @Query("DELETE FROM ServiceAds")
    fun deleteAll()

    @Delete
    fun deleteServiceAds(serviceAdsItem: ServiceAdsItem)
}
