package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.News;

import java.util.ArrayList;
import java.util.List;

import q5.s0_2;

/**
 * Column names are kept both as interface constants and in NewsColumns. The queries below spell
 * the names literally, so renaming a column needs all three places changed.
 */
@q5.k_2
public interface NewsDao {
    @m60.l_2
    public static final NewsColumns COLUMNS = NewsColumns.INSTANCE;

    @m60.l_2
    public static final String COLUMN_DATE = "date";

    @m60.l_2
    public static final String COLUMN_DETAILS = "details";

    @m60.l_2
    public static final String COLUMN_HEADING = "heading";

    @m60.l_2
    public static final String COLUMN_ID = "id";

    @m60.l_2
    public static final String COLUMN_IMAGE1 = "image1";

    @m60.l_2
    public static final String COLUMN_LANGUAGE = "language";

    @m60.l_2
    public static final String COLUMN_ORDER_ID = "orderid";

    @m60.l_2
    public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

    @m60.l_2
    public static final String COLUMN_SHORT_DESC = "short_desc";

    @m60.l_2
    public static final String COLUMN_VIDEO = "video";

    @m60.l_2
    public static final String TABLE_NAME = "News";

    /** Table and column names of the News table. */
    public static final class NewsColumns {
        public static final NewsColumns INSTANCE = new NewsColumns();

        @m60.l_2
        public static final String COLUMN_DATE = "date";

        @m60.l_2
        public static final String COLUMN_DETAILS = "details";

        @m60.l_2
        public static final String COLUMN_HEADING = "heading";

        @m60.l_2
        public static final String COLUMN_ID = "id";
        @m60.l_2
        public static final String COLUMN_IMAGE1 = "image1";

        @m60.l_2
        public static final String COLUMN_LANGUAGE = "language";

        @m60.l_2
        public static final String COLUMN_ORDER_ID = "orderid";

        @m60.l_2
        public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

        @m60.l_2
        public static final String COLUMN_SHORT_DESC = "short_desc";

        @m60.l_2
        public static final String COLUMN_VIDEO = "video";
        @m60.l_2
        public static final String TABLE_NAME = "News";
    }

    /**
     * Removes every news row for one language. This pairs with insertAll when a language's content
     * is reloaded.
     */
    @s0_2("delete from News where language = :languageId")
    void deleteByLanguage(@m60.l_2 String languageId);

    @s0_2("select COUNT(*) from News where language = :languageId")
    int countByLanguage(@m60.l_2 String languageId);

    @m60.l_2
    @q5.f0_2(onConflict = 1)
    List<Long> insertAll(@m60.l_2 ArrayList<News> items);

    /**
     * Same filter as getByIds, but capped at the 4 rows with the latest date value.
     */
    @s0_2("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc limit 4")
    @m60.l_2
    List<News> getTopByIds(@m60.l_2 List<Integer> ids, @m60.l_2 String languageId);

    @m60.l_2
    @s0_2("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc")
    LiveData<List<News>> getByIdsLive(@m60.l_2 List<Integer> ids, @m60.l_2 String languageId);

    @s0_2("select * from News where language = :languageId and parasite_app_id in (:ids) order by date desc")
    @m60.l_2
    List<News> getByIds(@m60.l_2 List<Integer> ids, @m60.l_2 String languageId);

    @s0_2("select * from News where language = :languageId and id = :id")
    @m60.m_2
    News getById(int id, @m60.l_2 String languageId);

    /**
     * Matches text anywhere in heading or details. An empty text matches every row where either
     * column is non-null. A % or _ in text acts as a LIKE wildcard.
     */
    @m60.l_2
    @s0_2("select * from News where language = :languageId and (heading like '%' || :text || '%' or details like '%' || :text || '%') order by date desc")
    List<News> search(@m60.l_2 String languageId, @m60.l_2 String text);
}
