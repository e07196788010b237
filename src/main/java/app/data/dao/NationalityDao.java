/*
 * Declares the Room queries for the Nationalities table. They list all rows, or only those whose
 * Arabic or English title contains a text; they also count rows, fetch one row by country code,
 * bulk-insert with replace and clear the table. Every list comes back ordered by orderId
 * ascending, and the SQL is built from the NationalityColumns constants.
 */
package app.data.dao;

import com.alraro.app.data.model.db.Nationality;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Insert;
import androidx.room.Query;

@androidx.room.Dao
public interface NationalityDao {

    @NotNull
    String tableName = "Nationalities";
    @NotNull
    String countryCodeColumn = "countryCode";
    @NotNull
    String titleArColumn = "titleAr";
    @NotNull
    String titleEnColumn = "titleEn";
    @NotNull
    String isoCodeColumn = "isoCode";
    @NotNull
    String phoneCodeColumn = "phoneCode";
    @NotNull
    String orderIdColumn = "orderId";
    @NotNull
    NationalityColumns INSTANCE = NationalityColumns.INSTANCE;

    @NotNull
    @Query("select * from " + NationalityColumns.tableName + " order by " + NationalityColumns.orderIdColumn + " asc")
    List<Nationality> getAll();

    @Query("select COUNT(*) from " + NationalityColumns.tableName)
    int getCount();

    /**
     * Substring match on either title: for text 'an', both 'Japan' and 'Andorra' match. SQLite
     * LIKE ignores case only for ASCII letters, and % or _ inside text act as wildcards.
     */
    @NotNull
    @Query("select * from " + NationalityColumns.tableName + " where (" + NationalityColumns.titleArColumn + " like '%' || :text || '%' or " + NationalityColumns.titleEnColumn + " like '%' || :text || '%') order by " + NationalityColumns.orderIdColumn + " asc")
    List<Nationality> search(@NotNull final String text);

    @Query("delete from " + NationalityColumns.tableName)
    void deleteAll();

    /**
     * Returns null when no row has that country code; if several do, only the first row read is
     * returned.
     */
    @Nullable
    @Query("select * from " + NationalityColumns.tableName + " where " + NationalityColumns.countryCodeColumn + " = :id")
    Nationality getByCountryCode(final int id);

    /**
     * onConflict = 1 is REPLACE; the returned list holds one row id per input element, in input
     * order.
     */
    @NotNull
    @Insert(onConflict = 1)
    List<Long> insertAll(@NotNull final List<Nationality> nationalities);

    final class NationalityColumns {

        @NotNull
        public static final String tableName = "Nationalities";

        @NotNull
        public static final String countryCodeColumn = "countryCode";

        @NotNull
        public static final String titleArColumn = "titleAr";

        @NotNull
        public static final String titleEnColumn = "titleEn";

        @NotNull
        public static final String isoCodeColumn = "isoCode";

        @NotNull
        public static final String phoneCodeColumn = "phoneCode";

        @NotNull
        public static final String orderIdColumn = "orderId";

        public static final NationalityColumns INSTANCE = new NationalityColumns();

    }
}
