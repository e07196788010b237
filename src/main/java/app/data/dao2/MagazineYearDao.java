/*
 * Declares the Room queries on MagazineYearTable, each scoped to one language: a bulk insert, a
 * delete, a count, a LiveData list with year descending, and per-magazine lookups limited to rows
 * whose no_of_issues is above 0. MagazineYearDaoImpl supplies the bodies. The column names are
 * kept twice as constants, on the interface and in Columns, and Companion points at
 * Columns.INSTANCE.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.MagazineYear;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface MagazineYearDao {

    String TABLE_NAME = "MagazineYearTable";
    String COLUMN_ID = "id";
    String COLUMN_MAGAZINE_ID = "magazine_id";
    String COLUMN_YEAR = "year";
    String COLUMN_IMG_SRC = "img_src";
    String COLUMN_NO_OF_ISSUES = "no_of_issues";
    String COLUMN_LANGUAGE = "language";
    Columns Companion = Columns.INSTANCE;

    @Query("delete from MagazineYearTable where language = :languageId")
    void deleteByLanguage(String languageId);

    /**
     * The implementation runs this as INSERT OR REPLACE, so an incoming row that clashes with a
     * stored one replaces it. The result holds one row id for each element written.
     */
    @androidx.room.Insert(onConflict = 1)
    List<Long> insertAll(ArrayList<MagazineYear> years);

    @Query("select * from MagazineYearTable where language = :languageId order by year desc")
    LiveData<List<MagazineYear>> getByLanguage(String languageId);

    @Query("select count(*) from MagazineYearTable where language = :languageId")
    int countByLanguage(String languageId);

    /**
     * The year condition fixes a single year, and rows with no_of_issues of 0 are dropped, so a
     * year with no issues gives an empty list.
     */
    @Query("select * from MagazineYearTable where language = :languageId and magazine_id = :parentId and year = :year and no_of_issues > 0 order by year desc")
    List<MagazineYear> getByParentYearLanguage(String parentId, String year, String languageId);

    @Query("select * from MagazineYearTable where language = :languageId and magazine_id = :parentId and no_of_issues > 0 order by year desc")
    List<MagazineYear> getByParent(String parentId, String languageId);

    final class Columns {
        public static final String TABLE_NAME = "MagazineYearTable";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_MAGAZINE_ID = "magazine_id";
        public static final String COLUMN_YEAR = "year";
        public static final String COLUMN_IMG_SRC = "img_src";
        public static final String COLUMN_NO_OF_ISSUES = "no_of_issues";
        public static final String COLUMN_LANGUAGE = "language";

        public static final Columns INSTANCE = new Columns();
    }
}
