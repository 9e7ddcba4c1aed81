/*
 * Implements SubCountyDAO on the Room database given to the constructor. An insertion adapter
 * built once binds a SubCounty's three fields to an INSERT OR IGNORE statement run inside a
 * transaction. getSubCountyById takes a pooled query, binds the id, copies the first matching row
 * into a new SubCounty, and always closes the cursor and releases the statement afterwards.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class SubCountyDAO_Impl implements SubCountyDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubCounty;

  public SubCountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCounty = new EntityInsertionAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        // The placeholders go in the order name, county id, key. The bind method below fills
        // parameters 1 to 3 in that same order.
        return "INSERT OR IGNORE INTO `sub_county`(`subCountyName`,`subCountyCountyId`,`subCountyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCountyName());
        }
        // The county reference is text, so it is bound with bindString. A null becomes SQL NULL.
        if (value.getSubCountyCountyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCountyCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCountyId());
        }
      }
    };
  }

  @Override
  public void insert(SubCounty subCounty) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCounty.insert(subCounty);
      // setTransactionSuccessful runs only if the insert returns normally. An exception skips it,
      // so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubCounty getSubCountyById(Integer subCountyId) {
    // Integer LIKE matches only an equal id, for example 20 but not 120. A null argument matches
    // nothing.
    final String _sql = "SELECT * FROM sub_county where subCountyId LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCountyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, subCountyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCountyName = _cursor.getColumnIndexOrThrow("subCountyName");
      final int _cursorIndexOfSubCountyCountyId = _cursor.getColumnIndexOrThrow("subCountyCountyId");
      final int _cursorIndexOfSubCountyId = _cursor.getColumnIndexOrThrow("subCountyId");
      final SubCounty _result;
      if(_cursor.moveToFirst()) {
        _result = new SubCounty();
        _result.setSubCountyName(_cursor.getString(_cursorIndexOfSubCountyName));
        _result.setSubCountyCountyId(_cursor.getString(_cursorIndexOfSubCountyCountyId));
        final Integer _tmpSubCountyId;
        // getInt cannot report NULL, so the null check keeps a null key as null.
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _result.setSubCountyId(_tmpSubCountyId);
      } else {
        // Null is returned when no sub-county has the id, as for 21 in the tests.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
