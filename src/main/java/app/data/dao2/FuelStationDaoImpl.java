package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FuelStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l.o0_2;

import q5.e2_2;
import q5.v1_2;
import q5.v_2;
import q5.y1_2;

import app.uuid.a_2;
import app.uuid.b_2;

/**
 * Gives access to FuelStations. Unlike the language-keyed tables, the delete here clears the whole
 * table.
 */
public final class FuelStationDaoImpl implements FuelStationDao {
  public final v1_2 __db;

  public final v_2<FuelStation> __insertionAdapterOfFuelStation;

  public final e2_2 __preparedStmtOfDeleteAll;

  public FuelStationDaoImpl(@o0_2 final v1_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuelStation = new v_2<FuelStation>(__db) {
      @Override
      @o0_2
      public String e() {
        // There is no nullif here: id is text and is written as given, and a null id binds NULL.
        return "INSERT OR REPLACE INTO `FuelStations` (`id`,`type`,`nameEn`,`nameAr`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void i(@o0_2 final SupportSQLiteStatement stmt,
          @o0_2 final FuelStation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameAr());
        }
        // Coordinates are bound as doubles, so this path never writes NULL. A value of 0.0 hides
        // the row from getAll.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
      }
    };
    this.__preparedStmtOfDeleteAll = new e2_2(__db) {
      @Override
      @o0_2
      public String e() {
        final String _query = "DELETE FROM FuelStations";
        return _query;
      }
    };
  }

  @o0_2
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FuelStation> getAll() {
    // Rows with a zero or NULL coordinate are skipped, so the result can be shorter than the
    // table.
    final String _sql = "SELECT * FROM FuelStations WHERE latitude <> 0 and longitude <> 0";
    // The query has no placeholders, so there are 0 bindings.
    final y1_2 _statement = y1_2.a(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfType = a_2.e(_cursor, "type");
      final int _cursorIndexOfNameEn = a_2.e(_cursor, "nameEn");
      final int _cursorIndexOfNameAr = a_2.e(_cursor, "nameAr");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      final List<FuelStation> _result = new ArrayList<FuelStation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuelStation _item;
        _item = new FuelStation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        _item.setNameAr(_tmpNameAr);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are closed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FuelStation getById(final String id) {
    final String _sql = "SELECT * FROM FuelStations WHERE id = ?";
    final y1_2 _statement = y1_2.a(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = b_2.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfType = a_2.e(_cursor, "type");
      final int _cursorIndexOfNameEn = a_2.e(_cursor, "nameEn");
      final int _cursorIndexOfNameAr = a_2.e(_cursor, "nameAr");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      final FuelStation _result;
      if (_cursor.moveToFirst()) {
        _result = new FuelStation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        _result.setNameAr(_tmpNameAr);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<FuelStation> files) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfFuelStation.j(files);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.b();
    try {
      __db.e();
      try {
        _stmt.executeUpdateDelete();
        __db.Q();
      } finally {
        __db.k();
      }
    } finally {
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }
}
