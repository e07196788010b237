/*
 * Room queries and updates the Master table, whose menu and service entries link to parents by
 * parentId and are ordered by menuOrder. Reads filter on the isSideMenu, isActive and type flags
 * and on fixed id lists, while updates change interestOrder and lastUsedTime, which in turn
 * reorder the sorted and recent-item queries.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.MasterItem

@Dao
interface MasterDao {
    companion object {
        /**
         * Spliced verbatim into several queries at compile time as a quoted list, so each id must
         * keep its own quotes and commas.
         */
        const val ignoredIds="'101337', '101161','101340','101347','101175','101176','101259','101257'"
    }

    /**
     * REPLACE deletes any row with the same id and writes every column from masterItem, so
     * isFavourite and lastUsedTime take whatever the passed object holds; the result is the new
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMasterItem(masterItem: MasterItem): Long?

    @Query("SELECT * FROM Master")
    fun getMasterItems(): List<MasterItem>

    @Query("SELECT * FROM Master")
    fun getMasterItemsLiveData(): LiveData<List<MasterItem>>

    @Query("SELECT * FROM Master WHERE id = :id")
    fun getMasterItemById(id: String): LiveData<MasterItem?>

    /**
     * The return type holds one item, so when several ids match only the first row is emitted.
     */
    @Query("SELECT  * FROM Master where id IN(:id)")
    fun getMastersByID(id: IntArray): LiveData<MasterItem>

    @Query("SELECT  * FROM Master where isSideMenu = '1' and id NOT in ('101117','101110','101341','101333','101099') ORDER BY menuOrder")
    fun getMastersForLoggedIn(): LiveData<List<MasterItem>>

    /**
     * Differs from the logged-in query only by also excluding 111116.
     */
    @Query("SELECT  * FROM Master where isSideMenu = '1' and id NOT in ('101117','101110','101341','111116','101333','101099') ORDER BY menuOrder")
    fun getMastersForNonLoggedIn(): LiveData<List<MasterItem>>

    /**
     * updateMaster raises a child's interestOrder to move it ahead of its siblings; ties fall back
     * to menuOrder.
     */
    @Query("SELECT * FROM Master WHERE parentId = :id and id not in ($ignoredIds) ORDER BY interestOrder DESC, menuOrder")
    fun getMasterItemByParentIdSorted(id: String): List<MasterItem>

    @Query("SELECT * FROM Master WHERE parentId = :id and id not in ($ignoredIds) ORDER BY menuOrder")
    fun getMasterItemByParentId(id: String): List<MasterItem>

    @Query("UPDATE Master SET interestOrder = :mInterestOrder WHERE id = :id")
    fun updateMaster(id: String, mInterestOrder: Int)

    @Query("SELECT * FROM Master WHERE isFavourite = '1' ORDER BY menuOrder")
    fun getAllFavoriteMasters(): LiveData<List<MasterItem>>

    @Delete
    fun deleteMasterItem(masterItem: MasterItem)

    @Query("DELETE FROM Master WHERE id = :id")
    fun deleteMasterById(id: String)

    @Query("UPDATE Master SET lastUsedTime = :dateTime WHERE id = :id")
    fun updateMasterRecentUsedTime(id: String, dateTime: String)

    /**
     * ids is a comma list; spaces are stripped and both it and each id are wrapped in commas
     * before the substring test. For ids '101, 202' the text is ',101,202,', so id 202 matches
     * ',202,' and id 20 does not.
     */
    @Query("UPDATE Master SET lastUsedTime = :dateTime WHERE instr(',' || replace(:ids, ' ', '') || ',', ',' || id || ',') > 0")
    fun updateInitRecentServices(ids: String, dateTime: String)

    /**
     * Rows never used keep lastUsedTime 0, as the migration sets it, and are skipped; at most 18
     * rows come back, newest first.
     */
    @Query("SELECT * FROM Master WHERE lastUsedTime != '0' AND isSideMenu != '1' and id not in ($ignoredIds) ORDER BY lastUsedTime DESC LIMIT 18")
    fun getRecentMastersNotInBusinessProfile(): List<MasterItem>

    /**
     * Unlike the query above, rows with lastUsedTime 0 are kept here and sort last.
     */
    @Query("SELECT * FROM Master WHERE parentId = '101289' and id not in ('101337') ORDER BY lastUsedTime DESC LIMIT 18")
    fun getRecentMastersInBusinessProfile(): List<MasterItem>//Business Profile services

    @Query("SELECT * FROM Master WHERE isSideMenu <> '1' AND parentId = '0' AND type = '4' ORDER BY menuOrder")
    fun getAllParentMastersInBussinessProfile(): List<MasterItem>

    @Query("SELECT * FROM Master WHERE isSideMenu == '0' AND isActive == '1' AND parentId = '0' AND type = '2' ORDER BY menuOrder")
    fun getAllParentMastersNotInBussinessProfile(): List<MasterItem>

    @Query("SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = :parentID ORDER BY menuOrder")
    fun getSideMenuItemsByParentID(parentID: String): Array<MasterItem>

    @Query("SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = '0' ORDER BY menuOrder")
    fun getAllSideMenuParentsAfterLogin(): Array<MasterItem>

    /**
     * Same as the after-login list except that id 101354 is left out.
     */
    @Query("SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = '0' AND id != '101354' ORDER BY menuOrder")
    fun getAllSideMenuParentsBeforeLogin(): Array<MasterItem>

    @Query("SELECT * FROM Master WHERE id = :id")
    fun getMasterByID(id: String): MasterItem


}
