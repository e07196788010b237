/*
 * Declares Room operations on the PurposeList table for PCCPurpose rows: bulk insert with replace
 * on conflict, deleting all rows, and reading all rows unsorted.
 */
package app.data.dao;

import com.alraro.app.data.model.db.PCCPurpose;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;

@androidx.room.Dao
public interface PccPurposeDao {

    @Insert(onConflict = 1)
    void insertAll(@org.jetbrains.annotations.NotNull List<PCCPurpose> psList);

    @Query("DELETE FROM PurposeList")
    void deleteAll();

    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM PurposeList")
    List<PCCPurpose> getAll();
}
