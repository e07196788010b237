/*
 * Room access to the Masters table, whose MasterItem rows are keyed by masterId and language and
 * form a tree through parentId. Read queries mostly return active rows (active == 1) of one
 * language, filtered by type code and the sideMenu flag, and ordered by orderId ascending or
 * lastUsedTime descending. The query strings are compile-time concatenations of the interface
 * constants; MasterColumns repeats the same values but is not read by any query, so editing only
 * it changes no SQL. Writes replace rows on conflict, stamp lastUsedTime, and delete by id list or
 * language.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.MasterItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MasterDao {
    /**
     * Room checks these names against the MasterItem table at compile time, so a renamed column
     * breaks the build rather than a query at runtime.
     */
    String TABLE_NAME = "Masters";

    String COLUMN_ID = "id";
    String COLUMN_MASTER_ID = "masterId";
    String COLUMN_PARENT_ID = "parentId";
    String COLUMN_SERVICE_ID = "serviceId";
    String COLUMN_TITLE = "title";
    String COLUMN_DESCRIPTION = "description";
    String COLUMN_TYPE = "type";
    String COLUMN_ICON_URL = "iconUrl";
    String COLUMN_SERVICE_URL = "serviceUrl";
    String COLUMN_ACTIVE = "active";
    String COLUMN_FAVORITE = "favorite";
    String COLUMN_HOME = "home";
    String COLUMN_SIDE_MENU = "sideMenu";
    String COLUMN_ORDER_ID = "orderId";
    String COLUMN_LAST_USED_TIME = "lastUsedTime";
    String COLUMN_LANGUAGE = "language";

    /**
     * Codes stored in the type column; FLAG_OFF is the sideMenu value for items outside the side
     * menu. TYPE_EXTRA (9) is in neither list, so no type-filtered query returns those rows.
     */
    int TYPE_NONE = 0;
    int FLAG_OFF = 0;
    int TYPE_FORM = 2;
    int TYPE_SERVICE = 3;
    int TYPE_LINK = 8;
    int TYPE_EXTRA = 9;
    int TYPE_PAGE = 10;
    int TYPE_DEEP_LINK = 11;

    /**
     * Resolves to "0,2,3,8,10,11" and is spliced into IN (...). The short list, "0,3,10,11",
     * leaves out forms and links.
     */
    String TYPES_LIST = TYPE_NONE + "," + TYPE_FORM + "," +
            TYPE_SERVICE + "," + TYPE_LINK + "," + TYPE_PAGE + "," + TYPE_DEEP_LINK;

    String TYPES_SHORT_LIST = TYPE_NONE + "," + TYPE_SERVICE + "," + TYPE_PAGE + "," + TYPE_DEEP_LINK;

    /**
     * There is no language filter, so one row per stored language can come back.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_MASTER_ID + " = :id")
    List<MasterItem> getByMasterId(@NotNull String id);

    /**
     * Top-level (parentId 0), active, non-side-menu forms. SQLite treats == and = the same here.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SIDE_MENU + " == " + FLAG_OFF
            + " AND " + COLUMN_ACTIVE + " == 1 AND " + COLUMN_PARENT_ID + " = 0 AND " + COLUMN_TYPE + " = " + TYPE_FORM
            + " ORDER BY " + COLUMN_ORDER_ID + " ASC")
    List<MasterItem> getRootServices(@NotNull String languageId);

    /**
     * Most recently used first, with no LIMIT, so every matching row is returned.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SIDE_MENU + " = " + FLAG_OFF
            + " AND " + COLUMN_ACTIVE + " == 1 and " + COLUMN_TYPE + " in (" + TYPES_SHORT_LIST + ") ORDER BY " + COLUMN_LAST_USED_TIME + " DESC")
    List<MasterItem> getRecentlyUsed(@NotNull String languageId);

    /**
     * The same query as getRecentlyUsed, but the LiveData re-runs and emits whenever the table
     * changes.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SIDE_MENU + " = " + FLAG_OFF
            + " AND " + COLUMN_ACTIVE + " == 1 and " + COLUMN_TYPE + " in (" + TYPES_SHORT_LIST + ") ORDER BY " + COLUMN_LAST_USED_TIME + " DESC")
    LiveData<List<MasterItem>> observeRecentlyUsed(@NotNull String languageId);

    /**
     * There is no sideMenu filter, so both menu and non-menu children are returned.
     * getChildrenByRecent runs the same filter ordered by lastUsedTime.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_PARENT_ID + " = :parentId and "
            + COLUMN_ACTIVE + " == 1 and " + COLUMN_TYPE + " in (" + TYPES_LIST + ") ORDER BY " + COLUMN_ORDER_ID + " ASC")
    List<MasterItem> getChildren(@NotNull String languageId, @NotNull String parentId);

    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_PARENT_ID + " = :parentId and " + COLUMN_ACTIVE + " == 1 and "
            + COLUMN_TYPE + " in (" + TYPES_LIST + ") ORDER BY " + COLUMN_LAST_USED_TIME + " DESC")
    List<MasterItem> getChildrenByRecent(@NotNull String languageId, @NotNull String parentId);

    /**
     * Returns null when nothing matches; if several rows match, Room returns the first.
     */
    @Nullable
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_MASTER_ID + " = :id")
    MasterItem findByLanguageAndMasterId(@NotNull String languageId, @NotNull String id);

    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_MASTER_ID + " = :id")
    LiveData<MasterItem> observeByMasterId(@NotNull String languageId, @NotNull String id);

    /**
     * Side-menu queries apply no type filter. Roots are rows with parentId 0.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SIDE_MENU + " == 1"
            + " AND " + COLUMN_ACTIVE + " == 1 AND " + COLUMN_PARENT_ID + " = 0" + " ORDER BY " + COLUMN_ORDER_ID + " ASC")
    MasterItem[] getSideMenuRoots(@NotNull String languageId);

    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SIDE_MENU + " == 1"
            + " AND " + COLUMN_ACTIVE + " == 1 AND " + COLUMN_PARENT_ID + " = :parentId" + " ORDER BY " + COLUMN_ORDER_ID + " ASC")
    MasterItem[] getSideMenuChildren(@NotNull String languageId, @NotNull String parentId);

    /**
     * LIKE with '%' on both sides matches a substring anywhere in the title, ignoring ASCII case
     * in SQLite. Empty text matches every title, and % or _ inside text act as wildcards.
     */
    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_PARENT_ID + " = :parentId AND "
            + COLUMN_SIDE_MENU + " == 1 and " + COLUMN_ACTIVE + " == 1 AND " + COLUMN_TITLE + " LIKE '%' || :text || '%' ORDER BY " + COLUMN_ORDER_ID + " ASC")
    List<MasterItem> searchSideMenu(@NotNull String languageId, @NotNull String parentId, @NotNull String text);

    @NotNull
    @Query("SELECT * FROM " + TABLE_NAME)
    List<MasterItem> getAll();

    /**
     * A row that conflicts on a key is deleted and the new one is inserted, so the stored row
     * takes all its values from the new item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<MasterItem> items);

    /**
     * There is no language filter, so every language's copy of the id gets the same timestamp. Its
     * unit is whatever the caller passes.
     */
    @Query("UPDATE " + TABLE_NAME + " SET " + COLUMN_LAST_USED_TIME + " = :dateTime WHERE " + COLUMN_MASTER_ID + " = :id")
    void updateLastUsedTime(@NotNull String id, long dateTime);

    /**
     * Room expands the list into one bind parameter per id; an empty list deletes nothing.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_MASTER_ID + " in (:list)")
    void deleteByMasterIds(@NotNull List<String> list);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    @NotNull
    MasterColumns COLUMNS = MasterColumns.INSTANCE;

    /**
     * Repeats the interface constants value for value, and INSTANCE is what COLUMNS exposes.
     */
    final class MasterColumns {
        public static final String TABLE_NAME = "Masters";

        public static final String COLUMN_ID = "id";
        public static final String COLUMN_MASTER_ID = "masterId";
        public static final String COLUMN_PARENT_ID = "parentId";
        public static final String COLUMN_SERVICE_ID = "serviceId";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_ICON_URL = "iconUrl";
        public static final String COLUMN_SERVICE_URL = "serviceUrl";
        public static final String COLUMN_ACTIVE = "active";
        public static final String COLUMN_FAVORITE = "favorite";
        public static final String COLUMN_HOME = "home";
        public static final String COLUMN_SIDE_MENU = "sideMenu";
        public static final String COLUMN_ORDER_ID = "orderId";
        public static final String COLUMN_LAST_USED_TIME = "lastUsedTime";
        public static final String COLUMN_LANGUAGE = "language";

        public static final int TYPE_NONE = 0;
        public static final int FLAG_OFF = 0;
        public static final int TYPE_FORM = 2;
        public static final int TYPE_SERVICE = 3;
        public static final int TYPE_LINK = 8;
        public static final int TYPE_EXTRA = 9;
        public static final int TYPE_PAGE = 10;
        public static final int TYPE_DEEP_LINK = 11;

        public static final String TYPES_LIST = TYPE_NONE + "," + TYPE_FORM + "," +
                TYPE_SERVICE + "," + TYPE_LINK + "," + TYPE_PAGE + "," + TYPE_DEEP_LINK;

        public static final String TYPES_SHORT_LIST = TYPE_NONE + "," + TYPE_SERVICE + "," + TYPE_PAGE + "," + TYPE_DEEP_LINK;

        public static final MasterColumns INSTANCE = new MasterColumns();
    }
}
