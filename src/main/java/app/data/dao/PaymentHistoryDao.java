/*
 * Declares the data-access contract for stored payment-history rows. It covers single and batch
 * inserts that replace on key conflict, an update and a delete of one row matched by id, and a
 * delete of the whole table. It also has two observable reads sorted newest first by the
 * transaction-time column. The table and column names are string literals in the nested holder
 * class and are re-exposed as interface constants. Because of that, the query annotations can join
 * them into compile-time constant SQL.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.PaymentHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Update;
import androidx.room.Delete;
import androidx.room.Query;

@Dao
public interface PaymentHistoryDao {

    @NotNull
    String TABLE_NAME = PaymentHistoryColumns.TABLE_NAME;
    @NotNull
    String COL_ID = PaymentHistoryColumns.COL_ID;
    @NotNull
    String COL_SERVICE_ID = PaymentHistoryColumns.COL_SERVICE_ID;
    @NotNull
    String COL_PARENT_ID = PaymentHistoryColumns.COL_PARENT_ID;
    @NotNull
    String COL_REFERENCE_ID = PaymentHistoryColumns.COL_REFERENCE_ID;
    @NotNull
    String COL_SPS_ID = PaymentHistoryColumns.COL_SPS_ID;
    @NotNull
    String COL_SERVICE_NAME_EN = PaymentHistoryColumns.COL_SERVICE_NAME_EN;
    @NotNull
    String COL_SERVICE_NAME_AR = PaymentHistoryColumns.COL_SERVICE_NAME_AR;
    @NotNull
    String COL_AMOUNT = PaymentHistoryColumns.COL_AMOUNT;
    @NotNull
    String COL_STATUS = PaymentHistoryColumns.COL_STATUS;
    @NotNull
    String COL_TRANSACTION_TIME = PaymentHistoryColumns.COL_TRANSACTION_TIME;
    @NotNull
    PaymentHistoryColumns COLUMNS = PaymentHistoryColumns.INSTANCE;

    /**
     * Conflict strategy 1 is REPLACE, which matches the INSERT OR REPLACE statement the
     * implementing class runs.
     */
    @Insert(onConflict = 1)
    void insert(@NotNull PaymentHistory paymentHistory);

    @Update
    int update(@NotNull PaymentHistory paymentHistory);

    @Delete
    void delete(@NotNull PaymentHistory paymentHistory);

    /**
     * Returns every row, newest transaction time first, as LiveData that is refreshed when the
     * table changes.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COL_TRANSACTION_TIME + " DESC")
    @NotNull
    LiveData<List<PaymentHistory>> getAll();

    /**
     * Returns the newest two rows only; the list holds fewer when the table has fewer than two
     * rows.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COL_TRANSACTION_TIME + " DESC limit 2")
    @NotNull
    LiveData<List<PaymentHistory>> getLatestTwo();

    @Query("DELETE FROM " + TABLE_NAME)
    void deleteAll();

    @Insert(onConflict = 1)
    void insertAll(@NotNull List<PaymentHistory> paymentHistoryList);

    /**
     * Single place for the literal names. The implementing class spells the same names directly in
     * its SQL and cursor lookups, so a rename here must be matched there.
     */
    final class PaymentHistoryColumns {

        @NotNull
        public static final String TABLE_NAME = "PaymentHistory";

        @NotNull
        public static final String COL_ID = "id";

        @NotNull
        public static final String COL_SERVICE_ID = "serviceID";

        @NotNull
        public static final String COL_PARENT_ID = "parentID";

        @NotNull
        public static final String COL_REFERENCE_ID = "referenceID";

        @NotNull
        public static final String COL_SPS_ID = "spsId";

        @NotNull
        public static final String COL_SERVICE_NAME_EN = "serviceNameEn";

        @NotNull
        public static final String COL_SERVICE_NAME_AR = "serviceNameAr";

        @NotNull
        public static final String COL_AMOUNT = "amount";

        @NotNull
        public static final String COL_STATUS = "status";

        @NotNull
        public static final String COL_TRANSACTION_TIME = "transactionTimeLong";

        public static final PaymentHistoryColumns INSTANCE = new PaymentHistoryColumns();
    }
}
