/*
 * Room access to PlateCategories, whose rows are grouped by a source value; reads fetch the whole
 * table, the categories of one source, or a single category found by source plus English
 * description or by source plus code.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.PlateCategory
import java.util.ArrayList

@Dao
interface PlateCategoriesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: ArrayList<PlateCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlateCategory)

    @Delete
    fun delete(item: PlateCategory)

    @Query("DELETE FROM PlateCategories")
    fun deleteAll()

    @Query("SELECT * FROM PlateCategories where source = :source")
    fun getBySource(source:String): List<PlateCategory>

    @Query("SELECT * FROM PlateCategories")
    fun getAll(): List<PlateCategory>

    /**
     * If several rows match, Room returns the first row from the cursor; the desc_en comparison is
     * exact and case-sensitive.
     */
    @Query("SELECT * FROM PlateCategories WHERE source = :source AND desc_en = :categoryDesc")
    fun getPlateCategoryByCatDesc(source:String,categoryDesc:String): PlateCategory

    /**
     * categoryId is compared with the code column, not with id.
     */
    @Query("SELECT * FROM PlateCategories WHERE source = :source AND code = :categoryId")
    fun getPlateCategoryByCatId(source:String,categoryId:String): PlateCategory

    companion object {
        const val TABLE_NAME = "PlateCategories"

        const val ID = "id"
        const val SOURCE = "source"
        const val CODE = "code"
        const val DESC_EN = "desc_en"
        const val DESC_AR = "desc_ar"
        const val ORDER_ID = "orderId"
    }


}
