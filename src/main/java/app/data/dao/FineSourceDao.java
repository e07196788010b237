package app.data.dao;

import com.alraro.app.data.model.db.FineSource;

import java.util.ArrayList;
import java.util.List;

import q5.f0_2;
import q5.s0_2;

/**
 * Names here are repeated in FineSourceColumns and in the query strings. A rename must touch all
 * of them.
 */
@q5.k_2
public interface FineSourceDao {
    @m60.l_2
    public static final String TABLE_NAME = "FineSources";

    @m60.l_2
    public static final String ID = "id";

    @m60.l_2
    public static final String SOURCE_ID = "sourceId";

    @m60.l_2
    public static final String DESC_EN = "desc_en";

    @m60.l_2
    public static final String DESC_AR = "desc_ar";

    @m60.l_2
    public static final FineSourceColumns COLUMNS = FineSourceColumns.INSTANCE;

    @f0_2(
        onConflict = 1
    )
    public abstract void insertAll(@m60.l_2 ArrayList<FineSource> sources);

    /**
     * ASC uses SQLite's default binary collation, so the order follows character codes, not a
     * locale. NULL descriptions sort first.
     */
    @m60.l_2
    @s0_2("SELECT * FROM FineSources order by desc_en asc")
    public abstract List<FineSource> getAllOrderedByEnglish();

    /**
     * Same ordering rules as the English list, applied to desc_ar.
     */
    @m60.l_2
    @s0_2("SELECT * FROM FineSources order by desc_ar asc")
    public abstract List<FineSource> getAllOrderedByArabic();

    @q5.p_2
    public abstract void delete(@m60.l_2 FineSource source);

    @s0_2("DELETE FROM FineSources")
    public abstract void deleteAll();

    /**
     * onConflict = 1 is the same conflict choice as insertAll, applied to one source.
     */
    @f0_2(
        onConflict = 1
    )
    public abstract void insertOrReplace(@m60.l_2 FineSource source);

    public static final class FineSourceColumns {
        @m60.l_2
        public static final String TABLE_NAME = "FineSources";

        @m60.l_2
        public static final String ID = "id";

        @m60.l_2
        public static final String SOURCE_ID = "sourceId";

        @m60.l_2
        public static final String DESC_EN = "desc_en";

        @m60.l_2
        public static final String DESC_AR = "desc_ar";
        public static final FineSourceColumns INSTANCE = new FineSourceColumns();
    }
}
