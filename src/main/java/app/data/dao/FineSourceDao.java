/*
 * Declares the Room operations and column-name constants for the FineSources table. It mirrors
 * FineReasonDao, but uses a sourceId column and offers two sorted reads. The names are held both
 * on the interface and in FineSourceColumns, which is reached through COLUMNS. Renaming a column
 * means changing both sets and the query strings below.
 */
package app.data.dao;

import com.alraro.app.data.model.db.FineSource;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;

@androidx.room.Dao
public interface FineSourceDao {
    @org.jetbrains.annotations.NotNull
    public static final String TABLE_NAME = "FineSources";

    @org.jetbrains.annotations.NotNull
    public static final String ID = "id";

    @org.jetbrains.annotations.NotNull
    public static final String SOURCE_ID = "sourceId";

    @org.jetbrains.annotations.NotNull
    public static final String DESC_EN = "desc_en";

    @org.jetbrains.annotations.NotNull
    public static final String DESC_AR = "desc_ar";

    @org.jetbrains.annotations.NotNull
    public static final FineSourceColumns COLUMNS = FineSourceColumns.INSTANCE;

    @Insert(
        onConflict = 1
    )
    public abstract void insertAll(@org.jetbrains.annotations.NotNull ArrayList<FineSource> sources);

    /**
     * Sorts ascending by desc_en. Under SQLite's ordering rules, rows with a NULL desc_en come
     * first.
     */
    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM FineSources order by desc_en asc")
    public abstract List<FineSource> getAllOrderedByEnglish();

    /**
     * Same as getAllOrderedByEnglish but sorted on desc_ar, so the two lists can come back in
     * different orders.
     */
    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM FineSources order by desc_ar asc")
    public abstract List<FineSource> getAllOrderedByArabic();

    /**
     * Room finds the row to delete by the entity's primary key.
     */
    @androidx.room.Delete
    public abstract void delete(@org.jetbrains.annotations.NotNull FineSource source);

    @Query("DELETE FROM FineSources")
    public abstract void deleteAll();

    @Insert(
        onConflict = 1
    )
    public abstract void insertOrReplace(@org.jetbrains.annotations.NotNull FineSource source);

    /**
     * Holds the same names as the interface constants. Its INSTANCE is the object that COLUMNS
     * points to.
     */
    public static final class FineSourceColumns {
        @org.jetbrains.annotations.NotNull
        public static final String TABLE_NAME = "FineSources";

        @org.jetbrains.annotations.NotNull
        public static final String ID = "id";

        @org.jetbrains.annotations.NotNull
        public static final String SOURCE_ID = "sourceId";

        @org.jetbrains.annotations.NotNull
        public static final String DESC_EN = "desc_en";

        @org.jetbrains.annotations.NotNull
        public static final String DESC_AR = "desc_ar";
        public static final FineSourceColumns INSTANCE = new FineSourceColumns();
    }
}
