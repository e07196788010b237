package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.PaymentHistory;

import java.util.List;

import m60.l_2;
import q5.f0_2;
import q5.k_2;
import q5.l2_2;
import q5.p_2;
import q5.s0_2;

/**
 * These fields repeat the nested class's values so the query strings below can be built from them.
 * Annotation values must be compile-time constants, and these static final String fields set from
 * literals are.
 */
@k_2
public interface PaymentHistoryDao {

    @l_2
    String TABLE_NAME = PaymentHistoryColumns.TABLE_NAME;
    @l_2
    String COL_ID = PaymentHistoryColumns.COL_ID;
    @l_2
    String COL_SERVICE_ID = PaymentHistoryColumns.COL_SERVICE_ID;
    @l_2
    String COL_PARENT_ID = PaymentHistoryColumns.COL_PARENT_ID;
    @l_2
    String COL_REFERENCE_ID = PaymentHistoryColumns.COL_REFERENCE_ID;
    @l_2
    String COL_SPS_ID = PaymentHistoryColumns.COL_SPS_ID;
    @l_2
    String COL_SERVICE_NAME_EN = PaymentHistoryColumns.COL_SERVICE_NAME_EN;
    @l_2
    String COL_SERVICE_NAME_AR = PaymentHistoryColumns.COL_SERVICE_NAME_AR;
    @l_2
    String COL_AMOUNT = PaymentHistoryColumns.COL_AMOUNT;
    @l_2
    String COL_STATUS = PaymentHistoryColumns.COL_STATUS;
    @l_2
    String COL_TRANSACTION_TIME = PaymentHistoryColumns.COL_TRANSACTION_TIME;
    @l_2
    PaymentHistoryColumns COLUMNS = PaymentHistoryColumns.INSTANCE;

    @f0_2(onConflict = 1)
    void insert(@l_2 PaymentHistory paymentHistory);

    @l2_2
    int update(@l_2 PaymentHistory paymentHistory);

    @p_2
    void delete(@l_2 PaymentHistory paymentHistory);

    /**
     * Newest first by transactionTimeLong. The implementation repeats this SQL as a literal, so
     * renaming a column means changing both.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COL_TRANSACTION_TIME + " DESC")
    @l_2
    LiveData<List<PaymentHistory>> getAll();

    /**
     * Returns at most two rows. Rows with equal transactionTimeLong come back in no fixed order,
     * so which two win a tie is not defined.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COL_TRANSACTION_TIME + " DESC limit 2")
    @l_2
    LiveData<List<PaymentHistory>> getLatestTwo();

    @s0_2("DELETE FROM " + TABLE_NAME)
    void deleteAll();

    @f0_2(onConflict = 1)
    void insertAll(@l_2 List<PaymentHistory> paymentHistoryList);

    /**
     * Table and column names for PaymentHistory. The implementation's SQL spells the same names
     * out literally, so the two must stay equal.
     */
    final class PaymentHistoryColumns {

        @l_2
        public static final String TABLE_NAME = "PaymentHistory";

        @l_2
        public static final String COL_ID = "id";

        @l_2
        public static final String COL_SERVICE_ID = "serviceID";

        @l_2
        public static final String COL_PARENT_ID = "parentID";

        @l_2
        public static final String COL_REFERENCE_ID = "referenceID";

        @l_2
        public static final String COL_SPS_ID = "spsId";

        @l_2
        public static final String COL_SERVICE_NAME_EN = "serviceNameEn";

        @l_2
        public static final String COL_SERVICE_NAME_AR = "serviceNameAr";

        @l_2
        public static final String COL_AMOUNT = "amount";

        @l_2
        public static final String COL_STATUS = "status";

        @l_2
        public static final String COL_TRANSACTION_TIME = "transactionTimeLong";

        public static final PaymentHistoryColumns INSTANCE = new PaymentHistoryColumns();
    }
}
