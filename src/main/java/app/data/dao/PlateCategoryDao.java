/*
 * Declares the lookup contract for plate categories. It provides replace-on-conflict inserts,
 * single-row and whole-table deletes, and an unordered read of the full table. Three filtered
 * reads match the source column, either alone or together with the code or the English
 * description. All reads are synchronous and return either a plain list or a single nullable row.
 */
package app.data.dao;

import com.alraro.app.data.model.db.PlateCategory;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

@Dao
public interface PlateCategoryDao {

    @NotNull
    String TABLE_NAME = PlateCategoryColumns.TABLE_NAME;
    @NotNull
    String COL_ID = PlateCategoryColumns.COL_ID;
    @NotNull
    String COL_CODE = PlateCategoryColumns.COL_CODE;
    @NotNull
    String COL_DESC_EN = PlateCategoryColumns.COL_DESC_EN;
    @NotNull
    String COL_DESC_AR = PlateCategoryColumns.COL_DESC_AR;
    @NotNull
    String COL_SOURCE = PlateCategoryColumns.COL_SOURCE;
    @NotNull
    String COL_ORDER_ID = PlateCategoryColumns.COL_ORDER_ID;
    @NotNull
    PlateCategoryColumns COLUMNS = PlateCategoryColumns.INSTANCE;

    /**
     * Conflict strategy 1 is REPLACE, which matches the INSERT OR REPLACE statement of the
     * implementing class.
     */
    @Insert(onConflict = 1)
    void insert(@NotNull PlateCategory plateCategory);

    @Query("SELECT * FROM " + TABLE_NAME)
    @NotNull
    List<PlateCategory> getAll();

    @Query("DELETE FROM " + TABLE_NAME)
    void deleteAll();

    @Insert(onConflict = 1)
    void insertAll(@NotNull ArrayList<PlateCategory> plateCategories);

    /**
     * The categoryId parameter is matched against the code column, not against id. The result is
     * null when no row has both values.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COL_SOURCE + " = :source AND " + COL_CODE + " = :categoryId")
    @Nullable
    PlateCategory findByCodeAndSource(@NotNull String source, @NotNull String categoryId);

    /**
     * Returns null when no row has both the given source and the given English description.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE " + COL_SOURCE + " = :source AND " + COL_DESC_EN + " = :categoryDesc")
    @Nullable
    PlateCategory findByDescriptionEn(@NotNull String source, @NotNull String categoryDesc);

    /**
     * Returns every category with the given source, or an empty list when there are none.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " where " + COL_SOURCE + " = :source")
    @NotNull
    List<PlateCategory> findBySource(@NotNull String source);

    @Delete
    void delete(@NotNull PlateCategory category);

    /**
     * Holds the literal names; the implementing class repeats them in its SQL and cursor lookups,
     * so both must change together.
     */
    final class PlateCategoryColumns {

        @NotNull
        public static final String TABLE_NAME = "PlateCategories";

        @NotNull
        public static final String COL_ID = "id";

        @NotNull
        public static final String COL_CODE = "code";

        @NotNull
        public static final String COL_DESC_EN = "desc_en";

        @NotNull
        public static final String COL_DESC_AR = "desc_ar";

        @NotNull
        public static final String COL_SOURCE = "source";

        @NotNull
        public static final String COL_ORDER_ID = "orderId";

        public static final PlateCategoryColumns INSTANCE = new PlateCategoryColumns();
    }
}
