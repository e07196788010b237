/*
 * Declares Room queries on the ServiceAds table, one language at a time, and exposes its table and
 * column names as constants, mirrored in a nested holder reachable through columns. The two reads
 * return LiveData, so observers receive a fresh value when the table changes. insertAll, update
 * and deleteByLanguage write directly.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.ServiceAdsItem;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Update;
import androidx.room.Query;

/**
 * Data access object for the ServiceAds table.
 */
@androidx.room.Dao
public interface ServiceAdDao {
  String TABLE_NAME = "ServiceAds";

  String COLUMN_TABLE_ID = "tableId";
  String COLUMN_AD_ID = "adId";
  String COLUMN_SPS_ID = "spsId";
  String COLUMN_ACTIVE = "active";
  String COLUMN_TITLE = "title";
  String COLUMN_DESCRIPTION = "description";
  String COLUMN_IMAGE_URL = "imageUrl";
  String COLUMN_LANGUAGE = "language";

  @org.jetbrains.annotations.NotNull
  ServiceAdColumns columns = ServiceAdColumns.INSTANCE;

  /**
   * Only rows with active = 1 are included. LANGUAGE in upper case still names the language
   * column, because SQLite identifiers are case-insensitive.
   */
  @org.jetbrains.annotations.NotNull
  @Query("select * from ServiceAds where LANGUAGE = :languageId and active = 1")
  LiveData<List<ServiceAdsItem>> getAllByLanguage(@org.jetbrains.annotations.NotNull String languageId);

  /**
   * Observed as LiveData; when no row matches both adId and language, the emitted value is null.
   */
  @org.jetbrains.annotations.NotNull
  @Query("select * from ServiceAds where language = :languageId and adId = :id")
  LiveData<ServiceAdsItem> getByIdAndLanguage(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String languageId);

  /**
   * onConflict = 1 is Room's REPLACE strategy, so an item whose key already exists overwrites the
   * stored row. The returned list holds one row id per inserted item.
   */
  @org.jetbrains.annotations.NotNull
  @androidx.room.Insert(onConflict = 1)
  List<Long> insertAll(@org.jetbrains.annotations.NotNull ArrayList<ServiceAdsItem> items);

  /**
   * Matches the stored row by the entity's primary key; if no such row exists, nothing changes and
   * nothing is inserted.
   */
  @Update
  void update(@org.jetbrains.annotations.NotNull ServiceAdsItem item);

  /**
   * A row whose language differs from languageId is kept.
   */
  @Query("delete from ServiceAds where language = :languageId")
  void deleteByLanguage(@org.jetbrains.annotations.NotNull String languageId);

  /**
   * Repeats each interface constant as a public static field, so the same names are reachable
   * through this class.
   */
  final class ServiceAdColumns {
    public static final ServiceAdColumns INSTANCE = new ServiceAdColumns();

    @org.jetbrains.annotations.NotNull public static final String TABLE_NAME = ServiceAdDao.TABLE_NAME;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_TABLE_ID = ServiceAdDao.COLUMN_TABLE_ID;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_AD_ID = ServiceAdDao.COLUMN_AD_ID;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_SPS_ID = ServiceAdDao.COLUMN_SPS_ID;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_ACTIVE = ServiceAdDao.COLUMN_ACTIVE;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_TITLE = ServiceAdDao.COLUMN_TITLE;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_DESCRIPTION = ServiceAdDao.COLUMN_DESCRIPTION;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_IMAGE_URL = ServiceAdDao.COLUMN_IMAGE_URL;

    @org.jetbrains.annotations.NotNull public static final String COLUMN_LANGUAGE = ServiceAdDao.COLUMN_LANGUAGE;
  }
}
