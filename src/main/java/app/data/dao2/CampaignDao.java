/*
 * Declares a Room data-access interface for the Campaigns table: constant names for the table and
 * its columns, plus queries that each filter by a language id. Rows are written in bulk with
 * insertAll, counted and cleared per language, and read back sorted by the orderid column, singly
 * by id, by a list of parasite_app_id values, or by a text search.
 */
package app.data.dao2;

import com.alraro.app.data.model.db.Campaign;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface CampaignDao {
    /**
     * COLUMNS exposes the single instance of the nested class, which repeats the same table and
     * column names; the SQL strings below spell those names out literally, so a rename has to
     * touch the interface constants, the nested class and every query.
     */
    @org.jetbrains.annotations.NotNull
    public static final CampaignColumns COLUMNS = CampaignColumns.INSTANCE;

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_END_DATE = "end_date";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_ID = "id";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_IMAGE = "image";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_LANGUAGE = "language";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_LINK = "link";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_ORDER_ID = "orderid";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_SERVICE_ID = "service_id";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_SHORT_DESC = "short_desc";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_START_DATE = "start_date";

    @org.jetbrains.annotations.NotNull
    public static final String COLUMN_TITLE = "title";

    @org.jetbrains.annotations.NotNull
    public static final String TABLE_NAME = "Campaigns";

    /** Table and column names of the Campaigns table. */
    public static final class CampaignColumns {
        public static final CampaignColumns INSTANCE = new CampaignColumns();

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_END_DATE = "end_date";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_ID = "id";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_IMAGE = "image";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_LANGUAGE = "language";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_LINK = "link";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_ORDER_ID = "orderid";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_SERVICE_ID = "service_id";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_SHORT_DESC = "short_desc";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_START_DATE = "start_date";

        @org.jetbrains.annotations.NotNull
        public static final String COLUMN_TITLE = "title";
        @org.jetbrains.annotations.NotNull
        public static final String TABLE_NAME = "Campaigns";
    }

    /**
     * Only rows of the given language are removed; together with countByLanguage it lets a caller
     * check whether a language has stored rows and clear them before insertAll writes a fresh set.
     */
    @Query("delete from Campaigns where language = :languageId")
    void deleteByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    @Query("select COUNT(*) from Campaigns where language = :languageId")
    int countByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    /**
     * Conflict strategy 1 is Room's REPLACE, so an incoming campaign whose primary key is already
     * stored overwrites that row instead of failing; the returned list holds one row id per item,
     * in input order.
     */
    @org.jetbrains.annotations.NotNull
    @androidx.room.Insert(onConflict = 1)
    List<Long> insertAll(@org.jetbrains.annotations.NotNull ArrayList<Campaign> items);

    @org.jetbrains.annotations.NotNull
    @Query("select * from Campaigns where language = :languageId order by orderid asc")
    List<Campaign> getByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    @Query("select * from Campaigns where language = :languageId and id = :id")
    @org.jetbrains.annotations.Nullable
    Campaign getById(int id, @org.jetbrains.annotations.NotNull String languageId);

    /**
     * Room expands :ids into one placeholder per element, so a list of three ids binds three
     * values; an empty list matches no rows. Matching rows come back in ascending orderid.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from Campaigns where language = :languageId and parasite_app_id in (:ids) order by orderid asc")
    List<Campaign> getByIds(@org.jetbrains.annotations.NotNull List<Integer> ids, @org.jetbrains.annotations.NotNull String languageId);

    /**
     * Matches text anywhere in the title or short description. An empty text matches every row of
     * the language whose title or short_desc is non-null, any % or _ inside text acts as a LIKE
     * wildcard, and SQLite's LIKE ignores case only for ASCII letters.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from Campaigns where language = :languageId and (title like '%' || :text || '%' or short_desc like '%' || :text || '%') order by orderid asc")
    List<Campaign> search(@org.jetbrains.annotations.NotNull String languageId, @org.jetbrains.annotations.NotNull String text);
}
