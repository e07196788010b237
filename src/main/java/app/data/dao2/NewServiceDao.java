/*
 * Room data-access interface for the NewServices table, whose rows are grouped by a language
 * column. Every read and the bulk delete are limited to one language value, while inserts keep
 * whatever language each row carries. Column names are published both as interface constants and
 * through the nested NewServiceColumns holder.
 */
package app.data.dao2;

import androidx.annotation.NonNull;

import com.alraro.app.data.model.db.NewService;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface NewServiceDao {

    @Query("delete from NewServices where language = :languageId")
    void deleteByLanguage(@NonNull String languageId);

    /**
     * Strategy 1 is Room's REPLACE, so a row with a clashing primary key overwrites the stored
     * one. The returned list holds one row id per input element, in input order.
     */
    @Insert(onConflict = 1)
    @NonNull
    List<Long> insertAll(@NonNull ArrayList<NewService> newServices);

    /**
     * Rows are sorted by orderid ascending; when several rows share an orderid, SQLite leaves
     * their relative order unspecified.
     */
    @Query("select * from NewServices where language = :languageId order by orderid asc")
    @NonNull
    List<NewService> selectByLanguage(@NonNull String languageId);

    /**
     * Returns 0, not null, when no row has that language.
     */
    @Query("select COUNT(*) from NewServices where language = :languageId")
    int countByLanguage(@NonNull String languageId);

    @NonNull
    String TABLE_NAME = "NewServices";
    @NonNull
    String COLUMN_ID = "id";
    @NonNull
    String COLUMN_SERVICE_ID = "serviceid";
    @NonNull
    String COLUMN_PARENT_ID = "parentid";
    @NonNull
    String COLUMN_ICON_URL = "iconurl";
    @NonNull
    String COLUMN_ORDER_ID = "orderid";
    @NonNull
    String COLUMN_SERVICE_NAME = "servicename";
    @NonNull
    String COLUMN_SHORT_DESC = "short_desc";
    @NonNull
    String COLUMN_LINK = "link";
    @NonNull
    String COLUMN_LANGUAGE = "language";
    @NonNull
    NewServiceDao.NewServiceColumns COLUMNS = NewServiceColumns.INSTANCE;

    final class NewServiceColumns {
        @NonNull
        public static final String TABLE_NAME = "NewServices";
        @NonNull
        public static final String COLUMN_ID = "id";
        @NonNull
        public static final String COLUMN_SERVICE_ID = "serviceid";
        @NonNull
        public static final String COLUMN_PARENT_ID = "parentid";
        @NonNull
        public static final String COLUMN_ICON_URL = "iconurl";
        @NonNull
        public static final String COLUMN_ORDER_ID = "orderid";
        @NonNull
        public static final String COLUMN_SERVICE_NAME = "servicename";
        @NonNull
        public static final String COLUMN_SHORT_DESC = "short_desc";
        @NonNull
        public static final String COLUMN_LINK = "link";
        @NonNull
        public static final String COLUMN_LANGUAGE = "language";
        public static final NewServiceDao.NewServiceColumns INSTANCE = new NewServiceDao.NewServiceColumns();
    }
}
