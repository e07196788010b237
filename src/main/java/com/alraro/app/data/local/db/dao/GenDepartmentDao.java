/*
 * Room DAO declaring access to the GeneralDepartments table. Inserts replace on conflict, and rows
 * can be deleted by id, by entity or all at once. The filtered queries come in pairs: a LiveData
 * form that emits again when the table changes, and a plain List form that runs once and must be
 * called off the main thread.
 */
package com.alraro.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.GenDepartmentItem;

import java.util.List;

@Dao
public interface GenDepartmentDao {

    /**
     * With REPLACE, an item whose key already exists overwrites the old row; Room returns the row
     * id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertItem(GenDepartmentItem genDepartmentItem);

    @Query("DELETE FROM GeneralDepartments WHERE id = :id")
    void deleteById(String id);

    @Query("SELECT * FROM GeneralDepartments WHERE id = :id")
    LiveData<GenDepartmentItem> getItemById(String id);

    @Delete
    void deleteItem(GenDepartmentItem genDepartmentItem);

    @Query("DELETE FROM GeneralDepartments")
    void deleteAllRecord();

    /**
     * Selects rows whose policeStation column holds either '1' or 'true', so both stored spellings
     * of the flag match.
     */
    @Query("SELECT * FROM GeneralDepartments WHERE (policeStation = '1' OR policeStation = 'true') and latitude  and longitude Not Null and latitude <> 0")
    LiveData<List<GenDepartmentItem>> getAllDepartment();

    /**
     * Same filter as getSPS below, but wrapped in LiveData for observers.
     */
    @Query("SELECT * FROM GeneralDepartments WHERE sps = 1 and latitude  and longitude Not Null and latitude <> 0")
    LiveData<List<GenDepartmentItem>> getAllSPS();

    @Query("SELECT * FROM GeneralDepartments WHERE sps = 1 and latitude  and longitude Not Null and latitude <> 0")
    List<GenDepartmentItem> getSPS();

    @Query("SELECT * FROM GeneralDepartments WHERE (policeStation = '1' OR policeStation = 'true') and latitude  and longitude Not Null and latitude <> 0")
    List<GenDepartmentItem> getPoliceStations();
}
