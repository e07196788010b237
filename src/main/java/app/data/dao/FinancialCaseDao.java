/*
 * Declares the Room operations on the FinancialCases table: single and bulk inserts that replace
 * on conflict, update and delete of one case, a delete of every row, and reads ordered by dateLong
 * newest first. Two of the reads return LiveData and one returns a plain list. The table and
 * column names appear twice, as interface constants and in the nested FinancialCaseColumns, and
 * INSTANCE refers to that nested holder.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.FinancialCase;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Query;

@androidx.room.Dao
public interface FinancialCaseDao {
  @NotNull
  String TABLE_NAME = "FinancialCases";

  @NotNull
  String COLUMN_ID = "id";

  @NotNull
  String COLUMN_RECORD_ID = "recordID";

  @NotNull
  String COLUMN_AMOUNT = "amount";

  @NotNull
  String COLUMN_DEPARTMENT_DESC_EN = "departmentDescEn";

  @NotNull
  String COLUMN_DEPARTMENT_DESC = "departmentDesc";

  @NotNull
  String COLUMN_CRIME_DESC_EN = "crimeDescEn";

  @NotNull
  String COLUMN_CRIME_DESC_AR = "crimeDescAr";

  @NotNull
  String COLUMN_CIRCULAR_TYPE_AR = "circularTypeAr";

  @NotNull
  String COLUMN_CIRCULAR_TYPE_EN = "circularTypeEn";

  @NotNull
  String COLUMN_DATE_LONG = "dateLong";

  @NotNull
  String COLUMN_DATE = "date";

  /**
   * Points at the single holder object built in FinancialCaseColumns.
   */
  @NotNull
  FinancialCaseColumns INSTANCE = FinancialCaseDao.FinancialCaseColumns.INSTANCE;

  /**
   * Conflict strategy 1 is Room's REPLACE, so a case that clashes on a unique key overwrites the
   * stored row instead of failing the insert.
   */
  @Insert(
      onConflict = 1
  )
  void insertCases(@NotNull List<FinancialCase> cases);

  /**
   * Returns at most two rows with the largest dateLong, or fewer when the table holds fewer. The
   * LiveData re-queries when the table changes.
   */
  @NotNull
  @Query(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC limit 2"
  )
  LiveData<List<FinancialCase>> getLatestTwoCases();

  @NotNull
  @Query(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC"
  )
  LiveData<List<FinancialCase>> getAllCasesLive();

  @Query(
      value = "DELETE FROM FinancialCases"
  )
  void deleteAll();

  /**
   * The returned int is the number of rows matched by the entity's primary key. It is 0 when none
   * matched.
   */
  @Update
  int updateCase(@NotNull FinancialCase financialCase);

  @androidx.room.Delete
  void deleteCase(@NotNull FinancialCase financialCase);

  @Insert(
      onConflict = 1
  )
  void insertCase(@NotNull FinancialCase financialCase);

  /**
   * The same rows and order as getAllCasesLive, returned once as a plain list.
   */
  @NotNull
  @Query(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC"
  )
  List<FinancialCase> getAll();

  // Holder of the table and column names.
  final class FinancialCaseColumns {
    @NotNull
    public static final String TABLE_NAME = "FinancialCases";

    @NotNull
    public static final String COLUMN_ID = "id";

    @NotNull
    public static final String COLUMN_RECORD_ID = "recordID";

    @NotNull
    public static final String COLUMN_AMOUNT = "amount";

    @NotNull
    public static final String COLUMN_DEPARTMENT_DESC_EN = "departmentDescEn";

    @NotNull
    public static final String COLUMN_DEPARTMENT_DESC = "departmentDesc";

    @NotNull
    public static final String COLUMN_CRIME_DESC_EN = "crimeDescEn";

    @NotNull
    public static final String COLUMN_CRIME_DESC_AR = "crimeDescAr";

    @NotNull
    public static final String COLUMN_CIRCULAR_TYPE_AR = "circularTypeAr";

    @NotNull
    public static final String COLUMN_CIRCULAR_TYPE_EN = "circularTypeEn";

    @NotNull
    public static final String COLUMN_DATE_LONG = "dateLong";

    @NotNull
    public static final String COLUMN_DATE = "date";

    /**
     * The only instance this file creates. Its fields are static, so it carries no per-instance
     * state.
     */
    public static final FinancialCaseDao.FinancialCaseColumns INSTANCE = new FinancialCaseColumns();
  }
}
