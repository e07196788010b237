package app.data.dao2;

import com.alraro.app.data.model.db.Event;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the Events table, scoped to one language, in the same shape as CampaignDao and
 * NewsDao: ids given as a list are matched against parasite_app_id.
 */
@Dao
public interface EventDao {
    @Query("delete from Events where language = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    @NotNull
    @Insert(onConflict = 1)
    List<Long> insertAll(@NotNull ArrayList<Event> items);

    @NotNull
    @Query("select * from Events where language = :languageId and parasite_app_id in (:ids) order by orderid asc")
    List<Event> getByAppIds(@NotNull List<Integer> ids, @NotNull String languageId);

    @Nullable
    @Query("select * from Events where language = :languageId and id = :id")
    Event findById(int id, @NotNull String languageId);

    /**
     * Matches text anywhere in title or description. A % or _ in text acts as a LIKE wildcard.
     */
    @NotNull
    @Query("select * from Events where language = :languageId and (title like '%' || :text || '%' or description like '%' || :text || '%') order by orderid asc")
    List<Event> searchByText(@NotNull String text, @NotNull String languageId);
}
