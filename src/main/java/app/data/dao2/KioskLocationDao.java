package app.data.dao2;

import com.alraro.app.data.model.db.KioskLocationItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the KioskLocations table of AppCommonDatabase, scoped to one language. tableId is the
 * row key; id is the kiosk location's own id.
 */
@Dao
public interface KioskLocationDao {
    @Query("delete from KioskLocations where language = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    @NotNull
    @Insert(onConflict = 1)
    List<Long> insertAll(@NotNull ArrayList<KioskLocationItem> items);

    @Nullable
    @Query("select * from KioskLocations where language = :languageId and id = :id")
    KioskLocationItem findById(@NotNull String id, @NotNull String languageId);

    @NotNull
    @Query("select * from KioskLocations where language = :languageId")
    List<KioskLocationItem> getByLanguage(@NotNull String languageId);
}
