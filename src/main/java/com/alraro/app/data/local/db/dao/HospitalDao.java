/*
 * Room DAO for the Hospitals table. It offers a replacing insert, deletes by hospitalID or by
 * entity, and three queries sharing one coordinate filter. Of those, one returns LiveData and two
 * return a plain List run synchronously.
 */
package com.alraro.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.HospitalItem;

import java.util.List;

@Dao
public interface HospitalDao {

    /**
     * A REPLACE conflict overwrites the existing row, and the returned Long is the inserted row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertItem(HospitalItem hospitalItem);

    @Query("DELETE FROM Hospitals WHERE hospitalID = :id")
    void deleteByItemId(long id);

    @Query("SELECT * FROM Hospitals WHERE hospitalID = :id")
    LiveData<HospitalItem> getItemById(String id);

    @Delete
    void deleteItem(HospitalItem hospitalItem);

    @Query("SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0")
    LiveData<List<HospitalItem>> getAllHospitals();

    @Query("SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0")
    List<HospitalItem> getAllHospitalsList();

    /**
     * Same query text as getAllHospitalsList, so both return the same rows.
     */
    @Query("SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0")
    List<HospitalItem> getItemsListNonLive();
}
