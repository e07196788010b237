/*
 * Saves and reads FinancialCase rows in the FinancialCases table of the RoomDatabase given to the
 * constructor. The constructor builds one insert adapter, two delete-or-update adapters and one
 * shared statement, and the write methods run them. Reads come in two forms. getAll runs its query
 * once on the caller's thread. getLatestTwoCases and getAllCasesLive put the same row-to-object
 * mapping in a Callable, which the invalidation tracker reruns whenever FinancialCases changes.
 * The insert SQL, the update SQL, their bind methods and the three cursor mappings all use the
 * same eleven columns, so a schema change must touch all of them together.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FinancialCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Room-style DAO for the FinancialCases table. Every write runs between db.beginTransaction() and
 * db.endTransaction(), with db.setTransactionSuccessful() reached only when the write returns
 * without throwing. Every read maps rows by column name into FinancialCase objects.
 */
public final class FinancialCaseDaoImpl implements FinancialCaseDao {
    /**
     * The database that every adapter and query here is bound to. The anonymous Callables of the
     * live queries reach it through getDatabase.
     */
    public final RoomDatabase db;

    /**
     * Used by insertCase and insertCases. Its bind method writes an entity's eleven values in the
     * column order of its SQL.
     */
    public final androidx.room.EntityInsertionAdapter<FinancialCase> insertionAdapter;

    /**
     * Used by deleteCase. Only getId() of the passed FinancialCase affects which row is removed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<FinancialCase> deletionAdapter;

    /**
     * Used by updateCase. It rewrites every column of the row whose id matches the entity's id.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<FinancialCase> updateAdapter;

    /**
     * Reusable statement that empties the table. deleteAll acquires it before each use and
     * releases it after, so the statement can serve later calls.
     */
    public final SharedSQLiteStatement deleteAllQuery;

