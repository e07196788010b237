/*
 * Room data-access interface for the AppNotifications table, offering one-shot reads and writes
 * plus LiveData queries that Room re-runs whenever the table changes. The same table and column
 * names are published twice: as interface constants, and as static fields of a nested holder class
 * that COLUMNS points to through its single instance.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;

import com.alraro.app.data.model.db.AppNotification;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface AppNotificationDao {

    /**
     * Runs once on the caller's thread and has no ORDER BY, so rows come back in whatever order
     * SQLite yields.
     */
    @Query("SELECT * from AppNotifications")
    @NonNull
    List<AppNotification> getAll();

    /**
     * Strategy 1 is Room's REPLACE: if a stored row has the same primary key, it is removed and
     * this one written in its place, so inserting the same notification again overwrites it rather
     * than failing.
     */
    @Insert(onConflict = 1)
    void insert(@NonNull AppNotification appNotification);

    /**
     * Applies the same replace-on-conflict rule to each element of the list.
     */
    @Insert(onConflict = 1)
    void insertAll(@NonNull ArrayList<AppNotification> appNotifications);

    /**
     * Matches on primary key and returns the number of rows changed, so 0 means no stored row had
     * that key.
     */
    @Update
    int update(@NonNull AppNotification appNotification);

    /**
     * Only the primary key of the argument is used to find the row to remove.
     */
    @Delete
    void delete(@NonNull AppNotification appNotification);

    /**
     * The reference id is compared against column field1, not against id.
     */
    @Query("delete from AppNotifications WHERE field1 = :referenceId")
    void deleteByReferenceId(@NonNull String referenceId);

    @Query("delete from AppNotifications WHERE serviceid = :serviceid")
    void deleteByServiceId(@NonNull String serviceid);

    /**
     * Keeps only one service's rows. Rows whose serviceid is NULL also survive, because a SQL !=
     * comparison with NULL is never true.
     */
    @Query("delete from AppNotifications WHERE serviceid != :serviceid")
    void deleteExceptService(@NonNull String serviceid);

    /**
     * Unlike getAll, this query is not run on the caller's thread, and it emits a new list after
     * each write to AppNotifications.
     */
    @Query("SELECT * from AppNotifications")
    @NonNull
    LiveData<List<AppNotification>> observeAll();

    @Query("SELECT * from AppNotifications WHERE serviceid = :serviceid")
    @NonNull
    LiveData<List<AppNotification>> observeByServiceId(@NonNull String serviceid);

    @NonNull
    String TABLE_NAME = "AppNotifications";
    @NonNull
    String ACCIDENT_CATEGORY_TITLE = "Accident and other types of notifications";
    @NonNull
    String SERVICES_CATEGORY_TITLE = "Civic Services Notifications";
    @NonNull
    String COLUMN_ID = "id";
    @NonNull
    String COLUMN_NAV_TYPE = "navtype";
    @NonNull
    String COLUMN_SERVICE_ID = "serviceid";
    @NonNull
    String COLUMN_SUB_SERVICE_ID = "subserviceid";
    @NonNull
    String COLUMN_SERVICE_ICON_URL = "serviceIconUrl";
    @NonNull
    String COLUMN_ITEM_ID = "itemid";
    @NonNull
    String COLUMN_TITLE_EN = "titleEn";
    @NonNull
    String COLUMN_TITLE_AR = "titleAr";
    @NonNull
    String COLUMN_DESC = "desc";
    @NonNull
    String COLUMN_URL = "url";
    @NonNull
    String COLUMN_FIELD1 = "field1";
    @NonNull
    String COLUMN_FIELD2 = "field2";
    @NonNull
    String COLUMN_FIELD3 = "field3";
    @NonNull
    String COLUMN_FIELD4 = "field4";
    @NonNull
    String COLUMN_FIELD5 = "field5";
    @NonNull
    String COLUMN_CREATED_DATE = "createdDate";
    @NonNull
    AppNotificationDao.AppNotificationColumns COLUMNS = AppNotificationColumns.INSTANCE;

    /**
     * Holds the same values as the interface constants, so a renamed column must be changed in
     * both places to keep them equal.
     */
    final class AppNotificationColumns {
        @NonNull
        public static final String TABLE_NAME = "AppNotifications";
        @NonNull
        public static final String ACCIDENT_CATEGORY_TITLE = "Accident and other types of notifications";
        @NonNull
        public static final String SERVICES_CATEGORY_TITLE = "Civic Services Notifications";
        @NonNull
        public static final String COLUMN_ID = "id";
        @NonNull
        public static final String COLUMN_NAV_TYPE = "navtype";
        @NonNull
        public static final String COLUMN_SERVICE_ID = "serviceid";
        @NonNull
        public static final String COLUMN_SUB_SERVICE_ID = "subserviceid";
        @NonNull
        public static final String COLUMN_SERVICE_ICON_URL = "serviceIconUrl";
        @NonNull
        public static final String COLUMN_ITEM_ID = "itemid";
        @NonNull
        public static final String COLUMN_TITLE_EN = "titleEn";
        @NonNull
        public static final String COLUMN_TITLE_AR = "titleAr";
        @NonNull
        public static final String COLUMN_DESC = "desc";
        @NonNull
        public static final String COLUMN_URL = "url";
        @NonNull
        public static final String COLUMN_FIELD1 = "field1";
        @NonNull
        public static final String COLUMN_FIELD2 = "field2";
        @NonNull
        public static final String COLUMN_FIELD3 = "field3";
        @NonNull
        public static final String COLUMN_FIELD4 = "field4";
        @NonNull
        public static final String COLUMN_FIELD5 = "field5";
        @NonNull
        public static final String COLUMN_CREATED_DATE = "createdDate";
        public static final AppNotificationDao.AppNotificationColumns INSTANCE = new AppNotificationDao.AppNotificationColumns();
    }
}
