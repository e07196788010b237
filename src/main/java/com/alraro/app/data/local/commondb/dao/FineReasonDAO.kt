/*
 * Room access to the FineReasons table: rows are written with replace-on-conflict inserts, removed
 * one at a time by primary key or all at once, and read back with getAll in no defined order.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.FineReason
import java.util.ArrayList

@Dao
interface FineReasonDAO {

    /**
     * A row whose primary key already exists is overwritten, so inserting the same list again
     * raises no conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: ArrayList<FineReason>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FineReason)

    @Delete
    fun delete(item: FineReason)

    @Query("DELETE FROM FineReasons")
    fun deleteAll()

    @Query("SELECT * FROM FineReasons")
    fun getAll(): List<FineReason>

    companion object {
        const val TABLE_NAME = "FineReasons"

        const val ID = "id"
        const val REASON_ID = "reasonId"
        const val DESC_EN = "desc_en"
        const val DESC_AR = "desc_ar"

    }


}
