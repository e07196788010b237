package app.data.dao2;

import com.alraro.app.data.model.db.Explore;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the Explore table, scoped to one language. The methods and their SQL are those of
 * ExploreDao2, the implementation the database builds.
 */
@Dao
public interface ExploreDao {
    @Query("select count(*) from Explore where language = :languageId")
    int countByLanguage(@NotNull String languageId);

    @Query("delete from Explore where language = :language")
    void deleteByLanguage(@NotNull String language);

    /**
     * The ids are matched against parasite_app_id, not the row id.
     */
    @NotNull
    @Query("select * from Explore where language = :languageId and parasite_app_id in (:ids) order by orderid asc")
    List<Explore> findByIdsAndLanguage(@NotNull List<Integer> ids, @NotNull String languageId);

    @NotNull
    @Insert(onConflict = 1)
    List<Long> insert(@NotNull ArrayList<Explore> items);
}
