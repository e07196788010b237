/*
 * A Room interface for the HomeSearch table, a store of searchable text rows kept per language.
 * Rows are written in batches, cleared by item id and language, and found by substring match on
 * searchContent. The @Query strings are built from the nested HomeSearchColumns constants, which
 * keeps them compile-time constants.
 */
package app.data.dao2;

import com.alraro.app.data.model.db.HomeSearch;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface HomeSearchDao {
    @NotNull String TABLE_NAME = HomeSearchColumns.TABLE_NAME;
    @NotNull String COLUMN_ID = HomeSearchColumns.COLUMN_ID;
    @NotNull String COLUMN_ITEM_ID = HomeSearchColumns.COLUMN_ITEM_ID;
    @NotNull String COLUMN_SERVICE_ID = HomeSearchColumns.COLUMN_SERVICE_ID;
    @NotNull String COLUMN_PAGE_ID = HomeSearchColumns.COLUMN_PAGE_ID;
    @NotNull String COLUMN_CONTENT = HomeSearchColumns.COLUMN_CONTENT;
    @NotNull String COLUMN_SEARCH_CONTENT = HomeSearchColumns.COLUMN_SEARCH_CONTENT;
    @NotNull String COLUMN_LANGUAGE = HomeSearchColumns.COLUMN_LANGUAGE;
    @NotNull HomeSearchColumns COLUMNS = HomeSearchColumns.INSTANCE;

    /**
     * onConflict 1 is Room's REPLACE strategy, so a clashing row is overwritten; the result holds
     * one SQLite row id per entry, in input order.
     */
    @Insert(onConflict = 1)
    @NotNull
    List<Long> insertAll(@NotNull List<HomeSearch> entries);

    /**
     * The int parameter is compared with the itemId column, so one call clears one group of rows
     * for one language only.
     */
    @Query("delete from " + TABLE_NAME + " where " + COLUMN_ITEM_ID + " = :type and " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByTypeAndLanguage(int type, @NotNull String languageId);

    /**
     * Matches searchContent by substring within one language and sorts by itemId ascending. Empty
     * text matches every row of that language whose searchContent is not NULL.
     */
    @Nullable
    @Query("select * from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId and " + COLUMN_SEARCH_CONTENT + " like '%' || :text || '%' order by " + COLUMN_ITEM_ID + " asc")
    List<HomeSearch> searchByContent(@NotNull String text, @NotNull String languageId);

    final class HomeSearchColumns {
        @NotNull public static final String TABLE_NAME = "HomeSearch";
        @NotNull public static final String COLUMN_ID = "id";
        @NotNull public static final String COLUMN_ITEM_ID = "itemId";
        @NotNull public static final String COLUMN_SERVICE_ID = "serviceId";
        @NotNull public static final String COLUMN_PAGE_ID = "pageId";
        @NotNull public static final String COLUMN_CONTENT = "content";
        @NotNull public static final String COLUMN_SEARCH_CONTENT = "searchContent";
        @NotNull public static final String COLUMN_LANGUAGE = "language";
        public static final HomeSearchColumns INSTANCE = new HomeSearchColumns();
    }
}
