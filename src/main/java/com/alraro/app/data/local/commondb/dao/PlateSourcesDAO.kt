/*
 * Room access to PlateSources, with replace-on-conflict writes, single-row and whole-table
 * deletes, and one read that returns every source ordered by orderId.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.PlateSource
import java.util.ArrayList

@Dao
interface PlateSourcesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: ArrayList<PlateSource>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlateSource)

    @Delete
    fun delete(item: PlateSource)

    @Query("DELETE FROM PlateSources")
    fun deleteAll()

    /**
     * Rows that share an orderId have no secondary sort key, so their relative order is whatever
     * SQLite produces.
     */
    @Query("SELECT * FROM PlateSources order by orderId asc")
    fun getAll(): List<PlateSource>

    companion object {
        const val TABLE_NAME = "PlateSources"

        const val ID = "id"
        const val CODE = "code"
        const val DESC_EN = "desc_en"
        const val DESC_AR = "desc_ar"
        const val ORDER_ID = "orderId"
    }


}
