package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.ServiceAdsItem;

import java.util.ArrayList;
import java.util.List;

import q5.l2_2;
import q5.s0_2;

/**
 * Data access object for the ServiceAds table.
 */
@q5.k_2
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

  @m60.l_2
  ServiceAdColumns columns = ServiceAdColumns.INSTANCE;

  /**
   * LANGUAGE in upper case still names the language column, because SQLite identifiers ignore
   * case. Only rows with active = 1 are returned.
   */
  @m60.l_2
  @s0_2("select * from ServiceAds where LANGUAGE = :languageId and active = 1")
  LiveData<List<ServiceAdsItem>> getAllByLanguage(@m60.l_2 String languageId);

  /**
   * Matches on adId, not tableId. id is the first parameter but the second condition.
   */
  @m60.l_2
  @s0_2("select * from ServiceAds where language = :languageId and adId = :id")
  LiveData<ServiceAdsItem> getByIdAndLanguage(@m60.l_2 String id, @m60.l_2 String languageId);

  @m60.l_2
  @q5.f0_2(onConflict = 1)
  List<Long> insertAll(@m60.l_2 ArrayList<ServiceAdsItem> items);

  @l2_2
  void update(@m60.l_2 ServiceAdsItem item);

  /**
   * Removes the rows of one language only; other languages stay.
   */
  @s0_2("delete from ServiceAds where language = :languageId")
  void deleteByLanguage(@m60.l_2 String languageId);

  /**
   * Mirrors the interface constants one for one, so keep both in step.
   */
  final class ServiceAdColumns {
    public static final ServiceAdColumns INSTANCE = new ServiceAdColumns();

    @m60.l_2 public static final String TABLE_NAME = ServiceAdDao.TABLE_NAME;

    @m60.l_2 public static final String COLUMN_TABLE_ID = ServiceAdDao.COLUMN_TABLE_ID;

    @m60.l_2 public static final String COLUMN_AD_ID = ServiceAdDao.COLUMN_AD_ID;

    @m60.l_2 public static final String COLUMN_SPS_ID = ServiceAdDao.COLUMN_SPS_ID;

    @m60.l_2 public static final String COLUMN_ACTIVE = ServiceAdDao.COLUMN_ACTIVE;

    @m60.l_2 public static final String COLUMN_TITLE = ServiceAdDao.COLUMN_TITLE;

    @m60.l_2 public static final String COLUMN_DESCRIPTION = ServiceAdDao.COLUMN_DESCRIPTION;

    @m60.l_2 public static final String COLUMN_IMAGE_URL = ServiceAdDao.COLUMN_IMAGE_URL;

    @m60.l_2 public static final String COLUMN_LANGUAGE = ServiceAdDao.COLUMN_LANGUAGE;
  }
}
