/*
 * Declares the Room data access contract for ActivityFeedViolation rows in the
 * ActivityFeedViolations table, along with the table and column names as string constants. The
 * same names appear twice, as interface constants and as static fields of the nested Columns class
 * reached through COLUMNS, so a change to one set has to be copied to the other. Both read methods
 * sort on the date column, largest value first, and observeRecent keeps only two rows.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.ActivityFeedViolation;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Query;

@androidx.room.Dao
public interface ActivityFeedViolationDao {
    @org.jetbrains.annotations.NotNull
    String TABLE_NAME = "ActivityFeedViolations";

    @org.jetbrains.annotations.NotNull
    String ID = "id";
    @org.jetbrains.annotations.NotNull
    String PARENT_SERVICE_ID = "parentServiceId";
    @org.jetbrains.annotations.NotNull
    String TICKET_ID = "ticketId";
    @org.jetbrains.annotations.NotNull
    String PLATE_FROM = "plateFrom";
    @org.jetbrains.annotations.NotNull
    String PLT_SRC_DESC_EN = "pltSrcDescEn";
    @org.jetbrains.annotations.NotNull
    String PLT_SRC_DESC_AR = "pltSrcDescAr";
    @org.jetbrains.annotations.NotNull
    String PLATE_CATEGORY = "plateCategory";
    @org.jetbrains.annotations.NotNull
    String PLATE_CODE = "plateCode";
    @org.jetbrains.annotations.NotNull
    String PLATE_NO = "plateNo";
    @org.jetbrains.annotations.NotNull
    String TICKET_TOTAL_FINE = "ticketTotalFine";
    @org.jetbrains.annotations.NotNull
    String TICKET_VIOLATION = "ticketViolation";
    @org.jetbrains.annotations.NotNull
    String DATE = "date";
    @org.jetbrains.annotations.NotNull
    Columns COLUMNS = Columns.INSTANCE;

    /**
     * Holds the same constants as the interface. INSTANCE is created once in the static
     * initialiser and is the object that COLUMNS points to.
     */
    final class Columns {

        @org.jetbrains.annotations.NotNull
        public static final String TABLE_NAME = "ActivityFeedViolations";

        @org.jetbrains.annotations.NotNull
        public static final String ID = "id";
        @org.jetbrains.annotations.NotNull
        public static final String PARENT_SERVICE_ID = "parentServiceId";
        @org.jetbrains.annotations.NotNull
        public static final String TICKET_ID = "ticketId";
        @org.jetbrains.annotations.NotNull
        public static final String PLATE_FROM = "plateFrom";
        @org.jetbrains.annotations.NotNull
        public static final String PLT_SRC_DESC_EN = "pltSrcDescEn";
        @org.jetbrains.annotations.NotNull
        public static final String PLT_SRC_DESC_AR = "pltSrcDescAr";
        @org.jetbrains.annotations.NotNull
        public static final String PLATE_CATEGORY = "plateCategory";
        @org.jetbrains.annotations.NotNull
        public static final String PLATE_CODE = "plateCode";
        @org.jetbrains.annotations.NotNull
        public static final String PLATE_NO = "plateNo";
        @org.jetbrains.annotations.NotNull
        public static final String TICKET_TOTAL_FINE = "ticketTotalFine";
        @org.jetbrains.annotations.NotNull
        public static final String TICKET_VIOLATION = "ticketViolation";
        @org.jetbrains.annotations.NotNull
        public static final String DATE = "date";

        public static final Columns INSTANCE;

        static {
            INSTANCE = new Columns();
        }
    }

    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM ActivityFeedViolations ORDER BY date DESC")
    List<ActivityFeedViolation> getAll();

    /**
     * Room ties this LiveData to the ActivityFeedViolations table, so after each write to that
     * table it re-emits at most the two rows with the largest date.
     */
    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM ActivityFeedViolations ORDER BY date DESC limit 2")
    LiveData<List<ActivityFeedViolation>> observeRecent();

    /**
     * onConflict = 1 is the value PccPurposeDao also uses, and there the implementation issues
     * INSERT OR REPLACE. A row that conflicts with a stored one therefore replaces it instead of
     * failing.
     */
    @Insert(onConflict = 1)
    void insertAll(@org.jetbrains.annotations.NotNull List<ActivityFeedViolation> list);

    @androidx.room.Delete
    void delete(@org.jetbrains.annotations.NotNull ActivityFeedViolation item);

    @Insert(onConflict = 1)
    void insert(@org.jetbrains.annotations.NotNull ActivityFeedViolation item);

    /**
     * Returns the number of rows changed. It is 0 when no stored row matches item's primary key.
     */
    @Update
    int update(@org.jetbrains.annotations.NotNull ActivityFeedViolation item);

    /**
     * Removes every row in one statement. Observers of observeRecent then see an empty list.
     */
    @Query("DELETE FROM ActivityFeedViolations")
    void deleteAll();
}
