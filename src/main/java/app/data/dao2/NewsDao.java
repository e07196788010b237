/*
 * Declares a Room data-access interface for the News table, with constant table and column names
 * and queries that all filter by a language id. Rows enter through insertAll and are counted or
 * cleared per language; reads select rows by a parasite_app_id list, by id or by text, newest date
 * first, and one variant returns LiveData so observers see later changes.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.News;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface NewsDao {
    /**
     * COLUMNS points at the nested class's single instance, which carries the same names as the
     * interface constants; the query strings spell the names out literally, so a rename must touch
     * all three places.
     */
    @org.jetbrains.annotations.NotNull
    public static final NewsColumns COLUMNS = NewsColumns.INSTANCE;

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_DATE = "date";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_DETAILS = "details";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_HEADING = "heading";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_ID = "id";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_IMAGE1 = "image1";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_LANGUAGE = "language";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_ORDER_ID = "orderid";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_SHORT_DESC = "short_desc";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_VIDEO = "video";

    @org.jetbrains.annotations.NotNull
    public static final String TABLE_NAME = "News";

    /** Table and column names of the News table. */
    public static final class NewsColumns {
        public static final NewsColumns INSTANCE = new NewsColumns();

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_DATE = "date";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_DETAILS = "details";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_HEADING = "heading";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_ID = "id";
        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_IMAGE1 = "image1";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_LANGUAGE = "language";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_ORDER_ID = "orderid";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_SHORT_DESC = "short_desc";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_VIDEO = "video";
        @org.jetbrains.annotations.NotNull
        public static final String TABLE_NAME = "News";
    }

    @Query("delete from News where language = :languageId")
    void deleteByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    @Query("select COUNT(*) from News where language = :languageId")
    int countByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    /**
     * Strategy 1 is Room's REPLACE: an item whose primary key is already stored replaces that row
     * instead of failing. The result holds one row id per item, in input order.
     */
    @org.jetbrains.annotations.NotNull
    @androidx.room.Insert(onConflict = 1)
    List<Long> insertAll(@org.jetbrains.annotations.NotNull ArrayList<News> items);

    /**
     * Returns at most four rows, the ones sorting highest by date across all given ids; with ids 3
     * and 7 and ten matching rows, only the four latest overall come back, not four per id. An
     * empty ids list matches nothing.
     */
    @Query("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc limit 4")
    @org.jetbrains.annotations.NotNull
    List<News> getTopByIds(@org.jetbrains.annotations.NotNull List<Integer> ids, @org.jetbrains.annotations.NotNull String languageId);

    /**
     * Room reruns this query and pushes a new list whenever the News table changes while the
     * LiveData is observed, including changes to rows of other languages or other ids, since
     * tracking is per table.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc")
    LiveData<List<News>> getByIdsLive(@org.jetbrains.annotations.NotNull List<Integer> ids, @org.jetbrains.annotations.NotNull String languageId);

    @Query("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc")
    @org.jetbrains.annotations.NotNull
    List<News> getByIds(@org.jetbrains.annotations.NotNull List<Integer> ids, @org.jetbrains.annotations.NotNull String languageId);

    /**
     * Returns null when no row has both this id and this language.
     */
    @Query("select * from News where language = :languageId and id = :id")
    @org.jetbrains.annotations.Nullable
    News getById(int id, @org.jetbrains.annotations.NotNull String languageId);

    /**
     * Substring search over heading and details; an empty text matches all rows of the language
     * with a non-null heading or details, and % or _ inside text act as LIKE wildcards.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from News where language = :languageId and (heading like '%' || :text || '%' or details like '%' || :text || '%') order by date desc")
    List<News> search(@org.jetbrains.annotations.NotNull String languageId, @org.jetbrains.annotations.NotNull String text);
}
