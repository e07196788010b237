package app.data.dao;

import com.alraro.app.data.model.db.FineReason;

import java.util.ArrayList;
import java.util.List;

import q5.f0_2;
import q5.s0_2;

/**
 * Column and table names are declared twice, here and in FineReasonColumns, and the SQL strings
 * repeat them. All copies must stay equal.
 */
@q5.k_2
public interface FineReasonDao {
    @m60.l_2
    public static final String TABLE_NAME = "FineReasons";

    @m60.l_2
    public static final String ID = "id";

    @m60.l_2
    public static final String REASON_ID = "reasonId";

    @m60.l_2
    public static final String DESC_EN = "desc_en";

    @m60.l_2
    public static final String DESC_AR = "desc_ar";

    @m60.l_2
    public static final FineReasonColumns COLUMNS = FineReasonColumns.INSTANCE;

    /**
     * onConflict = 1 pairs with the INSERT OR REPLACE in the implementation: a clashing key
     * overwrites the stored reason.
     */
    @f0_2(
        onConflict = 1
    )
    public abstract void insertAll(@m60.l_2 ArrayList<FineReason> reasons);

    @q5.p_2
    public abstract void delete(@m60.l_2 FineReason reason);

    @f0_2(
        onConflict = 1
    )
    public abstract void insertOrReplace(@m60.l_2 FineReason reason);

    @s0_2("DELETE FROM FineReasons")
    public abstract void deleteAll();

    /**
     * There is no ORDER BY, so the rows come back in no guaranteed order.
     */
    @m60.l_2
    @s0_2("SELECT * FROM FineReasons")
    public abstract List<FineReason> getAll();

    public static final class FineReasonColumns {
        @m60.l_2
        public static final String TABLE_NAME = "FineReasons";

        @m60.l_2
        public static final String ID = "id";

        @m60.l_2
        public static final String REASON_ID = "reasonId";

        @m60.l_2
        public static final String DESC_EN = "desc_en";

        @m60.l_2
        public static final String DESC_AR = "desc_ar";
        public static final FineReasonColumns INSTANCE = new FineReasonColumns();
    }
}
