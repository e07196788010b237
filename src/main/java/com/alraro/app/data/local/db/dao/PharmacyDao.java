/*
 * Room DAO for the Pharmacy table. It inserts with replace on conflict and deletes by entity, by
 * id or all rows. It reads location-filtered lists in blocking and LiveData form, or a single item
 * by id.
 */
package com.alraro.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.PharmacyItem;

import java.util.List;

@Dao
public interface PharmacyDao {
    /**
     * Returns the inserted row id; a row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertItem(PharmacyItem Locations);

    @Delete
    void deleteItem(PharmacyItem Locations);

    @Query("DELETE FROM Pharmacy")
    void deleteAll();

    @Query("DELETE FROM Pharmacy WHERE id = :pharmacyId")
    void deleteById(String pharmacyId);

    /**
     * Keeps rows whose longitude is non-null and whose latitude is non-zero and counts as true.
     */
    @Query("SELECT * FROM Pharmacy WHERE latitude  and longitude Not Null and latitude <> 0")
    List<PharmacyItem> getListOfItemsNonLive();

    @Query("SELECT * FROM Pharmacy WHERE latitude  and longitude Not Null and latitude <> 0")
    LiveData<List<PharmacyItem>> getListOfItems();

    @Query("SELECT * FROM Pharmacy WHERE Id = :id")
    LiveData<PharmacyItem> getItemById(String id);
}
