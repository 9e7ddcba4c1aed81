/*
 * Implements CountyDAO over the shared RoomDatabase. Three prebuilt adapters bind a County's
 * fields into INSERT OR IGNORE, DELETE and UPDATE statements, and each write method runs its
 * adapter inside a transaction. Each read acquires a pooled statement, binds its argument, and
 * copies cursor columns into new County objects. It closes the cursor and releases the statement
 * in finally, whether the read succeeds or throws.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class CountyDAO_Impl implements CountyDAO {
  /**
   * This is the database that AppDatabase_Impl passes in, and every statement and transaction here
   * runs on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCounty;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCounty;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCounty;

  public CountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column order in createQuery: 1 is countyName, 2 is
    // countyDistrictId and 3 is countyId. Null fields are bound as SQL NULL rather than skipped.
    this.__insertionAdapterOfCounty = new EntityInsertionAdapter<County>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `county`(`countyName`,`countyDistrictId`,`countyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, County value) {
        if (value.getCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountyName());
        }
        if (value.getCountyDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyDistrictId());
        }
        if (value.getCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountyId());
        }
      }
    };
    this.__deletionAdapterOfCounty = new EntityDeletionOrUpdateAdapter<County>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed County play no part in which
        // row is deleted.
        return "DELETE FROM `county` WHERE `countyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, County value) {
        if (value.getCountyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCountyId());
        }
      }
    };
    this.__updateAdapterOfCounty = new EntityDeletionOrUpdateAdapter<County>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice: position 3 writes countyId back to its own value and position 4
        // selects the row, so an update cannot move a row to a new key. OR ABORT undoes just this
        // statement on a constraint failure.
        return "UPDATE OR ABORT `county` SET `countyName` = ?,`countyDistrictId` = ?,`countyId` = ? WHERE `countyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, County value) {
        if (value.getCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountyName());
        }
        if (value.getCountyDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyDistrictId());
        }
        if (value.getCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountyId());
        }
        if (value.getCountyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCountyId());
        }
      }
    };
  }

  @Override
  public void insert(County county) {
    // setTransactionSuccessful is reached only if the adapter did not throw, so endTransaction
    // commits. On an exception the transaction rolls back and the exception propagates to the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCounty.insert(county);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(County county) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which this void method discards; deleting a
      // missing county is silent.
      __deletionAdapterOfCounty.handle(county);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(County county) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCounty.handle(county);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<County> getCountys() {
    final String _sql = "Select * from County";
    // A pooled statement with 0 arguments is acquired. It is released in finally so the pool can
    // reuse it even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column.
      final int _cursorIndexOfCountyName = _cursor.getColumnIndexOrThrow("countyName");
      final int _cursorIndexOfCountyDistrictId = _cursor.getColumnIndexOrThrow("countyDistrictId");
      final int _cursorIndexOfCountyId = _cursor.getColumnIndexOrThrow("countyId");
      // The list is sized from the row count. An empty table yields an empty list, not null.
      final List<County> _result = new ArrayList<County>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final County _item;
        _item = new County();
        _item.setCountyName(_cursor.getString(_cursorIndexOfCountyName));
        _item.setCountyDistrictId(_cursor.getString(_cursorIndexOfCountyDistrictId));
        final Integer _tmpCountyId;
        // isNull is checked first because getInt would turn a NULL into 0.
        if (_cursor.isNull(_cursorIndexOfCountyId)) {
          _tmpCountyId = null;
        } else {
          _tmpCountyId = _cursor.getInt(_cursorIndexOfCountyId);
        }
        _item.setCountyId(_tmpCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public County getCountyById(Integer countyId) {
    // The ? stands where the annotation had :countyId and is argument index 1.
    final String _sql = "SELECT * FROM county where countyId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. countyId LIKE NULL is NULL for every row, so nothing
    // matches and the method returns null.
    if (countyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, countyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCountyName = _cursor.getColumnIndexOrThrow("countyName");
      final int _cursorIndexOfCountyDistrictId = _cursor.getColumnIndexOrThrow("countyDistrictId");
      final int _cursorIndexOfCountyId = _cursor.getColumnIndexOrThrow("countyId");
      final County _result;
      // Only the first row is read, and no row at all yields null.
      if(_cursor.moveToFirst()) {
        _result = new County();
        _result.setCountyName(_cursor.getString(_cursorIndexOfCountyName));
        _result.setCountyDistrictId(_cursor.getString(_cursorIndexOfCountyDistrictId));
        final Integer _tmpCountyId;
        if (_cursor.isNull(_cursorIndexOfCountyId)) {
          _tmpCountyId = null;
        } else {
          _tmpCountyId = _cursor.getInt(_cursorIndexOfCountyId);
        }
        _result.setCountyId(_tmpCountyId);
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
  public List<County> getCountyByDistrict(Integer districtId) {
    // For example, districtId 5 is bound as the integer 5 and LIKE compares it as the text "5". A
    // countyDistrictId of "5" matches, while "15" does not.
    final String _sql = "SELECT * FROM county where countyDistrictId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, districtId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCountyName = _cursor.getColumnIndexOrThrow("countyName");
      final int _cursorIndexOfCountyDistrictId = _cursor.getColumnIndexOrThrow("countyDistrictId");
      final int _cursorIndexOfCountyId = _cursor.getColumnIndexOrThrow("countyId");
      final List<County> _result = new ArrayList<County>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final County _item;
        _item = new County();
        _item.setCountyName(_cursor.getString(_cursorIndexOfCountyName));
        _item.setCountyDistrictId(_cursor.getString(_cursorIndexOfCountyDistrictId));
        final Integer _tmpCountyId;
        if (_cursor.isNull(_cursorIndexOfCountyId)) {
          _tmpCountyId = null;
        } else {
          _tmpCountyId = _cursor.getInt(_cursorIndexOfCountyId);
        }
        _item.setCountyId(_tmpCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
