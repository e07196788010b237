package app.data.dao2;

import com.alraro.app.data.model.db.HomeSearch;

import java.util.List;

import m60.l_2;
import m60.m_2;

import q5.f0_2;
import q5.k_2;
import q5.s0_2;

@k_2
public interface HomeSearchDao {
    @l_2 String TABLE_NAME = HomeSearchColumns.TABLE_NAME;
    @l_2 String COLUMN_ID = HomeSearchColumns.COLUMN_ID;
    @l_2 String COLUMN_ITEM_ID = HomeSearchColumns.COLUMN_ITEM_ID;
    @l_2 String COLUMN_SERVICE_ID = HomeSearchColumns.COLUMN_SERVICE_ID;
    @l_2 String COLUMN_PAGE_ID = HomeSearchColumns.COLUMN_PAGE_ID;
    @l_2 String COLUMN_CONTENT = HomeSearchColumns.COLUMN_CONTENT;
    @l_2 String COLUMN_SEARCH_CONTENT = HomeSearchColumns.COLUMN_SEARCH_CONTENT;
    @l_2 String COLUMN_LANGUAGE = HomeSearchColumns.COLUMN_LANGUAGE;
    @l_2 HomeSearchColumns COLUMNS = HomeSearchColumns.INSTANCE;

    @f0_2(onConflict = 1)
    @l_2
    List<Long> insertAll(@l_2 List<HomeSearch> entries);

    /**
     * The itemId column holds the entity's type (see the insert in HomeSearchDao_Impl), so this
     * removes one type's entries for one language.
     */
    @s0_2("delete from " + TABLE_NAME + " where " + COLUMN_ITEM_ID + " = :type and " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByTypeAndLanguage(int type, @l_2 String languageId);

    /**
     * Matches text anywhere in searchContent and sorts by the itemId column, which holds the type,
     * so results come grouped by type. A null text matches nothing.
     */
    @m_2
    @s0_2("select * from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId and " + COLUMN_SEARCH_CONTENT + " like '%' || :text || '%' order by " + COLUMN_ITEM_ID + " asc")
    List<HomeSearch> searchByContent(@l_2 String text, @l_2 String languageId);

    final class HomeSearchColumns {
        @l_2 public static final String TABLE_NAME = "HomeSearch";
        @l_2 public static final String COLUMN_ID = "id";
        @l_2 public static final String COLUMN_ITEM_ID = "itemId";
        @l_2 public static final String COLUMN_SERVICE_ID = "serviceId";
        @l_2 public static final String COLUMN_PAGE_ID = "pageId";
        @l_2 public static final String COLUMN_CONTENT = "content";
        @l_2 public static final String COLUMN_SEARCH_CONTENT = "searchContent";
        @l_2 public static final String COLUMN_LANGUAGE = "language";
        public static final HomeSearchColumns INSTANCE = new HomeSearchColumns();
    }
}
