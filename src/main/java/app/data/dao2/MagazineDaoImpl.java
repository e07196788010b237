/*
 * Stores and reads magazine rows in the `Magazines` SQLite table through Room's runtime helpers,
 * copying each row to and from a `Magazine` object column by column. Writes run inside explicit
 * transactions: a batch insert through a reusable insertion adapter, and a delete through a shared
 * statement created once in the constructor. Reads borrow a pooled query, bind the language (and
 * any other arguments), walk the cursor and return to the pool in a `finally` block. Every query
 * filters on the `language` column, so rows from different languages never mix in one result.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.Magazine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MagazineDaoImpl implements MagazineDao {
    /**
     * Database that every method runs against; the two statement wrappers below are built on it
     * too.
     */
    public final RoomDatabase __db;
    /**
     * Built once per DAO and reused for every batch insert; its SQL replaces any existing row that
     * conflicts on a unique key.
     */
    public final androidx.room.EntityInsertionAdapter<Magazine> __insertionAdapterOfMagazine;
    /**
     * One compiled delete shared across calls; it must be acquired before binding and released
     * afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

    /**
     * Both wrappers are built eagerly here, so their SQL strings are only compiled when first used
     * and are then reused.
     */
    public MagazineDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMagazine = new androidx.room.EntityInsertionAdapter<Magazine>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // id 0 is stored as NULL so that the row id is generated
                return "INSERT OR REPLACE INTO `Magazines` (`id`,`type`,`item_id`,`title`,`short_desc`,`img_src`,`img_src_actual`,`no_of_issues`,`orderId`,`latestRelease`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column list in the INSERT above: 1 is id, 2 type, and
            // so on up to 11 language; changing one side without the other would write values into
            // the wrong columns.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement, @NonNull final Magazine magazine) {
                supportSQLiteStatement.bindLong(1, magazine.getId());
                supportSQLiteStatement.bindLong(2, magazine.getType());
                // Each nullable text field is bound as SQL NULL when absent, because binding a
                // null string is not allowed.
                if (magazine.getItemId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, magazine.getItemId());
                }
                if (magazine.getTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, magazine.getTitle());
                }
                if (magazine.getShortDesc() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, magazine.getShortDesc());
                }
                if (magazine.getImgSrc() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, magazine.getImgSrc());
                }
                if (magazine.getImgSrcActual() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, magazine.getImgSrcActual());
                }
                // Issue count, and at placeholder 10 the latest release, are primitives with no
                // null case, so they are always bound as numbers.
                supportSQLiteStatement.bindLong(8, magazine.getNoOfIssues());
                if (magazine.getOrderId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, magazine.getOrderId());
                }
                supportSQLiteStatement.bindLong(10, magazine.getLatestRelease());
                if (magazine.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, magazine.getLanguage());
                }
            }
        };
        // Shared delete statement keyed only by language; it removes every magazine of that
        // language at once.
        this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from Magazines where language = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to an int, long or String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole batch in one transaction and returns the row id of each item in the order
     * given.
     */
    @Override
    public List<Long> insertAll(final ArrayList<Magazine> items) {
        // Room guard that throws when this blocking call is made from inside a coroutine-based
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> ids = this.__insertionAdapterOfMagazine.insertAndReturnIdsList(items);
            // Only reached when every insert succeeded; without it, `endTransaction` rolls the
            // whole batch back.
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            // Runs even when an insert throws, so the transaction is always closed and a failed
            // batch leaves no partial rows.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes all magazines whose language equals the argument, inside its own transaction.
     */
    @Override
    public void deleteByLanguage(final String languageId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByLanguage.acquire();
        // With null bound, `language = NULL` is never true in SQL, so nothing is deleted.
        if (languageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, languageId);
        }
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Outer `finally` returns the statement to the shared wrapper even if the transaction
            // itself fails, so the next caller can acquire it.
            this.__preparedStmtOfDeleteByLanguage.release(statement);
        }
    }

    /**
     * Lists the language's magazines that have at least one issue, newest `latestRelease` first;
     * for example, values 300, 0-issue, 200 yield the rows with 300 then 200.
     */
    @Override
    public List<Magazine> getAvailableByLanguage(final String languageId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Magazines where language = ? and no_of_issues > 0 order by latestRelease desc", 1);
        // A null language matches no row, so the result is an empty list rather than an error.
        if (languageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are looked up by name once, before the loop; the lookup throws if the table
            // lacks any of them, which keeps the mapping below from reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int shortDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_desc");
            int imgSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src");
            int imgSrcActualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src_actual");
            int noOfIssuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_issues");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int latestReleaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latestRelease");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            // Sized to the row count so the list does not grow while filling.
            List<Magazine> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                // Text columns go through `isNull` first so an SQL NULL becomes a Java null
                // instead of a string.
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String shortDesc = cursor.isNull(shortDescIndex) ? null : cursor.getString(shortDescIndex);
                String imgSrc = cursor.isNull(imgSrcIndex) ? null : cursor.getString(imgSrcIndex);
                String imgSrcActual = cursor.isNull(imgSrcActualIndex) ? null : cursor.getString(imgSrcActualIndex);
                int noOfIssues = cursor.getInt(noOfIssuesIndex);
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                long latestRelease = cursor.getLong(latestReleaseIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                // Constructor arguments must stay in this order, the same as the column order used
                // when inserting.
                list.add(new Magazine(id, type, itemId, title, shortDesc, imgSrc, imgSrcActual, noOfIssues, orderId, latestRelease, language));
            }
            return list;
        } finally {
            // Cursor is closed before the pooled query is released; after `release` the query
            // object may be handed to another caller and must not be touched.
            cursor.close();
            query.release();
        }
    }

    /**
     * Same filter and ordering as the query above: only rows of this language with a positive
     * issue count, newest release first.
     */
    @Override
    public List<Magazine> getReleasedByLanguage(final String languageId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Magazines where language = ? and no_of_issues > 0 order by latestRelease desc", 1);
        if (languageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int shortDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_desc");
            int imgSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src");
            int imgSrcActualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src_actual");
            int noOfIssuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_issues");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int latestReleaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latestRelease");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            List<Magazine> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String shortDesc = cursor.isNull(shortDescIndex) ? null : cursor.getString(shortDescIndex);
                String imgSrc = cursor.isNull(imgSrcIndex) ? null : cursor.getString(imgSrcIndex);
                String imgSrcActual = cursor.isNull(imgSrcActualIndex) ? null : cursor.getString(imgSrcActualIndex);
                int noOfIssues = cursor.getInt(noOfIssuesIndex);
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                long latestRelease = cursor.getLong(latestReleaseIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                list.add(new Magazine(id, type, itemId, title, shortDesc, imgSrc, imgSrcActual, noOfIssues, orderId, latestRelease, language));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Counts every magazine of the language, with or without issues.
     */
    @Override
    public int countByLanguage(final String languageId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from Magazines where language = ?", 1);
        if (languageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // `count(*)` yields one row; the 0 fallback covers a cursor with no rows, and a null
            // language also gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the magazine with the given item id in the given language, or null if there is none.
     */
    @Override
    public Magazine getByItemIdAndLanguage(final String languageId, final String magazineId) {
        Magazine magazine = null;
        // The language comes first in both the SQL and the parameter list, even though the item id
        // is the second argument's name; swapping them would match nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Magazines where language = ? and item_id = ?", 2);
        if (languageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageId);
        }
        if (magazineId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, magazineId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int shortDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_desc");
            int imgSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src");
            int imgSrcActualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src_actual");
            int noOfIssuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_issues");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int latestReleaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latestRelease");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            // Only the first row is read; with several matches, the one returned is not fixed
            // because the query has no ordering.
            if (cursor.moveToFirst()) {
                magazine = new Magazine(cursor.getInt(idIndex), cursor.getInt(typeIndex), cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(shortDescIndex) ? null : cursor.getString(shortDescIndex), cursor.isNull(imgSrcIndex) ? null : cursor.getString(imgSrcIndex), cursor.isNull(imgSrcActualIndex) ? null : cursor.getString(imgSrcActualIndex), cursor.getInt(noOfIssuesIndex), cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex), cursor.getLong(latestReleaseIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Stays null when no row matched or when either argument was null.
        return magazine;
    }

    /**
     * Finds the language's magazines whose title or short description contains the text, newest
     * release first.
     */
    @Override
    public List<Magazine> searchByText(final String text, final String languageId) {
        // `'%' || ? || '%'` turns the text into a substring pattern: "cook" matches a title
        // "Cooking Weekly" (SQLite LIKE ignores ASCII case). `%` or `_` typed in the text act as
        // wildcards, and an empty text matches every row with a non-null title or description.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Magazines where language = ? and (title like '%' || ? || '%' or short_desc like '%' || ? || '%') order by latestRelease desc", 3);
        if (languageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageId);
        }
        // The text is bound twice, once for the title pattern and once for the description
        // pattern; a null text makes both patterns NULL, so nothing matches.
        if (text == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, text);
        }
        if (text == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, text);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int shortDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_desc");
            int imgSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src");
            int imgSrcActualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_src_actual");
            int noOfIssuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_issues");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int latestReleaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latestRelease");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            List<Magazine> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String shortDesc = cursor.isNull(shortDescIndex) ? null : cursor.getString(shortDescIndex);
                String imgSrc = cursor.isNull(imgSrcIndex) ? null : cursor.getString(imgSrcIndex);
                String imgSrcActual = cursor.isNull(imgSrcActualIndex) ? null : cursor.getString(imgSrcActualIndex);
                int noOfIssues = cursor.getInt(noOfIssuesIndex);
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                long latestRelease = cursor.getLong(latestReleaseIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                list.add(new Magazine(id, type, itemId, title, shortDesc, imgSrc, imgSrcActual, noOfIssues, orderId, latestRelease, language));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
