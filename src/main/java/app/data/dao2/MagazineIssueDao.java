package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.MagazineIssue;

import java.util.ArrayList;
import java.util.List;

import q5.s0_2;

/**
 * The queries below spell table and column names literally instead of using these constants. A
 * rename here must also be made inside every query string.
 */
@q5.k_2
public interface MagazineIssueDao {

    @m60.l_2
    public static final String tableName = "SubMagazineTable";

    @m60.l_2
    public static final String idColumn = "id";

    @m60.l_2
    public static final String itemIdColumn = "item_id";

    @m60.l_2
    public static final String parentIdColumn = "parent_id";

    @m60.l_2
    public static final String yearColumn = "year";

    @m60.l_2
    public static final String issueColumn = "issue";

    @m60.l_2
    public static final String linkColumn = "link";

    @m60.l_2
    public static final String imgSrcColumn = "img_src";

    @m60.l_2
    public static final String orderIdColumn = "order_id";

    @m60.l_2
    public static final String releaseDateColumn = "release_date";

    @m60.l_2
    public static final String languageColumn = "language";

    @m60.l_2
    public static final Table table = Table.INSTANCE;

    /**
     * Repeats the same names as the interface constants, so any change has to be made in both
     * sets.
     */
    public static final class Table {

        @m60.l_2
        public static final String idColumn = "id";

        public static final Table INSTANCE = new Table();

        @m60.l_2
        public static final String imgSrcColumn = "img_src";

        @m60.l_2
        public static final String issueColumn = "issue";

        @m60.l_2
        public static final String itemIdColumn = "item_id";

        @m60.l_2
        public static final String languageColumn = "language";

        @m60.l_2
        public static final String linkColumn = "link";

        @m60.l_2
        public static final String orderIdColumn = "order_id";

        @m60.l_2
        public static final String parentIdColumn = "parent_id";

        @m60.l_2
        public static final String releaseDateColumn = "release_date";

        @m60.l_2
        public static final String tableName = "SubMagazineTable";

        @m60.l_2
        public static final String yearColumn = "year";
    }

    /**
     * Rows come back in ascending order_id. A null languageId matches no rows.
     */
    @m60.l_2
    @s0_2("select * from SubMagazineTable where language = :languageId order by order_id asc")
    LiveData<List<MagazineIssue>> observeByLanguage(@m60.l_2 String languageId);

    @s0_2("select count(*) from SubMagazineTable where language = :languageId")
    int countByLanguage(@m60.l_2 String languageId);

    @s0_2("delete from SubMagazineTable where language = :languageId")
    void deleteByLanguage(@m60.l_2 String languageId);

    /**
     * Deletes only when both language and parent_id match. A null in either argument deletes
     * nothing.
     */
    @s0_2("delete from SubMagazineTable where language = :languageId and parent_id = :parentId")
    void deleteByParent(@m60.l_2 String languageId, @m60.l_2 String parentId);

    @m60.l_2
    @q5.f0_2(onConflict = 1)
    List<Long> insertAll(@m60.l_2 ArrayList<MagazineIssue> items);

    /**
     * year is bound as a String, and the comparison follows the stored column type.
     */
    @m60.l_2
    @s0_2("select * from SubMagazineTable where language = :languageId and parent_id = :parentId and year = :year order by release_date desc")
    List<MagazineIssue> getByParentAndYear(@m60.l_2 String languageId, @m60.l_2 String parentId, @m60.l_2 String year);

    /**
     * Returns at most five rows, starting with the latest release_date.
     */
    @m60.l_2
    @s0_2("select * from SubMagazineTable where language = :languageId and parent_id = :parentId order by release_date desc limit 5")
    List<MagazineIssue> getLatestByParent(@m60.l_2 String languageId, @m60.l_2 String parentId);
}
