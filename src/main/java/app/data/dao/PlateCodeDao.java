/*
 * Room data-access interface for a PlateCodes table. It covers bulk and single inserts that
 * replace rows on key conflict, deletes, and lookups filtered by source, category, code or English
 * description. List queries sort first by orderId and then by the English or Arabic description,
 * so the caller picks the language order. Column names are exposed as constants that copy the
 * nested Columns holder.
 */
package app.data.dao;

import com.alraro.app.data.model.db.PlateCode;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Interface fields are implicitly public static final. The SQL below spells table and column names
 * as literals rather than using these constants, so renaming a value in Columns does not change
 * any query.
 */
@Dao
public interface PlateCodeDao {

    /*
     * Table and column names
     */
    @NonNull
    String TABLE_NAME = Columns.TABLE_NAME;
    @NonNull
    String ID = Columns.ID;
    @NonNull
    String CODE = Columns.CODE;
    @NonNull
    String DESC_EN = Columns.DESC_EN;
    @NonNull
    String DESC_AR = Columns.DESC_AR;
    @NonNull
    String DESC_CAT_EN = Columns.DESC_CAT_EN;
    @NonNull
    String DESC_CAT_AR = Columns.DESC_CAT_AR;
    @NonNull
    String SOURCE = Columns.SOURCE;
    @NonNull
    String CATEGORY = Columns.CATEGORY;
    @NonNull
    String ORDER_ID = Columns.ORDER_ID;

    /*
     * Static columns reference
     */
    @NonNull
    Columns COLUMNS = Columns.INSTANCE;

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted,
     * instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull ArrayList<PlateCode> plateCodes);

    @Query("DELETE FROM PlateCodes")
    void deleteAll();

    /**
     * lower() makes the secondary sort case-insensitive within one orderId: "bus" comes before
     * "Taxi", whereas a raw comparison would put "Taxi" first because uppercase letters sort
     * lower.
     */
    @NonNull
    @Query("SELECT * FROM PlateCodes order by orderId asc, lower(desc_en) asc")
    List<PlateCode> getAllSortedByEnglishDesc();

    /**
     * SQLite's built-in lower() folds only ASCII letters, so Arabic descriptions keep their raw
     * code-point order.
     */
    @NonNull
    @Query("SELECT * FROM PlateCodes order by orderId asc, lower(desc_ar) asc")
    List<PlateCode> getAllSortedByArabicDesc();

    @NonNull
    @Query("SELECT * FROM PlateCodes where source = :source order by orderId asc, lower(desc_ar) asc")
    List<PlateCode> getBySourceSortedByArabic(@NonNull String source);

    /**
     * Returns null when no row matches; if several match, Room returns the first row read.
     */
    @Nullable
    @Query("SELECT * FROM PlateCodes where source = :source and category = :category and code = :code")
    PlateCode findByCode(@NonNull String source, @NonNull String category, @NonNull String code);

    /**
     * Category is not filtered, so an English description shared by two categories can yield
     * either row; the match is exact and case-sensitive.
     */
    @Nullable
    @Query("SELECT * FROM PlateCodes where source = :source and desc_en = :desc")
    PlateCode findByDesc(@NonNull String source, @NonNull String desc);

    @Nullable
    @Query("SELECT * FROM PlateCodes where source = :source and category = :category and desc_en = :desc")
    PlateCode findByCategoryAndDescEn(@NonNull String source, @NonNull String category, @NonNull String desc);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull PlateCode plateCode);

    /**
     * Room deletes by the entity's primary key.
     */
    @Delete
    void delete(@NonNull PlateCode plateCode);

    @NonNull
    @Query("SELECT * FROM PlateCodes where source = :source and category = :category order by orderId asc, lower(desc_ar) asc")
    List<PlateCode> getBySourceAndCategorySortedByArabic(@NonNull String source, @NonNull String category);

    @NonNull
    @Query("SELECT * FROM PlateCodes where source = :source order by orderId asc, lower(desc_en) asc")
    List<PlateCode> getBySourceSortedByEnglish(@NonNull String source);

    @NonNull
    @Query("SELECT * FROM PlateCodes where source = :source and category = :category order by orderId asc, lower(desc_en) asc")
    List<PlateCode> getBySourceAndCategorySortedByEnglish(@NonNull String source, @NonNull String category);

    final class Columns {
        @NonNull
        public static final String TABLE_NAME = "PlateCodes";
        @NonNull
        public static final String ID = "id";
        @NonNull
        public static final String CODE = "code";
        @NonNull
        public static final String DESC_EN = "desc_en";
        @NonNull
        public static final String DESC_AR = "desc_ar";
        @NonNull
        public static final String DESC_CAT_EN = "desc_cat_en";
        @NonNull
        public static final String DESC_CAT_AR = "desc_cat_ar";
        @NonNull
        public static final String SOURCE = "source";
        @NonNull
        public static final String CATEGORY = "category";
        @NonNull
        public static final String ORDER_ID = "orderId";

        /**
         * Columns holds only static constants, so this shared instance carries no state of its
         * own.
         */
        public static final Columns INSTANCE = new Columns();
    }
}
