/*
 * Declares the Room queries for the HomeCards table. They read the active cards of one language
 * and type in display order, bulk-insert with replace on conflict, and delete every card of a
 * language. The SQL strings are assembled from the nested HomeCardColumns constants, which Java
 * accepts inside annotations because concatenated static final strings are compile-time constants.
 * The same names are also repeated as interface fields.
 */
package app.data.dao;

import com.alraro.app.data.model.db.HomeCard;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.room.Insert;
import androidx.room.Query;

@androidx.room.Dao
public interface HomeCardDao {
    @NotNull
    String tableName = "HomeCards";
    @NotNull
    String idColumn = "id";
    @NotNull
    String cardIdColumn = "cardId";
    @NotNull
    String cardTypeColumn = "cardType";
    @NotNull
    String cardTitle1Column = "cardTitle1";
    @NotNull
    String cardTitle2Column = "cardTitle2";
    @NotNull
    String cardTitle3Column = "cardTitle3";
    @NotNull
    String cardButtonColumn = "cardButton";
    @NotNull
    String cardIconColumn = "cardIcon";
    @NotNull
    String cardImageColumn = "cardImage";
    @NotNull
    String cardImageLinkColumn = "cardImageLink";
    @NotNull
    String activeColumn = "active";
    @NotNull
    String masterIdColumn = "masterId";
    @NotNull
    String orderIdColumn = "orderId";
    @NotNull
    String languageColumn = "language";
    @NotNull
    String cardIdNotInValue = "(16)";
    int ON_CONFLICT_REPLACE = 1;
    int argCount = 2;
    @NotNull
    HomeCardColumns INSTANCE = HomeCardColumns.INSTANCE;

    /**
     * Returns rows whose language equals languageId, whose active is 1 and whose cardType matches,
     * skipping any cardId listed in cardIdNotInValue, sorted by orderId ascending.
     */
    @NotNull
    @Query("SELECT * FROM " + HomeCardColumns.tableName + " WHERE " + HomeCardColumns.languageColumn + " = :languageId AND " + HomeCardColumns.activeColumn + " = 1 AND " + HomeCardColumns.cardTypeColumn + " = :cardType AND " + HomeCardColumns.cardIdColumn + " NOT IN " + HomeCardColumns.cardIdNotInValue + " ORDER BY " + HomeCardColumns.orderIdColumn + " ASC")
    List<HomeCard> getActiveCards(@NotNull String languageId, int cardType);

    /**
     * onConflict = 1 is Room's REPLACE strategy: a row that conflicts on a key is removed and the
     * new one written in its place.
     */
    @Insert(onConflict = 1)
    void insertAll(@NotNull List<HomeCard> homeCardList);

    /**
     * Removes every card of the given language regardless of its active flag or card type.
     */
    @Query("DELETE FROM " + HomeCardColumns.tableName + " WHERE " + HomeCardColumns.languageColumn + " = :languageId")
    void deleteByLanguage(@NotNull final String languageId);

    final class HomeCardColumns {
        @NotNull
        public static final String tableName = "HomeCards";

        @NotNull
        public static final String idColumn = "id";

        @NotNull
        public static final String cardIdColumn = "cardId";

        @NotNull
        public static final String cardTypeColumn = "cardType";

        @NotNull
        public static final String cardTitle1Column = "cardTitle1";

        @NotNull
        public static final String cardTitle2Column = "cardTitle2";

        @NotNull
        public static final String cardTitle3Column = "cardTitle3";

        @NotNull
        public static final String cardButtonColumn = "cardButton";

        @NotNull
        public static final String cardIconColumn = "cardIcon";

        @NotNull
        public static final String cardImageColumn = "cardImage";

        @NotNull
        public static final String cardImageLinkColumn = "cardImageLink";

        @NotNull
        public static final String activeColumn = "active";

        @NotNull
        public static final String masterIdColumn = "masterId";

        @NotNull
        public static final String orderIdColumn = "orderId";

        @NotNull
        public static final String languageColumn = "language";

        /**
         * Spliced verbatim after NOT IN, so it must stay a parenthesised SQL list such as (16) or
         * (16, 17).
         */
        @NotNull
        public static final String cardIdNotInValue = "(16)";

        public static final int ON_CONFLICT_REPLACE = 1;

        public static final int argCount = 2;

        public static final HomeCardColumns INSTANCE = new HomeCardColumns();
    }
}
