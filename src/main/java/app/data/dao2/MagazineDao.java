/*
 * Declares the Magazines queries that Room runs: a batch insert, a delete, two lists of magazines
 * that have issues, a count, a single lookup and a text search.
 */
package app.data.dao2;

import com.alraro.app.data.model.db.Magazine;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the Magazines table, scoped to one language. The methods and their SQL are those of
 * MagazineDaoImpl, the implementation the database builds.
 */
@Dao
public interface MagazineDao {
    /**
     * onConflict = 1 is Room's REPLACE strategy, so an item whose key already exists overwrites
     * that row. One id is returned per item.
     */
    @NotNull
    @Insert(onConflict = 1)
    List<Long> insertAll(@NotNull ArrayList<Magazine> items);

    @Query("delete from Magazines where language = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    /**
     * Keeps only magazines with at least one issue, sorted with the newest latestRelease first.
     */
    @NotNull
    @Query("select * from Magazines where language = :languageId and no_of_issues > 0 order by latestRelease desc")
    List<Magazine> getAvailableByLanguage(@NotNull String languageId);

    /**
     * Same SQL as getAvailableByLanguage, so both return the same rows in the same order.
     */
    @NotNull
    @Query("select * from Magazines where language = :languageId and no_of_issues > 0 order by latestRelease desc")
    List<Magazine> getReleasedByLanguage(@NotNull String languageId);

    @Query("select count(*) from Magazines where language = :languageId")
    int countByLanguage(@NotNull String languageId);

    /**
     * Returns null when no row has both this language and this item_id.
     */
    @Nullable
    @Query("select * from Magazines where language = :languageId and item_id = :magazineId")
    Magazine getByItemIdAndLanguage(@NotNull String languageId, @NotNull String magazineId);

    /**
     * text goes straight into the LIKE pattern, so % and _ in it act as wildcards. An empty text
     * matches every row whose title or short_desc is not null.
     */
    @NotNull
    @Query("select * from Magazines where language = :languageId and (title like '%' || :text || '%' or short_desc like '%' || :text || '%') order by latestRelease desc")
    List<Magazine> searchByText(@NotNull String text, @NotNull String languageId);
}
