/*
 * Declares the Room queries for the Search table: a LIKE search on title, an insert that replaces
 * on conflict, deletes by entity or by id, and LiveData reads of one row or all rows that refresh
 * when the table changes.
 */
package com.alraro.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.SearchItem;

import java.util.List;

@Dao
public interface SearchDao {
    /**
     * searchKey is used as the whole LIKE pattern, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM Search WHERE title LIKE  :searchKey")
    List<SearchItem> searchByDesc(String searchKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertSearch(SearchItem item);

    @Delete
    void deleteSearch(SearchItem item);

    @Query("DELETE FROM Search WHERE id = :id")
    void deleteSearchByMasterId(String id);

    @Query("SELECT * FROM Search WHERE id = :id")
    LiveData<SearchItem> getSearchById(String id);

    @Query("SELECT * FROM Search")
    LiveData<List<SearchItem>> getSearchList();

}
