/*
 * Declares the Room data-access interface for the ActivityFeedTransactions table. String constants
 * name the table and its columns, and the query annotations splice those constants into their SQL.
 * Rows are written by insert and insertAll, which replace on conflict, and by update and delete.
 * Rows are read either as a LiveData list limited to the two newest rows, or as a one-shot list of
 * all rows. The nested columns class mirrors every constant so callers can reach them through the
 * one COLUMNS instance.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alraro.app.data.model.db.ActivityFeedTransaction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface ActivityFeedTransactionDao {

    /**
     * Both SELECT queries build their FROM clause from this constant, but deleteAll writes the
     * table name out literally, so renaming the table means changing both places.
     */
    @NotNull
    String TABLE_NAME = "ActivityFeedTransactions";

    // Columns
    @NotNull
    String ID = "id";

    @NotNull
    String SERVICE_ID = "serviceId";
    @NotNull
    String SPS_ID = "spsId";
    @NotNull
    String PARENT_SERVICE_ID = "parentServiceId";
    @NotNull
    String REFERENCE_NO = "referenceNo";
    @NotNull
    String SERVICE_NAME_EN = "serviceNameEN";
    @NotNull
    String SERVICE_NAME_AR = "serviceNameAR";
    @NotNull
    String AMOUNT = "amount";
    @NotNull
    String STATUS = "status";
    @NotNull
    String STATUS_AR = "statusAr";
    @NotNull
    String TRANSACTION_STATUS_EN = "transactionStatusEn";
    @NotNull
    String PERCENT = "percent";

    @NotNull
    String LATITUDE = "latitude";
    @NotNull
    String LONGITUDE = "longitude";

    @NotNull
    String ROW_NUMBER = "rowNumber";
    @NotNull
    String TOTAL_ROWS = "totalRows";
    @NotNull
    String TRANSACTION_DATE = "transactionDate";
    @NotNull
    String CREATED_DATE = "createdDate";
    /**
     * Both read queries sort on this column in descending order, so a larger value means a newer
     * row that appears earlier in the results.
     */
    @NotNull
    String TRANSACTION_TIME_LONG = "transactionTimeLong";

    /**
     * Holds static copies of the interface constants, and the private constructor leaves COLUMNS
     * as its only instance.
     */
    final class ActivityFeedTransactionColumns {
        @NotNull
        public static final String TABLE_NAME = ActivityFeedTransactionDao.TABLE_NAME;

        @NotNull
        public static final String ID = ActivityFeedTransactionDao.ID;
        @NotNull
        public static final String SERVICE_ID = ActivityFeedTransactionDao.SERVICE_ID;
        @NotNull
        public static final String SPS_ID = ActivityFeedTransactionDao.SPS_ID;
        @NotNull
        public static final String PARENT_SERVICE_ID = ActivityFeedTransactionDao.PARENT_SERVICE_ID;
        @NotNull
        public static final String REFERENCE_NO = ActivityFeedTransactionDao.REFERENCE_NO;
        @NotNull
        public static final String SERVICE_NAME_EN = ActivityFeedTransactionDao.SERVICE_NAME_EN;
        @NotNull
        public static final String SERVICE_NAME_AR = ActivityFeedTransactionDao.SERVICE_NAME_AR;
        @NotNull
        public static final String AMOUNT = ActivityFeedTransactionDao.AMOUNT;
        @NotNull
        public static final String STATUS = ActivityFeedTransactionDao.STATUS;
        @NotNull
        public static final String STATUS_AR = ActivityFeedTransactionDao.STATUS_AR;
        @NotNull
        public static final String TRANSACTION_STATUS_EN = ActivityFeedTransactionDao.TRANSACTION_STATUS_EN;
        @NotNull
        public static final String PERCENT = ActivityFeedTransactionDao.PERCENT;
        @NotNull
        public static final String LATITUDE = ActivityFeedTransactionDao.LATITUDE;
        @NotNull
        public static final String LONGITUDE = ActivityFeedTransactionDao.LONGITUDE;
        @NotNull
        public static final String ROW_NUMBER = ActivityFeedTransactionDao.ROW_NUMBER;
        @NotNull
        public static final String TOTAL_ROWS = ActivityFeedTransactionDao.TOTAL_ROWS;
        @NotNull
        public static final String TRANSACTION_DATE = ActivityFeedTransactionDao.TRANSACTION_DATE;
        @NotNull
        public static final String CREATED_DATE = ActivityFeedTransactionDao.CREATED_DATE;
        @NotNull
        public static final String TRANSACTION_TIME_LONG = ActivityFeedTransactionDao.TRANSACTION_TIME_LONG;

        public static final ActivityFeedTransactionColumns COLUMNS = new ActivityFeedTransactionColumns();

        private ActivityFeedTransactionColumns() {
        }
    }

    /**
     * Exposes the nested class's single instance, so callers can write COLUMNS.AMOUNT and similar.
     */
    @NotNull
    ActivityFeedTransactionColumns COLUMNS = ActivityFeedTransactionColumns.COLUMNS;

    /**
     * REPLACE deletes any existing row that conflicts on a key and writes the new one instead of
     * failing, so inserting a batch again refreshes the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<ActivityFeedTransaction> activityFeedTransactionList);

    /**
     * Returns at most two rows, those with the largest transactionTimeLong, and rows that tie on
     * it come back in no fixed order. Room re-runs the query and posts a new list to observers
     * when the table changes. An empty table yields an empty list.
     */
    @NotNull
    @Query("SELECT *" +
            " FROM " + TABLE_NAME +
            " ORDER BY " + TRANSACTION_TIME_LONG + " DESC limit 2" +
            "")
    LiveData<List<ActivityFeedTransaction>> observeAll();

    /**
     * Room matches the row to delete on the entity's primary key alone.
     */
    @Delete
    void delete(@NotNull ActivityFeedTransaction activityFeedTransaction);

    @Query("DELETE FROM ActivityFeedTransactions")
    void deleteAll();

    /**
     * Returns the number of rows changed, which is 0 when no stored row has the entity's primary
     * key.
     */
    @Update
    int update(@NotNull ActivityFeedTransaction activityFeedTransaction);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull ActivityFeedTransaction activityFeedTransaction);

    /**
     * Returns all rows, newest first, and blocks the calling thread until it finishes.
     */
    @NotNull
    @Query("SELECT *" +
            " FROM " + TABLE_NAME +
            " ORDER BY " + TRANSACTION_TIME_LONG + " DESC" +
            "")
    List<ActivityFeedTransaction> getAll();
}
