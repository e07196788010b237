package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.ActivityFeedViolation;

import java.util.List;

import q5.f0_2;
import q5.l2_2;
import q5.s0_2;

@q5.k_2
public interface ActivityFeedViolationDao {
    /**
     * Table and column names. The SQL strings below spell them out literally, so a rename must
     * change both.
     */
    @m60.l_2
    String TABLE_NAME = "ActivityFeedViolations";

    @m60.l_2
    String ID = "id";
    @m60.l_2
    String PARENT_SERVICE_ID = "parentServiceId";
    @m60.l_2
    String TICKET_ID = "ticketId";
    @m60.l_2
    String PLATE_FROM = "plateFrom";
    @m60.l_2
    String PLT_SRC_DESC_EN = "pltSrcDescEn";
    @m60.l_2
    String PLT_SRC_DESC_AR = "pltSrcDescAr";
    @m60.l_2
    String PLATE_CATEGORY = "plateCategory";
    @m60.l_2
    String PLATE_CODE = "plateCode";
    @m60.l_2
    String PLATE_NO = "plateNo";
    @m60.l_2
    String TICKET_TOTAL_FINE = "ticketTotalFine";
    @m60.l_2
    String TICKET_VIOLATION = "ticketViolation";
    @m60.l_2
    String DATE = "date";
    @m60.l_2
    Columns COLUMNS = Columns.INSTANCE;

    /**
     * Repeats every constant of the interface, so both copies must be changed together.
     */
    final class Columns {

        @m60.l_2
        public static final String TABLE_NAME = "ActivityFeedViolations";

        @m60.l_2
        public static final String ID = "id";
        @m60.l_2
        public static final String PARENT_SERVICE_ID = "parentServiceId";
        @m60.l_2
        public static final String TICKET_ID = "ticketId";
        @m60.l_2
        public static final String PLATE_FROM = "plateFrom";
        @m60.l_2
        public static final String PLT_SRC_DESC_EN = "pltSrcDescEn";
        @m60.l_2
        public static final String PLT_SRC_DESC_AR = "pltSrcDescAr";
        @m60.l_2
        public static final String PLATE_CATEGORY = "plateCategory";
        @m60.l_2
        public static final String PLATE_CODE = "plateCode";
        @m60.l_2
        public static final String PLATE_NO = "plateNo";
        @m60.l_2
        public static final String TICKET_TOTAL_FINE = "ticketTotalFine";
        @m60.l_2
        public static final String TICKET_VIOLATION = "ticketViolation";
        @m60.l_2
        public static final String DATE = "date";

        public static final Columns INSTANCE;

        static {
            // Single shared instance, exposed to callers as COLUMNS.
            INSTANCE = new Columns();
        }
    }

    @m60.l_2
    @s0_2("SELECT * FROM ActivityFeedViolations ORDER BY date DESC")
    List<ActivityFeedViolation> getAll();

    /**
     * Same ordering as getAll, limited to the two rows with the latest date.
     */
    @m60.l_2
    @s0_2("SELECT * FROM ActivityFeedViolations ORDER BY date DESC limit 2")
    LiveData<List<ActivityFeedViolation>> observeRecent();

    @f0_2(onConflict = 1)
    void insertAll(@m60.l_2 List<ActivityFeedViolation> list);

    @q5.p_2
    void delete(@m60.l_2 ActivityFeedViolation item);

    /**
     * Same conflict setting as insertAll.
     */
    @f0_2(onConflict = 1)
    void insert(@m60.l_2 ActivityFeedViolation item);

    @l2_2
    int update(@m60.l_2 ActivityFeedViolation item);

    /**
     * No WHERE clause, so every row of the table is removed.
     */
    @s0_2("DELETE FROM ActivityFeedViolations")
    void deleteAll();
}
