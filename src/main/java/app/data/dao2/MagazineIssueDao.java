/*
 * Declares the Room queries for magazine issues stored in `SubMagazineTable`, from which Room
 * generates the implementation. Every query is scoped by language, and most also by the parent
 * magazine, so issues are read and cleared per magazine and language. Table and column names are
 * exposed twice as constants, on the interface and on the nested `Table` holder, but the SQL
 * strings spell them out literally, so editing a constant does not change any query.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.MagazineIssue;

import java.util.ArrayList;
import java.util.List;

import androidx.room.Query;

@androidx.room.Dao
public interface MagazineIssueDao {

    /**
     * Shared name for the issues table; the queries below hard-code the same value.
     */
    @org.jetbrains.annotations.NotNull
    public static final String tableName = "SubMagazineTable";

    @org.jetbrains.annotations.NotNull
    public static final String idColumn = "id";

    @org.jetbrains.annotations.NotNull
    public static final String itemIdColumn = "item_id";

    @org.jetbrains.annotations.NotNull
    public static final String parentIdColumn = "parent_id";

    @org.jetbrains.annotations.NotNull
    public static final String yearColumn = "year";

    @org.jetbrains.annotations.NotNull
    public static final String issueColumn = "issue";

    @org.jetbrains.annotations.NotNull
    public static final String linkColumn = "link";

    @org.jetbrains.annotations.NotNull
    public static final String imgSrcColumn = "img_src";

    @org.jetbrains.annotations.NotNull
    public static final String orderIdColumn = "order_id";

    @org.jetbrains.annotations.NotNull
    public static final String releaseDateColumn = "release_date";

    @org.jetbrains.annotations.NotNull
    public static final String languageColumn = "language";

    /**
     * Points to the single `Table` holder, giving callers a second access path to the same names.
     */
    @org.jetbrains.annotations.NotNull
    public static final Table table = Table.INSTANCE;

    /**
     * Holds the same names as the interface fields; the two copies have to be kept equal by hand.
     */
    public static final class Table {

        @org.jetbrains.annotations.NotNull
        public static final String idColumn = "id";

        public static final Table INSTANCE = new Table();

        @org.jetbrains.annotations.NotNull
        public static final String imgSrcColumn = "img_src";

        @org.jetbrains.annotations.NotNull
        public static final String issueColumn = "issue";

        @org.jetbrains.annotations.NotNull
        public static final String itemIdColumn = "item_id";

        @org.jetbrains.annotations.NotNull
        public static final String languageColumn = "language";

        @org.jetbrains.annotations.NotNull
        public static final String linkColumn = "link";

        @org.jetbrains.annotations.NotNull
        public static final String orderIdColumn = "order_id";

        @org.jetbrains.annotations.NotNull
        public static final String parentIdColumn = "parent_id";

        @org.jetbrains.annotations.NotNull
        public static final String releaseDateColumn = "release_date";

        @org.jetbrains.annotations.NotNull
        public static final String tableName = "SubMagazineTable";

        @org.jetbrains.annotations.NotNull
        public static final String yearColumn = "year";
    }

    /**
     * Returns LiveData that Room re-queries when the table changes, so observers see the issue
     * list refresh after inserts or deletes.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from SubMagazineTable where language = :languageId order by order_id asc")
    LiveData<List<MagazineIssue>> observeByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    @Query("select count(*) from SubMagazineTable where language = :languageId")
    int countByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    @Query("delete from SubMagazineTable where language = :languageId")
    void deleteByLanguage(@org.jetbrains.annotations.NotNull String languageId);

    /**
     * Clears only the issues of one parent in one language, leaving other magazines' issues in
     * place.
     */
    @Query("delete from SubMagazineTable where language = :languageId and parent_id = :parentId")
    void deleteByParent(@org.jetbrains.annotations.NotNull String languageId, @org.jetbrains.annotations.NotNull String parentId);

    /**
     * Returns one row id per item, in the order of the list given.
     */
    @org.jetbrains.annotations.NotNull
    @androidx.room.Insert(onConflict = 1)
    List<Long> insertAll(@org.jetbrains.annotations.NotNull ArrayList<MagazineIssue> items);

    /**
     * Issues of one parent for one year, newest release date first; the year is compared as the
     * given string.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from SubMagazineTable where language = :languageId and parent_id = :parentId and year = :year order by release_date desc")
    List<MagazineIssue> getByParentAndYear(@org.jetbrains.annotations.NotNull String languageId, @org.jetbrains.annotations.NotNull String parentId, @org.jetbrains.annotations.NotNull String year);

    /**
     * At most five issues, those with the latest release dates for the parent.
     */
    @org.jetbrains.annotations.NotNull
    @Query("select * from SubMagazineTable where language = :languageId and parent_id = :parentId order by release_date desc limit 5")
    List<MagazineIssue> getLatestByParent(@org.jetbrains.annotations.NotNull String languageId, @org.jetbrains.annotations.NotNull String parentId);
}
