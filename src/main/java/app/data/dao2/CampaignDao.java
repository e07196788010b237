package app.data.dao2;

import com.alraro.app.data.model.db.Campaign;

import java.util.ArrayList;
import java.util.List;

import q5.s0_2;

/**
 * Column names are kept both as interface constants and in CampaignColumns. The queries below
 * spell the names literally, so a rename must touch all three places.
 */
@q5.k_2
public interface CampaignDao {
    @m60.l_2
    public static final CampaignColumns COLUMNS = CampaignColumns.INSTANCE;

    @m60.l_2
    public static final String COLUMN_END_DATE = "end_date";

    @m60.l_2
    public static final String COLUMN_ID = "id";

    @m60.l_2
    public static final String COLUMN_IMAGE = "image";

    @m60.l_2
    public static final String COLUMN_LANGUAGE = "language";

    @m60.l_2
    public static final String COLUMN_LINK = "link";

    @m60.l_2
    public static final String COLUMN_ORDER_ID = "orderid";

    @m60.l_2
    public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

    @m60.l_2
    public static final String COLUMN_SERVICE_ID = "service_id";

    @m60.l_2
    public static final String COLUMN_SHORT_DESC = "short_desc";

    @m60.l_2
    public static final String COLUMN_START_DATE = "start_date";

    @m60.l_2
    public static final String COLUMN_TITLE = "title";

    @m60.l_2
    public static final String TABLE_NAME = "Campaigns";

    /** Table and column names of the Campaigns table. */
    public static final class CampaignColumns {
        public static final CampaignColumns INSTANCE = new CampaignColumns();

        @m60.l_2
        public static final String COLUMN_END_DATE = "end_date";

        @m60.l_2
        public static final String COLUMN_ID = "id";

        @m60.l_2
        public static final String COLUMN_IMAGE = "image";

        @m60.l_2
        public static final String COLUMN_LANGUAGE = "language";

        @m60.l_2
        public static final String COLUMN_LINK = "link";

        @m60.l_2
        public static final String COLUMN_ORDER_ID = "orderid";

        @m60.l_2
        public static final String COLUMN_PARASITE_APP_ID = "parasite_app_id";

        @m60.l_2
        public static final String COLUMN_SERVICE_ID = "service_id";

        @m60.l_2
        public static final String COLUMN_SHORT_DESC = "short_desc";

        @m60.l_2
        public static final String COLUMN_START_DATE = "start_date";

        @m60.l_2
        public static final String COLUMN_TITLE = "title";
        @m60.l_2
        public static final String TABLE_NAME = "Campaigns";
    }

    /**
     * Removes every campaign for one language. This pairs with insertAll when a language's content
     * is reloaded.
     */
    @s0_2("delete from Campaigns where language = :languageId")
    void deleteByLanguage(@m60.l_2 String languageId);

    @s0_2("select COUNT(*) from Campaigns where language = :languageId")
    int countByLanguage(@m60.l_2 String languageId);

    @m60.l_2
    @q5.f0_2(onConflict = 1)
    List<Long> insertAll(@m60.l_2 ArrayList<Campaign> items);

    /**
     * Sorted by orderid ascending, unlike News, which is sorted by date descending.
     */
    @m60.l_2
    @s0_2("select * from Campaigns where language = :languageId order by orderid asc")
    List<Campaign> getByLanguage(@m60.l_2 String languageId);

    @s0_2("select * from Campaigns where language = :languageId and id = :id")
    @m60.m_2
    Campaign getById(int id, @m60.l_2 String languageId);

    /**
     * Returns only campaigns whose parasite_app_id appears in ids, still sorted by orderid.
     */
    @m60.l_2
    @s0_2("select * from Campaigns where language = :languageId and parasite_app_id in (:ids) order by orderid asc")
    List<Campaign> getByIds(@m60.l_2 List<Integer> ids, @m60.l_2 String languageId);

    /**
     * Matches text anywhere in title or short_desc. An empty text matches every row where either
     * column is non-null. A % or _ in text acts as a LIKE wildcard.
     */
    @m60.l_2
    @s0_2("select * from Campaigns where language = :languageId and (title like '%' || :text || '%' or short_desc like '%' || :text || '%') order by orderid asc")
    List<Campaign> search(@m60.l_2 String languageId, @m60.l_2 String text);
}
