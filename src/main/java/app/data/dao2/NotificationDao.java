/*
 * Implements AppNotificationDao directly against Room's runtime for the AppNotifications table.
 * The constructor builds reusable insert, delete and update adapters plus three shared delete
 * statements, all tied to one RoomDatabase; each write method wraps its statement in a transaction
 * that is marked successful only after the statement returns, so a thrown exception rolls it back.
 * Reads map every cursor row to an AppNotification by column name: getAll runs at once on the
 * calling thread, while observeAll and observeByServiceId return LiveData whose query reruns
 * whenever the table is invalidated.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.AppNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class NotificationDao implements AppNotificationDao {
    /**
     * Database used by every method for transactions, queries and the invalidation tracker; it is
     * assigned last in the constructor because the adapters take the constructor parameter
     * directly.
     */
    public final RoomDatabase __db;
    /**
     * Deletes one row by its id; every other field of the passed entity is ignored.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<AppNotification> __deletionAdapterOfAppNotification;
    /**
     * Writes a whole entity with INSERT OR REPLACE; both insert and insertAll go through it.
     */
    public final androidx.room.EntityInsertionAdapter<AppNotification> __insertionAdapterOfAppNotification;
    /**
     * Rewrites every column of the row whose id matches the entity's id and reports how many rows
     * changed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<AppNotification> __updateAdapterOfAppNotification;
    /**
     * The three shared statements are reused between calls through acquire and release, and each
     * method must release what it acquires; this one backs deleteByReferenceId, the next two back
     * deleteByServiceId and deleteExceptService.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByField1;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByServiceId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteOthersByServiceId;

    /**
     * All seven helpers share the given database; each supplies its SQL through createQuery and,
     * for the entity adapters, its parameter values through bind.
     */
    public NotificationDao(@NonNull final RoomDatabase __db) {
        this.__insertionAdapterOfAppNotification = new androidx.room.EntityInsertionAdapter<AppNotification>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign a new id when the entity's id is 0
                return "INSERT OR REPLACE INTO `AppNotifications` (`id`,`navtype`,`serviceid`,`subserviceid`,`serviceIconUrl`,`itemid`,`titleEn`,`titleAr`,`desc`,`url`,`field1`,`field2`,`field3`,`field4`,`field5`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameters 1 to 16 follow the column list of the INSERT one for one; a new column
            // needs its own placeholder and bind call at matching positions in both.
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull AppNotification appNotification) {
                // A nonzero id that is already stored makes REPLACE remove the old row and write
                // this one under the same id, so inserting an edited copy acts as an overwrite.
                supportSQLiteStatement.bindLong(1, appNotification.getId());
                supportSQLiteStatement.bindLong(2, appNotification.getNavType());
                // Each nullable string is bound with bindNull when absent so the column stores SQL
                // NULL, which the read methods turn back into a Java null.
                if (appNotification.getServiceId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, appNotification.getServiceId());
                }
                if (appNotification.getSubServiceId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, appNotification.getSubServiceId());
                }
                if (appNotification.getServiceIconUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, appNotification.getServiceIconUrl());
                }
                if (appNotification.getItemId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, appNotification.getItemId());
                }
                if (appNotification.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, appNotification.getTitleEn());
                }
                if (appNotification.getTitleAr() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, appNotification.getTitleAr());
                }
                if (appNotification.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, appNotification.getDescription());
                }
                if (appNotification.getUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, appNotification.getUrl());
                }
                if (appNotification.getField1() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, appNotification.getField1());
                }
                if (appNotification.getField2() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, appNotification.getField2());
                }
                if (appNotification.getField3() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, appNotification.getField3());
                }
                if (appNotification.getField4() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, appNotification.getField4());
                }
                if (appNotification.getField5() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, appNotification.getField5());
                }
                if (appNotification.getCreatedDate() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, appNotification.getCreatedDate());
                }
            }
        };
        // The delete keys on id alone, so an entity carrying only the right id removes the row; an
        // id with no stored row deletes nothing.
        this.__deletionAdapterOfAppNotification = new androidx.room.EntityDeletionOrUpdateAdapter<AppNotification>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `AppNotifications` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull AppNotification appNotification) {
                supportSQLiteStatement.bindLong(1, appNotification.getId());
            }
        };
        // UPDATE OR ABORT stops the statement with an error on a constraint violation; that error
        // propagates out of update, whose transaction then ends without being marked successful
        // and is rolled back.
        this.__updateAdapterOfAppNotification = new androidx.room.EntityDeletionOrUpdateAdapter<AppNotification>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `AppNotifications` SET `id` = ?,`navtype` = ?,`serviceid` = ?,`subserviceid` = ?,`serviceIconUrl` = ?,`itemid` = ?,`titleEn` = ?,`titleAr` = ?,`desc` = ?,`url` = ?,`field1` = ?,`field2` = ?,`field3` = ?,`field4` = ?,`field5` = ?,`createdDate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull AppNotification appNotification) {
                // Parameters 1 to 16 mirror the insert binding and carry the new values; parameter
                // 17 is the WHERE key.
                supportSQLiteStatement.bindLong(1, appNotification.getId());
                supportSQLiteStatement.bindLong(2, appNotification.getNavType());
                if (appNotification.getServiceId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, appNotification.getServiceId());
                }
                if (appNotification.getSubServiceId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, appNotification.getSubServiceId());
                }
                if (appNotification.getServiceIconUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, appNotification.getServiceIconUrl());
                }
                if (appNotification.getItemId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, appNotification.getItemId());
                }
                if (appNotification.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, appNotification.getTitleEn());
                }
                if (appNotification.getTitleAr() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, appNotification.getTitleAr());
                }
                if (appNotification.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, appNotification.getDescription());
                }
                if (appNotification.getUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, appNotification.getUrl());
                }
                if (appNotification.getField1() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, appNotification.getField1());
                }
                if (appNotification.getField2() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, appNotification.getField2());
                }
                if (appNotification.getField3() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, appNotification.getField3());
                }
                if (appNotification.getField4() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, appNotification.getField4());
                }
                if (appNotification.getField5() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, appNotification.getField5());
                }
                if (appNotification.getCreatedDate() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, appNotification.getCreatedDate());
                }
                // The key is the entity's own id, also written to parameter 1, so an update never
                // changes a row's id.
                supportSQLiteStatement.bindLong(17, appNotification.getId());
            }
        };
        this.__preparedStmtOfDeleteByServiceId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A null argument compares as serviceid = NULL, which is never true, so nothing is
                // deleted.
                return "delete from AppNotifications WHERE serviceid = ?";
            }
        };
        this.__preparedStmtOfDeleteOthersByServiceId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A comparison with NULL is never true, so rows whose serviceid is NULL survive
                // this delete and a null argument deletes nothing. For example, with rows of
                // services A, B and NULL, an argument of A removes only the B row.
                return "delete from AppNotifications WHERE serviceid != ?";
            }
        };
        this.__preparedStmtOfDeleteByField1 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from AppNotifications WHERE field1 = ?";
            }
        };
        this.__db = __db;
    }

    /**
     * Every column is an int or a String, which the cursor and statements read and bind directly,
     * so no type converter classes are needed and the list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The adapter's handle returns how many rows were deleted, but this method drops that count,
     * so it gives no sign whether a row matched.
     */
    @Override
    public void delete(final AppNotification appNotification) {
        // Room's check that the calling thread is not inside a suspending transaction, where this
        // blocking call is not allowed; every method here runs it before touching the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfAppNotification.handle(appNotification);
            // Without this call endTransaction rolls the work back, so it must stay after the work
            // and inside the try; an exception from handle skips it and undoes the delete.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByReferenceId(final String field1) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot whether or not the delete or the transaction throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByField1.acquire();
        // A null reference id binds SQL NULL, so field1 = NULL matches nothing and no row is
        // removed.
        if (field1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, field1);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The affected-row count is discarded; when nothing matches, an empty transaction
                // still commits.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByField1.release(statement);
        }
    }

    /**
     * Removes all notifications of one service in a single statement and transaction, with the
     * same acquire, bind, execute and release order as deleteByReferenceId.
     */
    @Override
    public void deleteByServiceId(final String serviceId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByServiceId.acquire();
        if (serviceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceId);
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
            this.__preparedStmtOfDeleteByServiceId.release(statement);
        }
    }

    /**
     * Keeps the given service's rows and removes all others that have a non-null serviceid,
     * following the NULL rule of its statement.
     */
    @Override
    public void deleteExceptService(final String serviceId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteOthersByServiceId.acquire();
        if (serviceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceId);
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
            this.__preparedStmtOfDeleteOthersByServiceId.release(statement);
        }
    }

    /**
     * Reads every notification at once on the calling thread; Room rejects the call on the main
     * thread unless the database allows main-thread queries. The query has no ORDER BY, so row
     * order is whatever SQLite returns.
     */
    @Override
    public List<AppNotification> getAll() {
        // Acquires a pooled query object with zero arguments; it must go back through release,
        // which the finally does after closing the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from AppNotifications", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query synchronously; false asks Room not to copy the cursor and null passes no
        // cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a name is missing, so a renamed column fails here instead of reading a
            // wrong value.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int navTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "navtype");
            int serviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceid");
            int subServiceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subserviceid");
            int serviceIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceIconUrl");
            int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemid");
            int titleEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
            int titleArIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleAr");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int field1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field1");
            int field2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field2");
            int field3Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field3");
            int field4Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field4");
            int field5Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field5");
            int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            // Capacity equals the row count, so the list does not grow while filling; an empty
            // table yields an empty list, not null.
            ArrayList<AppNotification> notifications = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and navtype are read as int with no null check, unlike the string columns
                // below, which map SQL NULL to null.
                int id = cursor.getInt(idIndex);
                int navType = cursor.getInt(navTypeIndex);
                String serviceId = cursor.isNull(serviceIdIndex) ? null : cursor.getString(serviceIdIndex);
                String subServiceId = cursor.isNull(subServiceIdIndex) ? null : cursor.getString(subServiceIdIndex);
                String serviceIconUrl = cursor.isNull(serviceIconUrlIndex) ? null : cursor.getString(serviceIconUrlIndex);
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
                String titleAr = cursor.isNull(titleArIndex) ? null : cursor.getString(titleArIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String field1 = cursor.isNull(field1Index) ? null : cursor.getString(field1Index);
                String field2 = cursor.isNull(field2Index) ? null : cursor.getString(field2Index);
                String field3 = cursor.isNull(field3Index) ? null : cursor.getString(field3Index);
                String field4 = cursor.isNull(field4Index) ? null : cursor.getString(field4Index);
                String field5 = cursor.isNull(field5Index) ? null : cursor.getString(field5Index);
                String createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                // Constructor arguments follow the table's column order; a change to
                // AppNotification's constructor must be mirrored here and in both observe methods.
                notifications.add(new AppNotification(id, navType, serviceId, subServiceId, serviceIconUrl, itemId, titleEn, titleAr, description, url, field1, field2, field3, field4, field5, createdDate));
            }
            return notifications;
        } finally {
            // Closing the cursor and releasing the query sit in the finally, so the pooled query
            // is returned on the error path too.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns LiveData that runs the query on Room's query executor when observed and again after
     * the invalidation tracker signals a change to AppNotifications; false means the callable does
     * not run inside a transaction.
     */
    @Override
    public LiveData<List<AppNotification>> observeAll() {
        // The query is acquired once and reused by every rerun of call, so it cannot be released
        // after a single run; finalize releases it instead.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from AppNotifications", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AppNotifications"}, false, new Callable<List<AppNotification>>() {
            @Override
            @Nullable
            public List<AppNotification> call() throws Exception {
                // These locals live outside the loop and are overwritten for each row, every
                // branch below assigning them, so no value carries over from one row into the
                // next.
                String serviceIconUrl;
                String itemId;
                String titleEn;
                String titleAr;
                String description;
                String url;
                String field1;
                String field2;
                Cursor cursor = androidx.room.util.DBUtil.query(NotificationDao.this.__db, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int navTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "navtype");
                    int serviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceid");
                    int subServiceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subserviceid");
                    int serviceIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceIconUrl");
                    int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemid");
                    int titleEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
                    int titleArIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleAr");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int field1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field1");
                    int field2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field2");
                    int field3Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field3");
                    int field4Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field4");
                    int field5Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field5");
                    int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    ArrayList<AppNotification> notifications = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int navType = cursor.getInt(navTypeIndex);
                        // field3 starts as null for each row and is set only when the column holds
                        // a value, which gives the same result as the two-branch form used for the
                        // other columns.
                        String field3 = null;
                        String serviceId = cursor.isNull(serviceIdIndex) ? null : cursor.getString(serviceIdIndex);
                        String subServiceId = cursor.isNull(subServiceIdIndex) ? null : cursor.getString(subServiceIdIndex);
                        if (cursor.isNull(serviceIconUrlIndex)) {
                            serviceIconUrl = null;
                        } else {
                            serviceIconUrl = cursor.getString(serviceIconUrlIndex);
                        }
                        if (cursor.isNull(itemIdIndex)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(itemIdIndex);
                        }
                        if (cursor.isNull(titleEnIndex)) {
                            titleEn = null;
                        } else {
                            titleEn = cursor.getString(titleEnIndex);
                        }
                        if (cursor.isNull(titleArIndex)) {
                            titleAr = null;
                        } else {
                            titleAr = cursor.getString(titleArIndex);
                        }
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionIndex);
                        }
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }
                        if (cursor.isNull(field1Index)) {
                            field1 = null;
                        } else {
                            field1 = cursor.getString(field1Index);
                        }
                        if (cursor.isNull(field2Index)) {
                            field2 = null;
                        } else {
                            field2 = cursor.getString(field2Index);
                        }
                        if (!cursor.isNull(field3Index)) {
                            field3 = cursor.getString(field3Index);
                        }
                        // field4, field5 and createdDate are read inline with the same
                        // NULL-to-null rule as the other string columns.
                        notifications.add(new AppNotification(id, navType, serviceId, subServiceId, serviceIconUrl, itemId, titleEn, titleAr, description, url, field1, field2, field3, cursor.isNull(field4Index) ? null : cursor.getString(field4Index), cursor.isNull(field5Index) ? null : cursor.getString(field5Index), cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex)));
                    }
                    return notifications;
                } finally {
                    // Only the cursor is closed here; the query outlives this call because later
                    // reruns reuse it.
                    cursor.close();
                }
            }

            // Runs when the garbage collector finalizes the callable and returns the pooled query,
            // so the release is not tied to the moment observers stop listening.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * The argument is bound once, when the LiveData is built, and every rerun reuses that binding,
     * so the list tracks one fixed service. A null argument gives serviceid = NULL, which matches
     * no row, so observers receive an empty list.
     */
    @Override
    public LiveData<List<AppNotification>> observeByServiceId(final String serviceId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from AppNotifications WHERE serviceid = ?", 1);
        if (serviceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceId);
        }
        // The tracker watches the whole AppNotifications table, so a change to any service's rows
        // reruns this query too, and observers may get a list equal to the previous one.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AppNotifications"}, false, new Callable<List<AppNotification>>() {
            @Override
            @Nullable
            public List<AppNotification> call() throws Exception {
                // rowServiceId holds the value read from each row and is kept apart from the
                // serviceId parameter this callable captures.
                String rowServiceId;
                String serviceIconUrl;
                String itemId;
                String titleEn;
                String titleAr;
                String description;
                String url;
                String field1;
                String field2;
                String field4;
                String field5;
                String createdDate;
                Cursor cursor = androidx.room.util.DBUtil.query(NotificationDao.this.__db, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int navTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "navtype");
                    int serviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceid");
                    int subServiceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subserviceid");
                    int serviceIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceIconUrl");
                    int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemid");
                    int titleEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
                    int titleArIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleAr");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int field1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field1");
                    int field2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field2");
                    int field3Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field3");
                    int field4Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field4");
                    int field5Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "field5");
                    int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    ArrayList<AppNotification> notifications = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int navType = cursor.getInt(navTypeIndex);
                        // Per-row mapping matches getAll and observeAll column for column; field3
                        // again starts null and is filled only when present.
                        String field3 = null;
                        if (cursor.isNull(serviceIdIndex)) {
                            rowServiceId = null;
                        } else {
                            rowServiceId = cursor.getString(serviceIdIndex);
                        }
                        String subServiceId = cursor.isNull(subServiceIdIndex) ? null : cursor.getString(subServiceIdIndex);
                        if (cursor.isNull(serviceIconUrlIndex)) {
                            serviceIconUrl = null;
                        } else {
                            serviceIconUrl = cursor.getString(serviceIconUrlIndex);
                        }
                        if (cursor.isNull(itemIdIndex)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(itemIdIndex);
                        }
                        if (cursor.isNull(titleEnIndex)) {
                            titleEn = null;
                        } else {
                            titleEn = cursor.getString(titleEnIndex);
                        }
                        if (cursor.isNull(titleArIndex)) {
                            titleAr = null;
                        } else {
                            titleAr = cursor.getString(titleArIndex);
                        }
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionIndex);
                        }
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }
                        if (cursor.isNull(field1Index)) {
                            field1 = null;
                        } else {
                            field1 = cursor.getString(field1Index);
                        }
                        if (cursor.isNull(field2Index)) {
                            field2 = null;
                        } else {
                            field2 = cursor.getString(field2Index);
                        }
                        if (!cursor.isNull(field3Index)) {
                            field3 = cursor.getString(field3Index);
                        }
                        if (cursor.isNull(field4Index)) {
                            field4 = null;
                        } else {
                            field4 = cursor.getString(field4Index);
                        }
                        if (cursor.isNull(field5Index)) {
                            field5 = null;
                        } else {
                            field5 = cursor.getString(field5Index);
                        }
                        if (cursor.isNull(createdDateIndex)) {
                            createdDate = null;
                        } else {
                            createdDate = cursor.getString(createdDateIndex);
                        }
                        notifications.add(new AppNotification(id, navType, rowServiceId, subServiceId, serviceIconUrl, itemId, titleEn, titleAr, description, url, field1, field2, field3, field4, field5, createdDate));
                    }
                    return notifications;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * The insert goes through INSERT OR REPLACE, so an existing id is overwritten rather than
     * rejected, and the key SQLite assigns for an id of 0 is not returned to the caller.
     */
    @Override
    public void insert(final AppNotification appNotification) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAppNotification.insert(appNotification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final ArrayList<AppNotification> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter inserts the items one after another inside this single transaction, so
            // if any item throws, the transaction is never marked successful and none of the
            // earlier items remain. An empty list commits an empty transaction.
            this.__insertionAdapterOfAppNotification.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, 0 when no row has the entity's id, in which case nothing
     * is written.
     */
    @Override
    public int update(final AppNotification appNotification) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int count;
        try {
            count = this.__updateAdapterOfAppNotification.handle(appNotification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return count;
    }
}
