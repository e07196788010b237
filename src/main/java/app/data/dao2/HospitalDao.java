/*
 * A Room interface for the Hospitals table, whose rows are stored per language. Callers can list
 * or delete one language's hospitals, batch-insert with replacement, or look one up by hospitalId.
 * The @Query strings are assembled from the HospitalColumns constants, which are compile-time
 * constants and so valid in annotations.
 */
package app.data.dao2;

import com.alraro.app.data.model.db.HospitalItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface HospitalDao {
    @NotNull String TABLE_NAME = HospitalColumns.TABLE_NAME;
    @NotNull String COLUMN_ID = HospitalColumns.COLUMN_ID;
    @NotNull String COLUMN_HOSPITAL_ID = HospitalColumns.COLUMN_HOSPITAL_ID;
    @NotNull String COLUMN_NAME = HospitalColumns.COLUMN_NAME;
    @NotNull String COLUMN_ADDRESS = HospitalColumns.COLUMN_ADDRESS;
    @NotNull String COLUMN_PHONE_NUMBER = HospitalColumns.COLUMN_PHONE_NUMBER;
    @NotNull String COLUMN_WEBSITE = HospitalColumns.COLUMN_WEBSITE;
    @NotNull String COLUMN_LATITUDE = HospitalColumns.COLUMN_LATITUDE;
    @NotNull String COLUMN_LONGITUDE = HospitalColumns.COLUMN_LONGITUDE;
    @NotNull String COLUMN_IMAGE = HospitalColumns.COLUMN_IMAGE;
    @NotNull String COLUMN_LANGUAGE = HospitalColumns.COLUMN_LANGUAGE;
    @NotNull HospitalColumns COLUMNS = HospitalColumns.INSTANCE;

    /**
     * Returns every hospital of the language, or an empty list; there is no ORDER BY, so row order
     * is left to SQLite.
     */
    @NotNull
    @Query("select * from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId")
    List<HospitalItem> findByLanguage(@NotNull String languageId);

    /**
     * onConflict 1 is Room's REPLACE strategy, so an entry that clashes with a stored row on a
     * unique key overwrites it; the result holds one row id per entry.
     */
    @Insert(onConflict = 1)
    @NotNull
    List<Long> insertAll(@NotNull ArrayList<HospitalItem> entries);

    /**
     * Clears only the given language's hospitals.
     */
    @Query("delete from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    /**
     * The same hospitalId under another language does not match; the result is null when nothing
     * matches.
     */
    @Nullable
    @Query("SELECT * FROM " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId and " + COLUMN_HOSPITAL_ID + " = :id")
    HospitalItem findByHospitalId(@NotNull String languageId, @NotNull String id);

    /**
     * Holds the literal table and column names; changing one here changes every query above at
     * compile time.
     */
    final class HospitalColumns {
        @NotNull public static final String TABLE_NAME = "Hospitals";
        @NotNull public static final String COLUMN_ID = "id";
        @NotNull public static final String COLUMN_HOSPITAL_ID = "hospitalId";
        @NotNull public static final String COLUMN_NAME = "name";
        @NotNull public static final String COLUMN_ADDRESS = "address";
        @NotNull public static final String COLUMN_PHONE_NUMBER = "phoneNumber";
        @NotNull public static final String COLUMN_WEBSITE = "website";
        @NotNull public static final String COLUMN_LATITUDE = "latitude";
        @NotNull public static final String COLUMN_LONGITUDE = "longitude";
        @NotNull public static final String COLUMN_IMAGE = "image";
        @NotNull public static final String COLUMN_LANGUAGE = "language";
        public static final HospitalColumns INSTANCE = new HospitalColumns();
    }
}
