package app.data.dao;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.FinancialCase;

import java.util.List;

import m60.l_2;

import q5.f0_2;
import q5.l2_2;
import q5.s0_2;

/**
 * DAO for FinancialCases. The queries spell the table and column names literally. TABLE_NAME and
 * the column constants must stay equal to the strings in the SQL and to their copies in
 * FinancialCaseColumns.
 */
@q5.k_2
public interface FinancialCaseDao {
  @l_2
  String TABLE_NAME = "FinancialCases";

  @l_2
  String COLUMN_ID = "id";

  @l_2
  String COLUMN_RECORD_ID = "recordID";

  @l_2
  String COLUMN_AMOUNT = "amount";

  @l_2
  String COLUMN_DEPARTMENT_DESC_EN = "departmentDescEn";

  @l_2
  String COLUMN_DEPARTMENT_DESC = "departmentDesc";

  @l_2
  String COLUMN_CRIME_DESC_EN = "crimeDescEn";

  @l_2
  String COLUMN_CRIME_DESC_AR = "crimeDescAr";

  @l_2
  String COLUMN_CIRCULAR_TYPE_AR = "circularTypeAr";

  @l_2
  String COLUMN_CIRCULAR_TYPE_EN = "circularTypeEn";

  @l_2
  String COLUMN_DATE_LONG = "dateLong";

  @l_2
  String COLUMN_DATE = "date";

  /**
   * Exposes the single FinancialCaseColumns instance, whose constants duplicate the ones above.
   */
  @l_2
  FinancialCaseColumns INSTANCE = FinancialCaseDao.FinancialCaseColumns.INSTANCE;

  @f0_2(
      onConflict = 1
  )
  void insertCases(@l_2 List<FinancialCase> cases);

  /**
   * Returns the two rows with the largest dateLong. Ties at the cut come back in no fixed order.
   */
  @l_2
  @s0_2(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC limit 2"
  )
  LiveData<List<FinancialCase>> getLatestTwoCases();

  /**
   * Same query as getAll. This one is observed as LiveData, while getAll returns a single
   * snapshot.
   */
  @l_2
  @s0_2(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC"
  )
  LiveData<List<FinancialCase>> getAllCasesLive();

  @s0_2(
      value = "DELETE FROM FinancialCases"
  )
  void deleteAll();

  @l2_2
  int updateCase(@l_2 FinancialCase financialCase);

  @q5.p_2
  void deleteCase(@l_2 FinancialCase financialCase);

  @f0_2(
      onConflict = 1
  )
  void insertCase(@l_2 FinancialCase financialCase);

  @l_2
  @s0_2(
      value = "SELECT * FROM FinancialCases ORDER BY dateLong DESC"
  )
  List<FinancialCase> getAll();

  // Holder of the table and column names.
  final class FinancialCaseColumns {
    @l_2
    public static final String TABLE_NAME = "FinancialCases";

    @l_2
    public static final String COLUMN_ID = "id";

    @l_2
    public static final String COLUMN_RECORD_ID = "recordID";

    @l_2
    public static final String COLUMN_AMOUNT = "amount";

    @l_2
    public static final String COLUMN_DEPARTMENT_DESC_EN = "departmentDescEn";

    @l_2
    public static final String COLUMN_DEPARTMENT_DESC = "departmentDesc";

    @l_2
    public static final String COLUMN_CRIME_DESC_EN = "crimeDescEn";

    @l_2
    public static final String COLUMN_CRIME_DESC_AR = "crimeDescAr";

    @l_2
    public static final String COLUMN_CIRCULAR_TYPE_AR = "circularTypeAr";

    @l_2
    public static final String COLUMN_CIRCULAR_TYPE_EN = "circularTypeEn";

    @l_2
    public static final String COLUMN_DATE_LONG = "dateLong";

    @l_2
    public static final String COLUMN_DATE = "date";

    /**
     * Single shared instance. The class holds nothing but these constants.
     */
    public static final FinancialCaseDao.FinancialCaseColumns INSTANCE = new FinancialCaseColumns();
  }
}
