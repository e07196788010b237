/*
 * A Room data-access interface for the GeneralDepartments table, whose rows are kept per language:
 * each @Query method filters on the language column, so one department can appear once for each
 * language id. Column names are held as literals in the nested GenDepartmentColumns class and
 * copied into interface constants. The @Query strings are built by concatenating these constants,
 * which Java allows in annotations because every piece is a compile-time constant. Reads split
 * into single-row lookups, plain lists and LiveData streams. The station lists other than
 * searchSmartStations keep only rows whose latitude and longitude are both nonzero.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.GenDepartmentItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface GenDepartmentDao {
    /**
     * Each interface constant copies the matching GenDepartmentColumns value, so renaming a column
     * in the nested class changes every query below at compile time.
     */
    @NotNull String TABLE_NAME = GenDepartmentColumns.TABLE_NAME;
    @NotNull String COLUMN_ID = GenDepartmentColumns.COLUMN_ID;
    @NotNull String COLUMN_OSS_CODE = GenDepartmentColumns.COLUMN_OSS_CODE;
    @NotNull String COLUMN_MANAGER_ID = GenDepartmentColumns.COLUMN_MANAGER_ID;
    @NotNull String COLUMN_NAME = GenDepartmentColumns.COLUMN_NAME;
    @NotNull String COLUMN_SHORT_NAME = GenDepartmentColumns.COLUMN_SHORT_NAME;
    @NotNull String COLUMN_MANAGER_NAME = GenDepartmentColumns.COLUMN_MANAGER_NAME;
    @NotNull String COLUMN_MANAGER_EMAIL = GenDepartmentColumns.COLUMN_MANAGER_EMAIL;
    @NotNull String COLUMN_IMAGE = GenDepartmentColumns.COLUMN_IMAGE;
    @NotNull String COLUMN_WEB_IMAGE = GenDepartmentColumns.COLUMN_WEB_IMAGE;
    @NotNull String COLUMN_LATITUDE = GenDepartmentColumns.COLUMN_LATITUDE;
    @NotNull String COLUMN_LONGITUDE = GenDepartmentColumns.COLUMN_LONGITUDE;
    @NotNull String COLUMN_DIRECT_LINE = GenDepartmentColumns.COLUMN_DIRECT_LINE;
    @NotNull String COLUMN_ADDRESS = GenDepartmentColumns.COLUMN_ADDRESS;
    @NotNull String COLUMN_VOICE_KEY = GenDepartmentColumns.COLUMN_VOICE_KEY;
    @NotNull String COLUMN_POLICE_STATION = GenDepartmentColumns.COLUMN_POLICE_STATION;
    @NotNull String COLUMN_SMART_POLICE_STATION = GenDepartmentColumns.COLUMN_SMART_POLICE_STATION;
    @NotNull String COLUMN_QUEUE_SYS_EXIST = GenDepartmentColumns.COLUMN_QUEUE_SYS_EXIST;
    @NotNull String COLUMN_IS_ACTIVE = GenDepartmentColumns.COLUMN_IS_ACTIVE;
    @NotNull String COLUMN_LANGUAGE = GenDepartmentColumns.COLUMN_LANGUAGE;
    /**
     * A shared instance of the column holder, so the names can be reached through an object as
     * well as statically.
     */
    @NotNull GenDepartmentColumns COLUMNS = GenDepartmentColumns.INSTANCE;

    /**
     * onConflict 1 is Room's REPLACE strategy: an entry that clashes with a stored row on a unique
     * key overwrites that row instead of failing the batch.
     */
    @Insert(onConflict = 1)
    void insertAll(@NotNull List<GenDepartmentItem> entries);

    /**
     * Removes every department row of one language, whatever its station flags; rows of other
     * languages stay.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    /**
     * Both language and ossCode must match, so the result is null when this language has no row
     * with the code, even if another language does.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_OSS_CODE + " = :id")
    @Nullable GenDepartmentItem findByOssCode(@NotNull String languageId, @NotNull String id);

    /**
     * Keeps smart stations with a usable map position: smartPoliceStation must be 1 and both
     * coordinates nonzero, so a row at latitude 24.7 and longitude 0 is dropped. A row with a NULL
     * coordinate is dropped too, because NULL <> 0 is not true in SQL.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SMART_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @NotNull List<GenDepartmentItem> findSmartStations(@NotNull String languageId);


    /**
     * Uses the same coordinate filter as findSmartStations but checks the policeStation flag; a
     * row with both flags set appears in both lists.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @NotNull List<GenDepartmentItem> findPoliceStations(@NotNull String languageId);


    /**
     * Runs the same SQL as findPoliceStations, wrapped in LiveData so Room re-runs it and emits a
     * fresh list after writes to the table.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @NotNull LiveData<List<GenDepartmentItem>> observePoliceStations(@NotNull String languageId);

    /**
     * Adds the smartPoliceStation = 1 check to findByOssCode, so a code that belongs to a plain
     * department yields null; no coordinate filter applies.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_OSS_CODE + " = :id and " + COLUMN_SMART_POLICE_STATION + " = 1")
    @Nullable GenDepartmentItem findSmartStationByOssCode(@NotNull String languageId, @NotNull String id);


    /**
     * Searches name by substring: text "north" becomes the pattern %north% and matches "North
     * Gate", since SQLite LIKE ignores ASCII case by default. A % or _ inside text acts as a
     * wildcard, and empty text matches every non-null name that passes the flag and coordinate
     * filters.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_NAME + " LIKE '%' || :text || '%' and " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @NotNull List<GenDepartmentItem> searchPoliceStations(@NotNull String languageId, @NotNull String text);

    /**
     * Does the same name search for smart stations but has no coordinate check, so it can return
     * rows that findSmartStations leaves out.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_NAME + " LIKE '%' || :text || '%' and " + COLUMN_SMART_POLICE_STATION + " = 1")
    @NotNull List<GenDepartmentItem> searchSmartStations(@NotNull String languageId, @NotNull String text);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SMART_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @NotNull LiveData<List<GenDepartmentItem>> observeSmartStations(@NotNull String languageId);

    /**
     * Holds the literal table and column names the SQL above is built from; the queries only work
     * while these match the table's real column names.
     */
    final class GenDepartmentColumns {
        @NotNull public static final String TABLE_NAME = "GeneralDepartments";
        @NotNull public static final String COLUMN_ID = "id";
        @NotNull public static final String COLUMN_OSS_CODE = "ossCode";
        @NotNull public static final String COLUMN_MANAGER_ID = "managerId";
        @NotNull public static final String COLUMN_NAME = "name";
        @NotNull public static final String COLUMN_SHORT_NAME = "shortName";
        @NotNull public static final String COLUMN_MANAGER_NAME = "managerName";
        @NotNull public static final String COLUMN_MANAGER_EMAIL = "managerEmail";
        @NotNull public static final String COLUMN_IMAGE = "image";
        @NotNull public static final String COLUMN_WEB_IMAGE = "webImage";
        @NotNull public static final String COLUMN_LATITUDE = "latitude";
        @NotNull public static final String COLUMN_LONGITUDE = "longitude";
        @NotNull public static final String COLUMN_DIRECT_LINE = "directLine";
        @NotNull public static final String COLUMN_ADDRESS = "address";
        @NotNull public static final String COLUMN_VOICE_KEY = "voiceKey";
        @NotNull public static final String COLUMN_POLICE_STATION = "policeStation";
        @NotNull public static final String COLUMN_SMART_POLICE_STATION = "smartPoliceStation";
        @NotNull public static final String COLUMN_QUEUE_SYS_EXIST = "queueSysExist";
        @NotNull public static final String COLUMN_IS_ACTIVE = "isActive";
        @NotNull public static final String COLUMN_LANGUAGE = "language";
        public static final GenDepartmentColumns INSTANCE = new GenDepartmentColumns();
    }
}
