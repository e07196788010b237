package app.data.dao;

import com.alraro.app.data.model.db.PlateCategory;

import java.util.ArrayList;
import java.util.List;

import m60.l_2;
import m60.m_2;
import q5.f0_2;
import q5.k_2;
import q5.p_2;
import q5.s0_2;

/**
 * Reads here are plain return values rather than LiveData, so each call runs its query once on the
 * caller's thread.
 */
@k_2
public interface PlateCategoryDao {

    /**
     * These are copies of the nested class's values so the query strings below can use them.
     * Annotation values must be compile-time constants.
     */
    @l_2
    String TABLE_NAME = PlateCategoryColumns.TABLE_NAME;
    @l_2
    String COL_ID = PlateCategoryColumns.COL_ID;
    @l_2
    String COL_CODE = PlateCategoryColumns.COL_CODE;
    @l_2
    String COL_DESC_EN = PlateCategoryColumns.COL_DESC_EN;
    @l_2
    String COL_DESC_AR = PlateCategoryColumns.COL_DESC_AR;
    @l_2
    String COL_SOURCE = PlateCategoryColumns.COL_SOURCE;
    @l_2
    String COL_ORDER_ID = PlateCategoryColumns.COL_ORDER_ID;
    @l_2
    PlateCategoryColumns COLUMNS = PlateCategoryColumns.INSTANCE;

    @f0_2(onConflict = 1)
    void insert(@l_2 PlateCategory plateCategory);

    @s0_2("SELECT * FROM " + TABLE_NAME)
    @l_2
    List<PlateCategory> getAll();

    @s0_2("DELETE FROM " + TABLE_NAME)
    void deleteAll();

    @f0_2(onConflict = 1)
    void insertAll(@l_2 ArrayList<PlateCategory> plateCategories);

    /**
     * Both source and code must match. If several rows match, the implementation returns only the
     * first; if none match, it returns null.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COL_SOURCE + " = :source AND " + COL_CODE + " = :categoryId")
    @m_2
    PlateCategory findByCodeAndSource(@l_2 String source, @l_2 String categoryId);

    /**
     * This is an exact match on desc_en within one source. No match yields null.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COL_SOURCE + " = :source AND " + COL_DESC_EN + " = :categoryDesc")
    @m_2
    PlateCategory findByDescriptionEn(@l_2 String source, @l_2 String categoryDesc);

    /**
     * The query has no ORDER BY, so the list comes back in no specified order.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " where " + COL_SOURCE + " = :source")
    @l_2
    List<PlateCategory> findBySource(@l_2 String source);

    @p_2
    void delete(@l_2 PlateCategory category);

    /**
     * Names for the PlateCategories table. The implementation repeats them as literals in its SQL.
     */
    final class PlateCategoryColumns {

        @l_2
        public static final String TABLE_NAME = "PlateCategories";

        @l_2
        public static final String COL_ID = "id";

        @l_2
        public static final String COL_CODE = "code";

        @l_2
        public static final String COL_DESC_EN = "desc_en";

        @l_2
        public static final String COL_DESC_AR = "desc_ar";

        @l_2
        public static final String COL_SOURCE = "source";

        @l_2
        public static final String COL_ORDER_ID = "orderId";

        public static final PlateCategoryColumns INSTANCE = new PlateCategoryColumns();
    }
}
