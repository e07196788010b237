/*
 * Declares the Room access contract for the PlateSources table: inserts that replace conflicting
 * rows, a lookup by code, a list ordered by orderId, and deletion of one row or all rows. Room
 * supplies the implementing class from the annotations. The string constants name the table and
 * its columns for code that refers to them.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alraro.app.data.model.db.PlateSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface PlateSourceDao {
  @NotNull
  static final String TABLE_NAME = "PlateSources";

  @NotNull
  static final String ID = "id";

  @NotNull
  static final String CODE = "code";

  @NotNull
  static final String DESC_EN = "desc_en";

  @NotNull
  static final String DESC_AR = "desc_ar";

  @NotNull
  static final String EMIRATE = "emirate";

  @NotNull
  static final String ORDER_ID = "orderId";

  @NotNull
  static final Columns COLUMNS = Columns.INSTANCE;

  /**
   * On a conflict, the stored row is replaced by the incoming one instead of failing the whole
   * batch.
   */
  @Insert(
      onConflict = OnConflictStrategy.REPLACE
  )
  public abstract void insertAll(@NotNull ArrayList<PlateSource> all);

  /**
   * Returns null when no row has that code; if several match, a single row comes back.
   */
  @Query("SELECT * FROM PlateSources WHERE code = :code")
  @Nullable
  public abstract PlateSource getByCode(@NotNull String code);

  @Insert(
      onConflict = OnConflictStrategy.REPLACE
  )
  public abstract void insert(@NotNull PlateSource plateSource);

  @Query("DELETE FROM PlateSources")
  public abstract void deleteAll();

  /**
   * Room matches the row by the entity's primary key.
   */
  @Delete
  public abstract void delete(@NotNull PlateSource plateSource);

  /**
   * Sorted by orderId only; order among rows with equal orderId is not fixed.
   */
  @Query("SELECT * FROM PlateSources order by orderId asc")
  @NotNull
  public abstract List<PlateSource> getAll();

  /**
   * Repeats the interface's name constants so that they can also be reached through
   * Columns.INSTANCE, which is what COLUMNS holds.
   */
  public static final class Columns {
    @NotNull
    public static final String TABLE_NAME = "PlateSources";

    @NotNull
    public static final String ID = "id";

    @NotNull
    public static final String CODE = "code";

    @NotNull
    public static final String DESC_EN = "desc_en";

    @NotNull
    public static final String DESC_AR = "desc_ar";

    @NotNull
    public static final String EMIRATE = "emirate";

    @NotNull
    public static final String ORDER_ID = "orderId";

    public static final Columns INSTANCE = new Columns();
  }
}
