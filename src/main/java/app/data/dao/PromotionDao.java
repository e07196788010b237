/*
 * Declares the Room data-access interface for the Promotions table, with the same layout of
 * constants plus a COLUMNS instance for the table and column names. Rows are written by insert and
 * insertAll, which replace on conflict, and by update and delete. Rows are read either all at once
 * or through getActive. getActive keeps promotions whose date window contains a given time and
 * that are either not yet shown or allowed to repeat. PromotionDaoImpl below carries out each of
 * these methods against the database.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alraro.app.data.model.db.Promotion;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface PromotionDao {

    /**
     * getActive and getAll build their SQL from this constant, but deleteAll writes "Promotions"
     * out literally.
     */
    @NotNull String TABLE_NAME = "Promotions";

    // Columns
    @NotNull String ID = "id";
    @NotNull String PROMO_ID = "promoId";
    @NotNull String TITLE = "title";
    @NotNull String SUB_TITLE = "subTitle";
    @NotNull String IMAGE_URL = "imageUrl";
    @NotNull String SERVICE_ID = "serviceId";
    @NotNull String EXTERNAL_URL = "externalUrl";
    @NotNull String TAP_ENABLED = "tapEnabled";
    /**
     * getActive treats only the value 1 as repeat-enabled, so a stored 2 counts as not repeating.
     */
    @NotNull String REPEAT_ENABLED = "repeatEnabled";
    @NotNull String IN_APP_NAVIGATION_ENABLED = "inAppNavigationEnabled";
    /**
     * getActive compares startDate and endDate as inclusive bounds against its time argument, so
     * both must use the same unit as the callers' time.
     */
    @NotNull String START_DATE = "startDate";
    @NotNull String END_DATE = "endDate";
    /**
     * getActive treats 0 as not yet shown, and any other value hides the promotion unless
     * repeatEnabled is 1.
     */
    @NotNull String SHOWN = "shown";

    /**
     * Holds static copies of the interface constants, and the private constructor leaves COLUMNS
     * as its only instance.
     */
    final class PromotionColumns {
        @NotNull public static final String TABLE_NAME = PromotionDao.TABLE_NAME;

        @NotNull public static final String ID = PromotionDao.ID;
        @NotNull public static final String PROMO_ID = PromotionDao.PROMO_ID;
        @NotNull public static final String TITLE = PromotionDao.TITLE;
        @NotNull public static final String SUB_TITLE = PromotionDao.SUB_TITLE;
        @NotNull public static final String IMAGE_URL = PromotionDao.IMAGE_URL;
        @NotNull public static final String SERVICE_ID = PromotionDao.SERVICE_ID;
        @NotNull public static final String EXTERNAL_URL = PromotionDao.EXTERNAL_URL;
        @NotNull public static final String TAP_ENABLED = PromotionDao.TAP_ENABLED;
        @NotNull public static final String REPEAT_ENABLED = PromotionDao.REPEAT_ENABLED;
        @NotNull public static final String IN_APP_NAVIGATION_ENABLED = PromotionDao.IN_APP_NAVIGATION_ENABLED;
        @NotNull public static final String START_DATE = PromotionDao.START_DATE;
        @NotNull public static final String END_DATE = PromotionDao.END_DATE;
        @NotNull public static final String SHOWN = PromotionDao.SHOWN;

        public static final PromotionColumns COLUMNS = new PromotionColumns();

        private PromotionColumns() {
        }
    }

    @NotNull
    PromotionColumns COLUMNS = PromotionColumns.COLUMNS;


    @Delete
    void delete(@NotNull Promotion promotion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<Promotion> promotionList);

    @Update
    int update(@NotNull Promotion promotion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull Promotion promotion);

    @Query("DELETE FROM Promotions")
    void deleteAll();

    /**
     * Example with startDate 100 and endDate 200: time 200 matches because the bounds are
     * inclusive, and time 201 does not. With shown 1 and repeatEnabled 0 the row is skipped.
     * Setting repeatEnabled to 1 brings it back.
     */
    @NotNull
    @Query("SELECT *" +
            " FROM " + TABLE_NAME +
            " where " + START_DATE + " <= :time and " + END_DATE + " >= :time and (" + SHOWN + " = 0 or " + REPEAT_ENABLED + " = 1)" +
            "")
    List<Promotion> getActive(long time);


    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @NotNull
    @Query("SELECT *" +
            " FROM " + TABLE_NAME +
            "")
    List<Promotion> getAll();
}
