/*
 * Room access to PlateCodes, whose rows belong to a source and to a category; list reads come in
 * English and Arabic variants that differ only in which description breaks orderId ties, and
 * overloads add a category filter.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.PlateCode
import java.util.ArrayList

@Dao
interface PlateCodesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: ArrayList<PlateCode>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlateCode)

    @Delete
    fun delete(item: PlateCode)

    @Query("DELETE FROM PlateCodes")
    fun deleteAll()

    /**
     * Sorts by orderId first, then case-insensitively: for two codes with equal orderId, "a" comes
     * before "B" because lower() compares "a" with "b", whereas plain binary order would put "B"
     * first.
     */
    @Query("SELECT * FROM PlateCodes where source = :source order by orderId asc, lower(desc_en) asc")
    fun getAllEn(source:String): List<PlateCode>

    @Query("SELECT * FROM PlateCodes where source = :source order by orderId asc, lower(desc_ar) asc")
    fun getAllAr(source:String): List<PlateCode>

    @Query("SELECT * FROM PlateCodes where source = :source and category = :category order by orderId asc, lower(desc_en) asc")
    fun getAllEn(source:String,category:String): List<PlateCode>

    @Query("SELECT * FROM PlateCodes where source = :source and category = :category order by orderId asc, lower(desc_ar) asc")
    fun getAllAr(source:String,category:String): List<PlateCode>

    /**
     * The code argument is compared with desc_en, not with the code column; if several rows match,
     * the first is returned.
     */
    @Query("SELECT * FROM PlateCodes where source = :source and desc_en = :code ")
    fun getPlate(source:String,code:String): PlateCode

    @Query("SELECT * FROM PlateCodes where source = :source and category = :category and desc_en = :code")
    fun get(source:String,category:String,code:String): PlateCode

    companion object {
        const val TABLE_NAME = "PlateCodes"

        const val ID = "id"
        const val SOURCE = "source"
        const val CODE = "code"
        const val DESC_EN = "desc_en"
        const val DESC_AR = "desc_ar"
        const val ORDER_ID = "orderId"
        const val CATEGORY = "category"

        const val DESC_CAT_EN = "desc_cat_en"
        const val DESC_CAT_AR = "desc_cat_ar"
    }


}
