/*
 * Room access to the FineSources table, with replace-on-conflict writes, single-row and
 * whole-table deletes, and two reads that differ only in which description column sets the order.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.FineSource
import java.util.ArrayList

@Dao
interface FineSourceDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: ArrayList<FineSource>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FineSource)

    @Delete
    fun delete(item: FineSource)

    @Query("DELETE FROM FineSources")
    fun deleteAll()

    /**
     * Ordering uses SQLite's default binary collation, so uppercase descriptions sort before
     * lowercase ones; for example "Zone" comes before "area".
     */
    @Query("SELECT * FROM FineSources order by desc_en asc")
    fun getAllEn(): List<FineSource>


    @Query("SELECT * FROM FineSources order by desc_ar asc")
    fun getAllAr(): List<FineSource>

    companion object {
        const val TABLE_NAME = "FineSources"

        const val ID = "id"
        const val SOURCE_ID = "sourceId"
        const val DESC_EN = "desc_en"
        const val DESC_AR = "desc_ar"

    }


}
