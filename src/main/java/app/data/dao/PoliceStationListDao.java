/*
 * Room DAO contract for the PoliceStationList table: a batch insert that replaces rows on
 * conflict, a delete of every row, and an unordered read of all rows.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.PoliceStationList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface PoliceStationListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<PoliceStationList> psList);

    @Query("DELETE FROM PoliceStationList")
    void deleteAll();

    @Query("SELECT * FROM PoliceStationList")
    @NotNull
    List<PoliceStationList> getAll();
}
