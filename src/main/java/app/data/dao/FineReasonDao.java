/*
 * Declares the Room operations and column-name constants for the FineReasons table, which
 * FineReasonDaoImpl implements. The constants appear twice: directly on the interface and in
 * FineReasonColumns, whose INSTANCE is exposed as COLUMNS. Both sets must match the column names
 * used in FineReasonDaoImpl's SQL.
 */
package app.data.dao;

import com.alraro.app.data.model.db.FineReason;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;

@androidx.room.Dao
public interface FineReasonDao {
    @org.jetbrains.annotations.NotNull
    public static final String TABLE_NAME = "FineReasons";

    @org.jetbrains.annotations.NotNull
    public static final String ID = "id";

    @org.jetbrains.annotations.NotNull
    public static final String REASON_ID = "reasonId";

    @org.jetbrains.annotations.NotNull
    public static final String DESC_EN = "desc_en";

    @org.jetbrains.annotations.NotNull
    public static final String DESC_AR = "desc_ar";

    @org.jetbrains.annotations.NotNull
    public static final FineReasonColumns COLUMNS = FineReasonColumns.INSTANCE;

    /**
     * FineReasonDaoImpl carries out both insert methods with INSERT OR REPLACE, so inserting a
     * reason whose key already exists overwrites the stored row.
     */
    @Insert(
        onConflict = 1
    )
    public abstract void insertAll(@org.jetbrains.annotations.NotNull ArrayList<FineReason> reasons);

    /**
     * FineReasonDaoImpl deletes by the id column alone, taking the value from getReasonIdAuto().
     */
    @androidx.room.Delete
    public abstract void delete(@org.jetbrains.annotations.NotNull FineReason reason);

    @Insert(
        onConflict = 1
    )
    public abstract void insertOrReplace(@org.jetbrains.annotations.NotNull FineReason reason);

    @Query("DELETE FROM FineReasons")
    public abstract void deleteAll();

    /**
     * The query has no ORDER BY, so callers get rows in whatever order SQLite returns them.
     */
    @org.jetbrains.annotations.NotNull
    @Query("SELECT * FROM FineReasons")
    public abstract List<FineReason> getAll();

    /**
     * Holds the same names as the interface constants. Its INSTANCE is the object that COLUMNS
     * points to.
     */
    public static final class FineReasonColumns {
        @org.jetbrains.annotations.NotNull
        public static final String TABLE_NAME = "FineReasons";

        @org.jetbrains.annotations.NotNull
        public static final String ID = "id";

        @org.jetbrains.annotations.NotNull
        public static final String REASON_ID = "reasonId";

        @org.jetbrains.annotations.NotNull
        public static final String DESC_EN = "desc_en";

        @org.jetbrains.annotations.NotNull
        public static final String DESC_AR = "desc_ar";
        public static final FineReasonColumns INSTANCE = new FineReasonColumns();
    }
}
