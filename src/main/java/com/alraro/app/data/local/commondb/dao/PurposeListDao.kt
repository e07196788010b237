/*
 * Room access to PurposeList, with the same read-all, replace-on-conflict bulk insert and
 * clear-all operations as the police station DAO.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.PurposeList

@Dao
interface PurposeListDao {

    @Query("SELECT * FROM PurposeList")
    fun getPurposeList(): List<PurposeList>

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(psList: List<PurposeList>)

    @Query("DELETE FROM PurposeList")
    fun removeAll()
}
