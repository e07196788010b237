/*
 * Declares the Room queries for the FuelStations table and exposes its table and column names as
 * constants. The same constants are copied as static fields of a nested holder class, reachable
 * through columns. insertAll replaces rows on conflict, getById returns one station or null,
 * deleteAll empties the table, and getAll returns only stations whose coordinates are both
 * non-zero.
 */
package app.data.dao2;

import com.alraro.app.data.model.db.FuelStation;

import java.util.List;

import androidx.room.Query;

/**
 * Data access object for the FuelStations table.
 */
@androidx.room.Dao
public interface FuelStationDao {
  String TABLE_NAME = "FuelStations";

  String COLUMN_ID = "id";
  String COLUMN_TYPE = "type";
  String COLUMN_NAME_EN = "nameEn";
  String COLUMN_NAME_AR = "nameAr";
  String COLUMN_LATITUDE = "latitude";
  String COLUMN_LONGITUDE = "longitude";

  // Types
  int TYPE_1 = 1;
  int TYPE_2 = 2;
  int TYPE_3 = 3;

  /**
   * Shared instance of the nested holder; its fields are static, so the instance carries no state
   * of its own.
   */
  @org.jetbrains.annotations.NotNull
  FuelStationColumns columns = FuelStationColumns.INSTANCE;

  /**
   * onConflict = 1 is Room's REPLACE strategy, so a station whose key already exists overwrites
   * the stored row.
   */
  @androidx.room.Insert(onConflict = 1)
  void insertAll(@org.jetbrains.annotations.NotNull List<FuelStation> files);

  /**
   * Returns null when no row has the given id.
   */
  @org.jetbrains.annotations.Nullable
  @Query("SELECT * FROM FuelStations WHERE id = :id")
  FuelStation getById(@org.jetbrains.annotations.NotNull String id);

  @Query("DELETE FROM FuelStations")
  void deleteAll();

  /**
   * Rows with latitude 0 or longitude 0 are left out, so a station lying exactly on the equator or
   * the prime meridian is never listed.
   */
  @org.jetbrains.annotations.NotNull
  @Query("SELECT * FROM FuelStations WHERE latitude <> 0 and longitude <> 0")
  List<FuelStation> getAll();

  /**
   * Mirrors each interface constant as a public static field, so the same names can be read
   * through this class.
   */
  final class FuelStationColumns {
    public static final FuelStationColumns INSTANCE = new FuelStationColumns();

    @org.jetbrains.annotations.NotNull public static final String TABLE_NAME = FuelStationDao.TABLE_NAME;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_ID = FuelStationDao.COLUMN_ID;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_TYPE = FuelStationDao.COLUMN_TYPE;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_NAME_EN = FuelStationDao.COLUMN_NAME_EN;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_NAME_AR = FuelStationDao.COLUMN_NAME_AR;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_LATITUDE = FuelStationDao.COLUMN_LATITUDE;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_LONGITUDE = FuelStationDao.COLUMN_LONGITUDE;

    public static final int TYPE_1 = FuelStationDao.TYPE_1;

    public static final int TYPE_2 = FuelStationDao.TYPE_2;

    public static final int TYPE_3 = FuelStationDao.TYPE_3;
  }
}