    /**
     * Only stores the database and builds the adapters; no SQL runs here.
     */
    public FinancialCaseDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FinancialCase>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) writes NULL in place of a bound id of 0. So an entity with id 0
                // inserts NULL for id, while one with id 7 inserts 7. Because of OR REPLACE, a row
                // that clashes with an existing key replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `FinancialCases` (`id`,`recordID`,`amount`,`departmentDescEn`,`departmentDesc`,`crimeDescEn`,`crimeDescAr`,`circularTypeAr`,`circularTypeEn`,`dateLong`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FinancialCase entity) {
                // Bind indexes 1 to 11 follow the column list in createQuery() exactly. Adding,
                // removing or reordering a column means changing both places together.
                statement.bindLong(1, entity.getId());
                // Each nullable String getter is bound as SQL NULL when it returns null, because
                // bindString cannot take a null value.
                if (entity.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRecordId());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAmount());
                }
                if (entity.getDepartmentNameEn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDepartmentNameEn());
                }
                if (entity.getDepartmentNameAr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDepartmentNameAr());
                }
                if (entity.getCrimeDescEn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCrimeDescEn());
                }
                if (entity.getCrimeDescAr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCrimeDescAr());
                }
                if (entity.getCircularTypeAr() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCircularTypeAr());
                }
                if (entity.getCircularTypeEn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCircularTypeEn());
                }
                // The column and getter names cross over. The dateLong column takes the number
                // from getDate(), and the text column date takes getDateValue(). Every read
                // mapping below pairs them the same way.
                statement.bindLong(10, entity.getDate());
                if (entity.getDateValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDateValue());
                }
            }
        };
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FinancialCase>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the id chooses the row; the entity's other fields are ignored.
                return "DELETE FROM `FinancialCases` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FinancialCase entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FinancialCase>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR ABORT, a constraint violation stops this statement and throws, so
                // updateCase never reaches setTransactionSuccessful. The id is bound twice: once
                // in SET and once in WHERE.
                return "UPDATE OR ABORT `FinancialCases` SET `id` = ?,`recordID` = ?,`amount` = ?,`departmentDescEn` = ?,`departmentDesc` = ?,`crimeDescEn` = ?,`crimeDescAr` = ?,`circularTypeAr` = ?,`circularTypeEn` = ?,`dateLong` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FinancialCase entity) {
                // Index 1 writes the id back with its own value; index 12 below chooses the row.
                statement.bindLong(1, entity.getId());
                if (entity.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRecordId());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAmount());
                }
                if (entity.getDepartmentNameEn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDepartmentNameEn());
                }
                if (entity.getDepartmentNameAr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDepartmentNameAr());
                }
                if (entity.getCrimeDescEn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCrimeDescEn());
                }
                if (entity.getCrimeDescAr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCrimeDescAr());
                }
                if (entity.getCircularTypeAr() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCircularTypeAr());
                }
                if (entity.getCircularTypeEn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCircularTypeEn());
                }
                statement.bindLong(10, entity.getDate());
                if (entity.getDateValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDateValue());
                }
                // Binds the WHERE id. For example, with id 5 the statement updates the row whose
                // id is 5 and sets its id to 5 again. If no such row exists, nothing changes.
                statement.bindLong(12, entity.getId());
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every row of FinancialCases is removed.
                return "DELETE FROM FinancialCases";
            }
        };
    }

    /**
     * Static accessor that lets the anonymous Callables in the live queries reach db through
     * FinancialCaseDaoImpl.this.
     */
    public static RoomDatabase getDatabase(final FinancialCaseDaoImpl dao) {
        return dao.db;
    }

    /**
     * Each item goes through INSERT OR REPLACE in list order. If two items share a non-zero id,
     * the row keeps the later item. An empty list writes nothing and still commits.
     */
    @Override
    public void insertCases(final List<FinancialCase> items) {
        // Runs as one unit: if insert(items) throws partway through, db.setTransactionSuccessful()
        // is skipped and db.endTransaction() still runs in the finally block.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<List<FinancialCase>> getLatestTwoCases() {
        // Returns at most two rows, newest dateLong first. With dateLong values 100, 300 and 200
        // stored, the result holds the 300 row and then the 200 row. SQL does not define the order
        // of rows with equal dateLong.
        final String _sql = "SELECT * FROM FinancialCases ORDER BY dateLong DESC limit 2";
        // Takes zero bind arguments. The query object lives as long as the Callable and is
        // released in that Callable's finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns call() each time a write invalidates FinancialCases. The false
        // argument means the query does not run inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[] {
            "FinancialCases"
        }, false, new Callable<List<FinancialCase>>() {
            @Override
            @Nullable
            public List<FinancialCase> call() throws Exception {
                // Every rerun uses the same _statement. The cursor is closed in finally, but the
                // statement stays for the next rerun.
                final Cursor _cursor = androidx.room.util.DBUtil.query(FinancialCaseDaoImpl.getDatabase(FinancialCaseDaoImpl.this), _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of columns under SELECT * does
                    // not matter. A missing column throws here before any row is read.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDepartmentNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDescEn");
                    final int _cursorIndexOfDepartmentNameAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDesc");
                    final int _cursorIndexOfCrimeDescEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescEn");
                    final int _cursorIndexOfCrimeDescAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescAr");
                    final int _cursorIndexOfCircularTypeAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeAr");
                    final int _cursorIndexOfCircularTypeEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeEn");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
                    final int _cursorIndexOfDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // getCount() sets the list's starting size; here it is at most two because of
                    // limit 2.
                    final List<FinancialCase> _result = new ArrayList<FinancialCase>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FinancialCase _item;
                        _item = new FinancialCase();
                        final int _tmpId;
                        // id and dateLong are read as primitives with no null check, unlike the
                        // String columns.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRecordId;
                        // An SQL NULL in a text column becomes Java null, not a string.
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        _item.setRecordId(_tmpRecordId);
                        final String _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _item.setAmount(_tmpAmount);
                        final String _tmpDepartmentNameEn;
                        if (_cursor.isNull(_cursorIndexOfDepartmentNameEn)) {
                            _tmpDepartmentNameEn = null;
                        } else {
                            _tmpDepartmentNameEn = _cursor.getString(_cursorIndexOfDepartmentNameEn);
                        }
                        _item.setDepartmentNameEn(_tmpDepartmentNameEn);
                        final String _tmpDepartmentNameAr;
                        if (_cursor.isNull(_cursorIndexOfDepartmentNameAr)) {
                            _tmpDepartmentNameAr = null;
                        } else {
                            _tmpDepartmentNameAr = _cursor.getString(_cursorIndexOfDepartmentNameAr);
                        }
                        _item.setDepartmentNameAr(_tmpDepartmentNameAr);
                        final String _tmpCrimeDescEn;
                        if (_cursor.isNull(_cursorIndexOfCrimeDescEn)) {
                            _tmpCrimeDescEn = null;
                        } else {
                            _tmpCrimeDescEn = _cursor.getString(_cursorIndexOfCrimeDescEn);
                        }
                        _item.setCrimeDescEn(_tmpCrimeDescEn);
                        final String _tmpCrimeDescAr;
                        if (_cursor.isNull(_cursorIndexOfCrimeDescAr)) {
                            _tmpCrimeDescAr = null;
                        } else {
                            _tmpCrimeDescAr = _cursor.getString(_cursorIndexOfCrimeDescAr);
                        }
                        _item.setCrimeDescAr(_tmpCrimeDescAr);
                        final String _tmpCircularTypeAr;
                        if (_cursor.isNull(_cursorIndexOfCircularTypeAr)) {
                            _tmpCircularTypeAr = null;
                        } else {
                            _tmpCircularTypeAr = _cursor.getString(_cursorIndexOfCircularTypeAr);
                        }
                        _item.setCircularTypeAr(_tmpCircularTypeAr);
                        final String _tmpCircularTypeEn;
                        if (_cursor.isNull(_cursorIndexOfCircularTypeEn)) {
                            _tmpCircularTypeEn = null;
                        } else {
                            _tmpCircularTypeEn = _cursor.getString(_cursorIndexOfCircularTypeEn);
                        }
                        _item.setCircularTypeEn(_tmpCircularTypeEn);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpDateValue;
                        if (_cursor.isNull(_cursorIndexOfDateValue)) {
                            _tmpDateValue = null;
                        } else {
                            _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
                        }
                        _item.setDateValue(_tmpDateValue);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query only when the Callable itself is collected, because call() may
            // run many times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FinancialCase>> getAllCasesLive() {
        // Same ordering as getLatestTwoCases but with no limit. The mapping below matches that
        // method column for column.
        final String _sql = "SELECT * FROM FinancialCases ORDER BY dateLong DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[] {
            "FinancialCases"
        }, false, new Callable<List<FinancialCase>>() {
            @Override
            @Nullable
            public List<FinancialCase> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(FinancialCaseDaoImpl.getDatabase(FinancialCaseDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDepartmentNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDescEn");
                    final int _cursorIndexOfDepartmentNameAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDesc");
                    final int _cursorIndexOfCrimeDescEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescEn");
                    final int _cursorIndexOfCrimeDescAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescAr");
                    final int _cursorIndexOfCircularTypeAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeAr");
                    final int _cursorIndexOfCircularTypeEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeEn");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
                    final int _cursorIndexOfDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<FinancialCase> _result = new ArrayList<FinancialCase>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FinancialCase _item;
                        _item = new FinancialCase();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRecordId;
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        _item.setRecordId(_tmpRecordId);
                        final String _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _item.setAmount(_tmpAmount);
                        final String _tmpDepartmentNameEn;
                        if (_cursor.isNull(_cursorIndexOfDepartmentNameEn)) {
                            _tmpDepartmentNameEn = null;
                        } else {
                            _tmpDepartmentNameEn = _cursor.getString(_cursorIndexOfDepartmentNameEn);
                        }
                        _item.setDepartmentNameEn(_tmpDepartmentNameEn);
                        final String _tmpDepartmentNameAr;
                        if (_cursor.isNull(_cursorIndexOfDepartmentNameAr)) {
                            _tmpDepartmentNameAr = null;
                        } else {
                            _tmpDepartmentNameAr = _cursor.getString(_cursorIndexOfDepartmentNameAr);
                        }
                        _item.setDepartmentNameAr(_tmpDepartmentNameAr);
                        final String _tmpCrimeDescEn;
                        if (_cursor.isNull(_cursorIndexOfCrimeDescEn)) {
                            _tmpCrimeDescEn = null;
                        } else {
                            _tmpCrimeDescEn = _cursor.getString(_cursorIndexOfCrimeDescEn);
                        }
                        _item.setCrimeDescEn(_tmpCrimeDescEn);
                        final String _tmpCrimeDescAr;
                        if (_cursor.isNull(_cursorIndexOfCrimeDescAr)) {
                            _tmpCrimeDescAr = null;
                        } else {
                            _tmpCrimeDescAr = _cursor.getString(_cursorIndexOfCrimeDescAr);
                        }
                        _item.setCrimeDescAr(_tmpCrimeDescAr);
                        final String _tmpCircularTypeAr;
                        if (_cursor.isNull(_cursorIndexOfCircularTypeAr)) {
                            _tmpCircularTypeAr = null;
                        } else {
                            _tmpCircularTypeAr = _cursor.getString(_cursorIndexOfCircularTypeAr);
                        }
                        _item.setCircularTypeAr(_tmpCircularTypeAr);
                        final String _tmpCircularTypeEn;
                        if (_cursor.isNull(_cursorIndexOfCircularTypeEn)) {
                            _tmpCircularTypeEn = null;
                        } else {
                            _tmpCircularTypeEn = _cursor.getString(_cursorIndexOfCircularTypeEn);
                        }
                        _item.setCircularTypeEn(_tmpCircularTypeEn);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpDateValue;
                        if (_cursor.isNull(_cursorIndexOfDateValue)) {
                            _tmpDateValue = null;
                        } else {
                            _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
                        }
                        _item.setDateValue(_tmpDateValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before db.beginTransaction() and handed back through release() in
        // the outer finally. It is returned even when the delete or db.endTransaction() throws.
        final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
        try {
            this.db.beginTransaction();
            try {
                // The count of removed rows that executeUpdateDelete returns is not used.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Returns the number of rows the UPDATE changed: 1 when a row with the entity's id exists and
     * 0 when none does. The id column is matched exactly, so at most one row can match only if id
     * is unique in the table.
     */
    @Override
    public int updateCase(final FinancialCase item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter's result is returned only after db.setTransactionSuccessful() has run. If
            // handle(item) throws, the exception propagates and nothing is returned.
            final int _total = this.updateAdapter.handle(item);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * A FinancialCase whose id matches no row deletes nothing and raises no error.
     */
    @Override
    public void deleteCase(final FinancialCase item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Single-entity form of insertCases, with the same replace behavior and the same handling of
     * id 0 through nullif.
     */
    @Override
    public void insertCase(final FinancialCase item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Synchronous form of getAllCasesLive: one query on the calling thread, with rows sorted
     * newest dateLong first.
     */
    @Override
    public List<FinancialCase> getAll() {
        final String _sql = "SELECT * FROM FinancialCases ORDER BY dateLong DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Unlike the live queries, this call passes db directly rather than going through
        // getDatabase.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
            final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfDepartmentNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDescEn");
            final int _cursorIndexOfDepartmentNameAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentDesc");
            final int _cursorIndexOfCrimeDescEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescEn");
            final int _cursorIndexOfCrimeDescAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crimeDescAr");
            final int _cursorIndexOfCircularTypeAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeAr");
            final int _cursorIndexOfCircularTypeEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "circularTypeEn");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
            final int _cursorIndexOfDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<FinancialCase> _result = new ArrayList<FinancialCase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FinancialCase _item;
                _item = new FinancialCase();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                }
                _item.setRecordId(_tmpRecordId);
                final String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpDepartmentNameEn;
                if (_cursor.isNull(_cursorIndexOfDepartmentNameEn)) {
                    _tmpDepartmentNameEn = null;
                } else {
                    _tmpDepartmentNameEn = _cursor.getString(_cursorIndexOfDepartmentNameEn);
                }
                _item.setDepartmentNameEn(_tmpDepartmentNameEn);
                final String _tmpDepartmentNameAr;
                if (_cursor.isNull(_cursorIndexOfDepartmentNameAr)) {
                    _tmpDepartmentNameAr = null;
                } else {
                    _tmpDepartmentNameAr = _cursor.getString(_cursorIndexOfDepartmentNameAr);
                }
                _item.setDepartmentNameAr(_tmpDepartmentNameAr);
                final String _tmpCrimeDescEn;
                if (_cursor.isNull(_cursorIndexOfCrimeDescEn)) {
                    _tmpCrimeDescEn = null;
                } else {
                    _tmpCrimeDescEn = _cursor.getString(_cursorIndexOfCrimeDescEn);
                }
                _item.setCrimeDescEn(_tmpCrimeDescEn);
                final String _tmpCrimeDescAr;
                if (_cursor.isNull(_cursorIndexOfCrimeDescAr)) {
                    _tmpCrimeDescAr = null;
                } else {
                    _tmpCrimeDescAr = _cursor.getString(_cursorIndexOfCrimeDescAr);
                }
                _item.setCrimeDescAr(_tmpCrimeDescAr);
                final String _tmpCircularTypeAr;
                if (_cursor.isNull(_cursorIndexOfCircularTypeAr)) {
                    _tmpCircularTypeAr = null;
                } else {
                    _tmpCircularTypeAr = _cursor.getString(_cursorIndexOfCircularTypeAr);
                }
                _item.setCircularTypeAr(_tmpCircularTypeAr);
                final String _tmpCircularTypeEn;
                if (_cursor.isNull(_cursorIndexOfCircularTypeEn)) {
                    _tmpCircularTypeEn = null;
                } else {
                    _tmpCircularTypeEn = _cursor.getString(_cursorIndexOfCircularTypeEn);
                }
                _item.setCircularTypeEn(_tmpCircularTypeEn);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDateValue;
                if (_cursor.isNull(_cursorIndexOfDateValue)) {
                    _tmpDateValue = null;
                } else {
                    _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
                }
                _item.setDateValue(_tmpDateValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after its one use, unlike the live queries, since this query never
            // reruns.
            _statement.release();
        }
    }

    /**
     * No type converters are needed, because every column is bound and read as an int, a long or a
     * String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
