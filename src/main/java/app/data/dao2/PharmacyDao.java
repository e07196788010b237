package app.data.dao2;

import com.alraro.app.data.model.db.PharmacyItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the Pharmacies table of AppCommonDatabase, all scoped to one language. The methods and
 * their SQL are those of PharmacyDao2, the implementation the database builds.
 */
@Dao
public interface PharmacyDao {
    @Query("delete from Pharmacies where language = :language")
    void deleteByLanguage(@NotNull String language);

    @NotNull
    @Query("select * from Pharmacies where language = :language")
    List<PharmacyItem> findByLanguage(@NotNull String language);

    @NotNull
    @Insert(onConflict = 1)
    List<Long> insert(@NotNull ArrayList<PharmacyItem> items);

    /**
     * The id is matched against the pharmacy's own id column, not tableId.
     */
    @Nullable
    @Query("select * from Pharmacies where language = :language and id = :id")
    PharmacyItem findById(@NotNull String id, @NotNull String language);
}
