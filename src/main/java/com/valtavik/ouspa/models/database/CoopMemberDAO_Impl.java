/*
 * Maps CoopMember objects to rows of the SQLite table member and back, on top of Room's
 * RoomDatabase. Writes go through three entity adapters (insert, delete by id, full update) and
 * three shared single-column UPDATE statements, each wrapped in a transaction that commits only if
 * the work returns without throwing. Reads build a pooled RoomSQLiteQuery, run it, look up every
 * column index by name, and copy each row into a new CoopMember, turning the 0/1 flag columns back
 * into nullable Booleans. The adapters and shared statements are built once in the constructor and
 * reused by every call on this instance, so the column order must match across the insert, update
 * and read paths.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared without a type argument, so passing a CoopMember to their
 * insert and handle methods is an unchecked call; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public class CoopMemberDAO_Impl implements CoopMemberDAO {
  /**
   * Database that owns every statement, transaction and cursor used here; the transactions opened
   * by the write methods all begin and end on this object.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement so that repeated insert calls can reuse one prepared
   * statement instead of building the SQL each time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCoopMember;

  /**
   * Deletes by the id column alone; of the member passed in, only getId() is ever read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCoopMember;

  /**
   * Rewrites all 29 columns of the row whose id matches the member's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCoopMember;

  /**
   * Sets is_sync to 1 for one id; acquired and released by updateCoopMemberStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberStatus;

  /**
   * Replaces member_id for one id; acquired and released by updateCoopMemberMemberId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberMemberId;

  /**
   * Replaces sync_fail_remark for one id; acquired and released by updateCoopMemberMemberSyncFail.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberMemberSyncFail;

  /**
   * Only builds the adapter and statement objects, each tied to the given database; no SQL runs
   * here, so construction leaves the table unchanged.
   */
  public CoopMemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is bound to the same __db on which insert opens its transaction, so
    // the write happens inside that transaction.
    this.__insertionAdapterOfCoopMember = new EntityInsertionAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 29 placeholders must stay in the same order as the bind indexes
        // below: slot 1 is id, slot 13 is image, slot 29 is image_url. OR IGNORE means a row that
        // would break a table constraint, such as a duplicate key, is skipped without an
        // exception, so insert returns normally even when nothing was written.
        return "INSERT OR IGNORE INTO `member`(`id`,`surname`,`first_name`,`other_name`,`is_refugee`,`gender`,`date_of_birth`,`phone_number`,`email`,`land_acreage`,`products`,`role`,`image`,`district`,`county`,`sub_county`,`village`,`member_id`,`nin`,`gps`,`is_sync`,`has_insurance`,`policy_id`,`sync_fail_remark`,`create_date`,`update_date`,`coopertive`,`coop_role`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the member into the 29 slots, one per column; each nullable value goes in as SQL
      // NULL when its getter returns null, and otherwise as a long, text or blob.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        // id is an Integer bound as a long, so a null id is stored as NULL rather than as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurname());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getOther_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOther_name());
        }
        // Nullable Boolean flags are stored as integers in two steps: null stays NULL, true
        // becomes 1 and false becomes 0. For example a member with is_refugee set to false puts 0
        // in slot 5, and the read methods turn that 0 back into false.
        final Integer _tmp;
        if (value.getIs_refugee() == null) {
          _tmp = null;
        } else {
          // The null test just above is what keeps the unboxing in this ternary from throwing
          // NullPointerException.
          _tmp = value.getIs_refugee() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_of_birth());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getLand_acreage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLand_acreage());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProducts());
        }
        if (value.getRole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRole());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCounty());
        }
        if (value.getSub_county() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSub_county());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVillage());
        }
        if (value.getMember_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMember_id());
        }
        if (value.getNin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNin());
        }
        if (value.getGps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGps());
        }
        // is_sync uses the same mapping; getCoopMembersBySync selects on a stored 0, so a member
        // inserted with a null is_sync is stored as NULL and is not picked up there.
        final Integer _tmp_1;
        if (value.getIs_sync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        // has_insurance follows the same null/1/0 mapping in slot 22.
        final Integer _tmp_2;
        if (value.getHas_insurance() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHas_insurance() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        // policy_id is a Boolean on this entity and is stored through the same 0/1 mapping as the
        // other flags, in slot 23.
        final Integer _tmp_3;
        if (value.getPolicy_id() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPolicy_id() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        // The remaining text fields are bound as strings in slots 24 to 28; a null remark, date,
        // cooperative or role becomes NULL.
        if (value.getSync_fail_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSync_fail_remark());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdate_date());
        }
        if (value.getCoopertive() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCoopertive());
        }
        if (value.getCoop_role() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCoop_role());
        }
        // image_url holds a byte array and goes in as a blob, the only blob column in the row.
        if (value.getImage_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindBlob(29, value.getImage_url());
        }
      }
    };
    // The delete adapter needs only the id; the other fields of the member may hold any values and
    // are never read.
    this.__deletionAdapterOfCoopMember = new EntityDeletionOrUpdateAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // A member whose id is null binds NULL, and id = NULL is never true in SQL, so that delete
        // removes no row.
        return "DELETE FROM `member` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        // Slot 1 here is the WHERE id, the only placeholder in the DELETE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Same column order as the insert, plus the id a second time for the WHERE clause.
    this.__updateAdapterOfCoopMember = new EntityDeletionOrUpdateAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // 29 SET placeholders plus one in WHERE make 30 slots. OR ABORT means a constraint
        // violation throws and undoes this statement's changes; update then skips
        // setTransactionSuccessful, so the whole transaction rolls back.
        return "UPDATE OR ABORT `member` SET `id` = ?,`surname` = ?,`first_name` = ?,`other_name` = ?,`is_refugee` = ?,`gender` = ?,`date_of_birth` = ?,`phone_number` = ?,`email` = ?,`land_acreage` = ?,`products` = ?,`role` = ?,`image` = ?,`district` = ?,`county` = ?,`sub_county` = ?,`village` = ?,`member_id` = ?,`nin` = ?,`gps` = ?,`is_sync` = ?,`has_insurance` = ?,`policy_id` = ?,`sync_fail_remark` = ?,`create_date` = ?,`update_date` = ?,`coopertive` = ?,`coop_role` = ?,`image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        // Slot 1 sets id to the member's own id; with slot 30 holding the same value, the key of
        // the row stays as it was.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurname());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getOther_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOther_name());
        }
        // Same 0/1 conversion as the insert bind, so a row written by update reads back exactly
        // like one written by insert.
        final Integer _tmp;
        if (value.getIs_refugee() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_refugee() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_of_birth());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getLand_acreage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLand_acreage());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProducts());
        }
        if (value.getRole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRole());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCounty());
        }
        if (value.getSub_county() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSub_county());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVillage());
        }
        // member_id comes from the member object as well, so an update replaces any value written
        // earlier by updateCoopMemberMemberId.
        if (value.getMember_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMember_id());
        }
        if (value.getNin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNin());
        }
        if (value.getGps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGps());
        }
        // is_sync is taken from the member too, so update can set a synced row back to 0, which
        // brings it back into getCoopMembersBySync, or to NULL, which keeps it out.
        final Integer _tmp_1;
        if (value.getIs_sync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHas_insurance() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHas_insurance() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getPolicy_id() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPolicy_id() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        // sync_fail_remark is overwritten from the member, so an update carrying a null remark
        // clears any remark stored by updateCoopMemberMemberSyncFail.
        if (value.getSync_fail_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSync_fail_remark());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdate_date());
        }
        if (value.getCoopertive() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCoopertive());
        }
        if (value.getCoop_role() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCoop_role());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindBlob(29, value.getImage_url());
        }
        // Slot 30 is the WHERE id; a null id matches no row, so update then changes nothing and
        // raises no error.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    // Each shared statement runs a fixed UPDATE with bound arguments and is acquired and released
    // around a single call.
    this.__preparedStmtOfUpdateCoopMemberStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 is a literal in the SQL, so the only argument slot is the row id.
        final String _query = "UPDATE member SET is_sync = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoopMemberMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two slots: the new member_id text first, then the row id.
        final String _query = "UPDATE member SET member_id = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoopMemberMemberSyncFail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the member_id update, writing the remark text instead.
        final String _query = "UPDATE member SET sync_fail_remark = ?  WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one member inside its own transaction; because of OR IGNORE a conflicting row is
   * dropped quietly rather than reported.
   */
  @Override
  public void insert(CoopMember coopMember) {
    // setTransactionSuccessful is reached only if the insert returns, and endTransaction in
    // finally commits in that case and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoopMember.insert(coopMember);
      // Marking success as the last step in try means an exception from the adapter skips it and
      // the insert is undone.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals coopMember's id; the count of removed rows is not returned, so
   * a missing row looks the same to the caller as a deleted one.
   */
  @Override
  public void delete(CoopMember coopMember) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE with this member's id bound into slot 1.
      __deletionAdapterOfCoopMember.handle(coopMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every column of the row matching coopMember's id, writing NULL wherever the member
   * holds null; an unmatched id leaves the table unchanged without an error.
   */
  @Override
  public void update(CoopMember coopMember) {
    __db.beginTransaction();
    try {
      // The update adapter binds all 30 slots from this one object, so a partly filled member
      // overwrites stored values with NULLs.
      __updateAdapterOfCoopMember.handle(coopMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks one row as synced by setting is_sync to 1, and returns how many rows changed: 1 when a
   * row has id tid, 0 when none does.
   */
  @Override
  public int updateCoopMemberStatus(final long tid) {
    // The statement is acquired before the transaction starts and released in finally only after
    // endTransaction, so it goes back for reuse on both the success and the failure path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, tid);
      // executeUpdateDelete returns the number of rows the UPDATE touched; a row that already had
      // is_sync 1 still counts as touched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction ends and the statement is
      // released before the caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberStatus.release(_stmt);
    }
  }

  /**
   * Writes member_id on the row with id tid and returns the number of rows changed.
   */
  @Override
  public int updateCoopMemberMemberId(final String member_id, final long tid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberMemberId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null member_id binds NULL and so clears the column instead of leaving the old value.
      if (member_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, member_id);
      }
      // The row id goes into the second slot, matching the WHERE placeholder.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, tid);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberMemberId.release(_stmt);
    }
  }

  /**
   * Stores a remark on the row with id tid, and returns the number of rows changed, 0 if no row
   * has that id.
   */
  @Override
  public int updateCoopMemberMemberSyncFail(final String sync_fail_remark, final long tid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberMemberSyncFail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Passing null binds NULL, which clears any remark already stored on the row.
      if (sync_fail_remark == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sync_fail_remark);
      }
      // tid is bound second because the remark placeholder comes first in the SQL.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, tid);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberMemberSyncFail.release(_stmt);
    }
  }

  /**
   * Reads the whole member table into a list, ordered by create_date descending.
   */
  @Override
  public List<CoopMember> getCoopMembers() {
    // create_date is compared as text, so the order follows the string form of the dates; rows
    // with a NULL create_date come last, since SQLite sorts NULL below every value and this order
    // is descending.
    final String _sql = "Select * from member order by create_date desc";
    // Zero bound arguments; acquire hands out a pooled query object that has to go back through
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs without an explicit transaction; the returned cursor must be closed, which the
    // finally block does.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a table lacking any of these 29 columns
      // fails here instead of returning partly filled members.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfOtherName = _cursor.getColumnIndexOrThrow("other_name");
      final int _cursorIndexOfIsRefugee = _cursor.getColumnIndexOrThrow("is_refugee");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("date_of_birth");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLandAcreage = _cursor.getColumnIndexOrThrow("land_acreage");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfCounty = _cursor.getColumnIndexOrThrow("county");
      final int _cursorIndexOfSubCounty = _cursor.getColumnIndexOrThrow("sub_county");
      final int _cursorIndexOfVillage = _cursor.getColumnIndexOrThrow("village");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfNin = _cursor.getColumnIndexOrThrow("nin");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfHasInsurance = _cursor.getColumnIndexOrThrow("has_insurance");
      final int _cursorIndexOfPolicyId = _cursor.getColumnIndexOrThrow("policy_id");
      final int _cursorIndexOfSyncFailRemark = _cursor.getColumnIndexOrThrow("sync_fail_remark");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfCoopertive = _cursor.getColumnIndexOrThrow("coopertive");
      final int _cursorIndexOfCoopRole = _cursor.getColumnIndexOrThrow("coop_role");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      // The cursor starts before the first row, so each pass of moveToNext reads exactly one row.
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        // A fresh CoopMember is built for each row, so the returned members share no objects with
        // each other apart from what the cursor hands out.
        _item = new CoopMember();
        // id is read with getInt into an Integer only after an isNull check, because getInt on a
        // NULL column yields 0 and a missing id would then look like id 0.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Text columns are copied without a null check; whatever getString returns is passed on
        // unchanged.
        _item.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _item.setFirst_name(_cursor.getString(_cursorIndexOfFirstName));
        _item.setOther_name(_cursor.getString(_cursorIndexOfOtherName));
        // Flag columns are decoded in two steps, NULL to null and any other integer to value != 0:
        // a stored 0 gives false, 1 gives true, and a stored 2 would also give true.
        final Integer _tmpIs_refugee;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        final Boolean _tmpIs_refugee_1;
        if(_tmpIs_refugee == null) {
          _tmpIs_refugee_1 = null;
        } else {
          _tmpIs_refugee_1 = _tmpIs_refugee != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee_1);
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setDate_of_birth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setLand_acreage(_cursor.getString(_cursorIndexOfLandAcreage));
        _item.setProducts(_cursor.getString(_cursorIndexOfProducts));
        _item.setRole(_cursor.getString(_cursorIndexOfRole));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item.setCounty(_cursor.getString(_cursorIndexOfCounty));
        _item.setSub_county(_cursor.getString(_cursorIndexOfSubCounty));
        _item.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _item.setMember_id(_cursor.getString(_cursorIndexOfMemberId));
        _item.setNin(_cursor.getString(_cursorIndexOfNin));
        _item.setGps(_cursor.getString(_cursorIndexOfGps));
        final Integer _tmpIs_sync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync_1;
        if(_tmpIs_sync == null) {
          _tmpIs_sync_1 = null;
        } else {
          _tmpIs_sync_1 = _tmpIs_sync != 0;
        }
        _item.setIs_sync(_tmpIs_sync_1);
        final Integer _tmpHas_insurance;
        if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
          _tmpHas_insurance = null;
        } else {
          _tmpHas_insurance = _cursor.getInt(_cursorIndexOfHasInsurance);
        }
        final Boolean _tmpHas_insurance_1;
        if(_tmpHas_insurance == null) {
          _tmpHas_insurance_1 = null;
        } else {
          _tmpHas_insurance_1 = _tmpHas_insurance != 0;
        }
        _item.setHas_insurance(_tmpHas_insurance_1);
        // policy_id comes back as a Boolean through the same decoding, matching how the adapters
        // write it.
        final Integer _tmpPolicy_id;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicy_id = null;
        } else {
          _tmpPolicy_id = _cursor.getInt(_cursorIndexOfPolicyId);
        }
        final Boolean _tmpPolicy_id_1;
        if(_tmpPolicy_id == null) {
          _tmpPolicy_id_1 = null;
        } else {
          _tmpPolicy_id_1 = _tmpPolicy_id != 0;
        }
        _item.setPolicy_id(_tmpPolicy_id_1);
        _item.setSync_fail_remark(_cursor.getString(_cursorIndexOfSyncFailRemark));
        _item.setCreate_date(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setCoopertive(_cursor.getString(_cursorIndexOfCoopertive));
        _item.setCoop_role(_cursor.getString(_cursorIndexOfCoopRole));
        // image_url is read as a blob, and the array from getBlob is handed to the member as it
        // is.
        final byte[] _tmpImage_url;
        _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        // Members are appended in cursor order, which is the create_date descending order set by
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read as getCoopMembers, limited to rows whose coopertive column equals coop exactly.
   */
  @Override
  public List<CoopMember> getCoopMembersByCoop(final String coop) {
    final String _sql = "Select * from member where coopertive = ? order by create_date desc";
    // One argument slot, for the cooperative value compared in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null coop binds NULL; coopertive = NULL is never true, so the call then returns an empty
    // list rather than the members with no cooperative.
    if (coop == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coop);
    }
    // The cursor holds only rows of the given cooperative, already in create_date descending
    // order.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookup by name makes the decoding independent of the physical column order that SELECT *
      // returns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfOtherName = _cursor.getColumnIndexOrThrow("other_name");
      final int _cursorIndexOfIsRefugee = _cursor.getColumnIndexOrThrow("is_refugee");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("date_of_birth");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLandAcreage = _cursor.getColumnIndexOrThrow("land_acreage");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfCounty = _cursor.getColumnIndexOrThrow("county");
      final int _cursorIndexOfSubCounty = _cursor.getColumnIndexOrThrow("sub_county");
      final int _cursorIndexOfVillage = _cursor.getColumnIndexOrThrow("village");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfNin = _cursor.getColumnIndexOrThrow("nin");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfHasInsurance = _cursor.getColumnIndexOrThrow("has_insurance");
      final int _cursorIndexOfPolicyId = _cursor.getColumnIndexOrThrow("policy_id");
      final int _cursorIndexOfSyncFailRemark = _cursor.getColumnIndexOrThrow("sync_fail_remark");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfCoopertive = _cursor.getColumnIndexOrThrow("coopertive");
      final int _cursorIndexOfCoopRole = _cursor.getColumnIndexOrThrow("coop_role");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      // The list starts at the size of the filtered result, and the loop copies rows in cursor
      // order.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        _item = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _item.setFirst_name(_cursor.getString(_cursorIndexOfFirstName));
        _item.setOther_name(_cursor.getString(_cursorIndexOfOtherName));
        final Integer _tmpIs_refugee;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        final Boolean _tmpIs_refugee_1;
        if(_tmpIs_refugee == null) {
          _tmpIs_refugee_1 = null;
        } else {
          _tmpIs_refugee_1 = _tmpIs_refugee != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee_1);
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setDate_of_birth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setLand_acreage(_cursor.getString(_cursorIndexOfLandAcreage));
        _item.setProducts(_cursor.getString(_cursorIndexOfProducts));
        _item.setRole(_cursor.getString(_cursorIndexOfRole));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item.setCounty(_cursor.getString(_cursorIndexOfCounty));
        _item.setSub_county(_cursor.getString(_cursorIndexOfSubCounty));
        _item.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _item.setMember_id(_cursor.getString(_cursorIndexOfMemberId));
        _item.setNin(_cursor.getString(_cursorIndexOfNin));
        _item.setGps(_cursor.getString(_cursorIndexOfGps));
        final Integer _tmpIs_sync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync_1;
        if(_tmpIs_sync == null) {
          _tmpIs_sync_1 = null;
        } else {
          _tmpIs_sync_1 = _tmpIs_sync != 0;
        }
        _item.setIs_sync(_tmpIs_sync_1);
        final Integer _tmpHas_insurance;
        if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
          _tmpHas_insurance = null;
        } else {
          _tmpHas_insurance = _cursor.getInt(_cursorIndexOfHasInsurance);
        }
        final Boolean _tmpHas_insurance_1;
        if(_tmpHas_insurance == null) {
          _tmpHas_insurance_1 = null;
        } else {
          _tmpHas_insurance_1 = _tmpHas_insurance != 0;
        }
        _item.setHas_insurance(_tmpHas_insurance_1);
        final Integer _tmpPolicy_id;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicy_id = null;
        } else {
          _tmpPolicy_id = _cursor.getInt(_cursorIndexOfPolicyId);
        }
        final Boolean _tmpPolicy_id_1;
        if(_tmpPolicy_id == null) {
          _tmpPolicy_id_1 = null;
        } else {
          _tmpPolicy_id_1 = _tmpPolicy_id != 0;
        }
        _item.setPolicy_id(_tmpPolicy_id_1);
        _item.setSync_fail_remark(_cursor.getString(_cursorIndexOfSyncFailRemark));
        _item.setCreate_date(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setCoopertive(_cursor.getString(_cursorIndexOfCoopertive));
        _item.setCoop_role(_cursor.getString(_cursorIndexOfCoopRole));
        final byte[] _tmpImage_url;
        _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id matches, or null when none does.
   */
  @Override
  public CoopMember getCoopMemberById(final Integer id) {
    // id is compared with LIKE, so both sides are treated as text: binding 15 matches a stored 15
    // but not 150, since a bound number contains no wildcard.
    final String _sql = "SELECT * FROM member where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and LIKE NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id is bound as a long; SQLite turns it into text for the LIKE comparison.
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfOtherName = _cursor.getColumnIndexOrThrow("other_name");
      final int _cursorIndexOfIsRefugee = _cursor.getColumnIndexOrThrow("is_refugee");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("date_of_birth");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLandAcreage = _cursor.getColumnIndexOrThrow("land_acreage");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfCounty = _cursor.getColumnIndexOrThrow("county");
      final int _cursorIndexOfSubCounty = _cursor.getColumnIndexOrThrow("sub_county");
      final int _cursorIndexOfVillage = _cursor.getColumnIndexOrThrow("village");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfNin = _cursor.getColumnIndexOrThrow("nin");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfHasInsurance = _cursor.getColumnIndexOrThrow("has_insurance");
      final int _cursorIndexOfPolicyId = _cursor.getColumnIndexOrThrow("policy_id");
      final int _cursorIndexOfSyncFailRemark = _cursor.getColumnIndexOrThrow("sync_fail_remark");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfCoopertive = _cursor.getColumnIndexOrThrow("coopertive");
      final int _cursorIndexOfCoopRole = _cursor.getColumnIndexOrThrow("coop_role");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final CoopMember _result;
      // Only the first row is read; with no row, moveToFirst returns false and the result is null.
      if(_cursor.moveToFirst()) {
        // The single member is built with the same column decoding as the list readers, including
        // the 0/1 to Boolean step.
        _result = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _result.setFirst_name(_cursor.getString(_cursorIndexOfFirstName));
        _result.setOther_name(_cursor.getString(_cursorIndexOfOtherName));
        final Integer _tmpIs_refugee;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        final Boolean _tmpIs_refugee_1;
        if(_tmpIs_refugee == null) {
          _tmpIs_refugee_1 = null;
        } else {
          _tmpIs_refugee_1 = _tmpIs_refugee != 0;
        }
        _result.setIs_refugee(_tmpIs_refugee_1);
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setDate_of_birth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setLand_acreage(_cursor.getString(_cursorIndexOfLandAcreage));
        _result.setProducts(_cursor.getString(_cursorIndexOfProducts));
        _result.setRole(_cursor.getString(_cursorIndexOfRole));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _result.setCounty(_cursor.getString(_cursorIndexOfCounty));
        _result.setSub_county(_cursor.getString(_cursorIndexOfSubCounty));
        _result.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _result.setMember_id(_cursor.getString(_cursorIndexOfMemberId));
        _result.setNin(_cursor.getString(_cursorIndexOfNin));
        _result.setGps(_cursor.getString(_cursorIndexOfGps));
        final Integer _tmpIs_sync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync_1;
        if(_tmpIs_sync == null) {
          _tmpIs_sync_1 = null;
        } else {
          _tmpIs_sync_1 = _tmpIs_sync != 0;
        }
        _result.setIs_sync(_tmpIs_sync_1);
        final Integer _tmpHas_insurance;
        if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
          _tmpHas_insurance = null;
        } else {
          _tmpHas_insurance = _cursor.getInt(_cursorIndexOfHasInsurance);
        }
        final Boolean _tmpHas_insurance_1;
        if(_tmpHas_insurance == null) {
          _tmpHas_insurance_1 = null;
        } else {
          _tmpHas_insurance_1 = _tmpHas_insurance != 0;
        }
        _result.setHas_insurance(_tmpHas_insurance_1);
        final Integer _tmpPolicy_id;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicy_id = null;
        } else {
          _tmpPolicy_id = _cursor.getInt(_cursorIndexOfPolicyId);
        }
        final Boolean _tmpPolicy_id_1;
        if(_tmpPolicy_id == null) {
          _tmpPolicy_id_1 = null;
        } else {
          _tmpPolicy_id_1 = _tmpPolicy_id != 0;
        }
        _result.setPolicy_id(_tmpPolicy_id_1);
        _result.setSync_fail_remark(_cursor.getString(_cursorIndexOfSyncFailRemark));
        _result.setCreate_date(_cursor.getString(_cursorIndexOfCreateDate));
        _result.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        _result.setCoopertive(_cursor.getString(_cursorIndexOfCoopertive));
        _result.setCoop_role(_cursor.getString(_cursorIndexOfCoopRole));
        final byte[] _tmpImage_url;
        _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        _result.setImage_url(_tmpImage_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a member by its member_id text and returns the first matching row, or null.
   */
  @Override
  public CoopMember getCoopMemberByMemberId(final String member_id) {
    // With LIKE the match is case-insensitive for ASCII letters by SQLite default, and any % or _
    // inside member_id acts as a wildcard; for instance an argument of AB_1 also matches ab-1.
    final String _sql = "SELECT * FROM member where member_id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null member_id binds NULL and finds no row, which gives a null result.
    if (member_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, member_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfOtherName = _cursor.getColumnIndexOrThrow("other_name");
      final int _cursorIndexOfIsRefugee = _cursor.getColumnIndexOrThrow("is_refugee");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("date_of_birth");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLandAcreage = _cursor.getColumnIndexOrThrow("land_acreage");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfCounty = _cursor.getColumnIndexOrThrow("county");
      final int _cursorIndexOfSubCounty = _cursor.getColumnIndexOrThrow("sub_county");
      final int _cursorIndexOfVillage = _cursor.getColumnIndexOrThrow("village");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfNin = _cursor.getColumnIndexOrThrow("nin");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfHasInsurance = _cursor.getColumnIndexOrThrow("has_insurance");
      final int _cursorIndexOfPolicyId = _cursor.getColumnIndexOrThrow("policy_id");
      final int _cursorIndexOfSyncFailRemark = _cursor.getColumnIndexOrThrow("sync_fail_remark");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfCoopertive = _cursor.getColumnIndexOrThrow("coopertive");
      final int _cursorIndexOfCoopRole = _cursor.getColumnIndexOrThrow("coop_role");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final CoopMember _result;
      // When several rows match, only the first is returned, and with no ORDER BY which row comes
      // first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _result.setFirst_name(_cursor.getString(_cursorIndexOfFirstName));
        _result.setOther_name(_cursor.getString(_cursorIndexOfOtherName));
        final Integer _tmpIs_refugee;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        final Boolean _tmpIs_refugee_1;
        if(_tmpIs_refugee == null) {
          _tmpIs_refugee_1 = null;
        } else {
          _tmpIs_refugee_1 = _tmpIs_refugee != 0;
        }
        _result.setIs_refugee(_tmpIs_refugee_1);
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setDate_of_birth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setLand_acreage(_cursor.getString(_cursorIndexOfLandAcreage));
        _result.setProducts(_cursor.getString(_cursorIndexOfProducts));
        _result.setRole(_cursor.getString(_cursorIndexOfRole));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _result.setCounty(_cursor.getString(_cursorIndexOfCounty));
        _result.setSub_county(_cursor.getString(_cursorIndexOfSubCounty));
        _result.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _result.setMember_id(_cursor.getString(_cursorIndexOfMemberId));
        _result.setNin(_cursor.getString(_cursorIndexOfNin));
        _result.setGps(_cursor.getString(_cursorIndexOfGps));
        final Integer _tmpIs_sync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync_1;
        if(_tmpIs_sync == null) {
          _tmpIs_sync_1 = null;
        } else {
          _tmpIs_sync_1 = _tmpIs_sync != 0;
        }
        _result.setIs_sync(_tmpIs_sync_1);
        final Integer _tmpHas_insurance;
        if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
          _tmpHas_insurance = null;
        } else {
          _tmpHas_insurance = _cursor.getInt(_cursorIndexOfHasInsurance);
        }
        final Boolean _tmpHas_insurance_1;
        if(_tmpHas_insurance == null) {
          _tmpHas_insurance_1 = null;
        } else {
          _tmpHas_insurance_1 = _tmpHas_insurance != 0;
        }
        _result.setHas_insurance(_tmpHas_insurance_1);
        final Integer _tmpPolicy_id;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicy_id = null;
        } else {
          _tmpPolicy_id = _cursor.getInt(_cursorIndexOfPolicyId);
        }
        final Boolean _tmpPolicy_id_1;
        if(_tmpPolicy_id == null) {
          _tmpPolicy_id_1 = null;
        } else {
          _tmpPolicy_id_1 = _tmpPolicy_id != 0;
        }
        _result.setPolicy_id(_tmpPolicy_id_1);
        _result.setSync_fail_remark(_cursor.getString(_cursorIndexOfSyncFailRemark));
        _result.setCreate_date(_cursor.getString(_cursorIndexOfCreateDate));
        _result.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        _result.setCoopertive(_cursor.getString(_cursorIndexOfCoopertive));
        _result.setCoop_role(_cursor.getString(_cursorIndexOfCoopRole));
        final byte[] _tmpImage_url;
        _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        _result.setImage_url(_tmpImage_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects the members not yet marked as synced, in no set order.
   */
  @Override
  public List<CoopMember> getCoopMembersBySync() {
    // Only rows with is_sync equal to 0 are returned: a row whose is_sync is NULL fails is_sync =
    // 0 and is left out, and a row set to 1 by updateCoopMemberStatus drops out of later results.
    final String _sql = "Select * from member where is_sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfOtherName = _cursor.getColumnIndexOrThrow("other_name");
      final int _cursorIndexOfIsRefugee = _cursor.getColumnIndexOrThrow("is_refugee");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("date_of_birth");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLandAcreage = _cursor.getColumnIndexOrThrow("land_acreage");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfCounty = _cursor.getColumnIndexOrThrow("county");
      final int _cursorIndexOfSubCounty = _cursor.getColumnIndexOrThrow("sub_county");
      final int _cursorIndexOfVillage = _cursor.getColumnIndexOrThrow("village");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfNin = _cursor.getColumnIndexOrThrow("nin");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("is_sync");
      final int _cursorIndexOfHasInsurance = _cursor.getColumnIndexOrThrow("has_insurance");
      final int _cursorIndexOfPolicyId = _cursor.getColumnIndexOrThrow("policy_id");
      final int _cursorIndexOfSyncFailRemark = _cursor.getColumnIndexOrThrow("sync_fail_remark");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("create_date");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("update_date");
      final int _cursorIndexOfCoopertive = _cursor.getColumnIndexOrThrow("coopertive");
      final int _cursorIndexOfCoopRole = _cursor.getColumnIndexOrThrow("coop_role");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      // An empty list is returned when every row is synced or the table is empty.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        _item = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _item.setFirst_name(_cursor.getString(_cursorIndexOfFirstName));
        _item.setOther_name(_cursor.getString(_cursorIndexOfOtherName));
        final Integer _tmpIs_refugee;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        final Boolean _tmpIs_refugee_1;
        if(_tmpIs_refugee == null) {
          _tmpIs_refugee_1 = null;
        } else {
          _tmpIs_refugee_1 = _tmpIs_refugee != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee_1);
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setDate_of_birth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setPhone_number(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setLand_acreage(_cursor.getString(_cursorIndexOfLandAcreage));
        _item.setProducts(_cursor.getString(_cursorIndexOfProducts));
        _item.setRole(_cursor.getString(_cursorIndexOfRole));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item.setCounty(_cursor.getString(_cursorIndexOfCounty));
        _item.setSub_county(_cursor.getString(_cursorIndexOfSubCounty));
        _item.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _item.setMember_id(_cursor.getString(_cursorIndexOfMemberId));
        _item.setNin(_cursor.getString(_cursorIndexOfNin));
        _item.setGps(_cursor.getString(_cursorIndexOfGps));
        final Integer _tmpIs_sync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        final Boolean _tmpIs_sync_1;
        if(_tmpIs_sync == null) {
          _tmpIs_sync_1 = null;
        } else {
          // For rows matched by is_sync = 0 this decoding yields false, so each returned member
          // reports is_sync as false.
          _tmpIs_sync_1 = _tmpIs_sync != 0;
        }
        _item.setIs_sync(_tmpIs_sync_1);
        final Integer _tmpHas_insurance;
        if (_cursor.isNull(_cursorIndexOfHasInsurance)) {
          _tmpHas_insurance = null;
        } else {
          _tmpHas_insurance = _cursor.getInt(_cursorIndexOfHasInsurance);
        }
        final Boolean _tmpHas_insurance_1;
        if(_tmpHas_insurance == null) {
          _tmpHas_insurance_1 = null;
        } else {
          _tmpHas_insurance_1 = _tmpHas_insurance != 0;
        }
        _item.setHas_insurance(_tmpHas_insurance_1);
        final Integer _tmpPolicy_id;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicy_id = null;
        } else {
          _tmpPolicy_id = _cursor.getInt(_cursorIndexOfPolicyId);
        }
        final Boolean _tmpPolicy_id_1;
        if(_tmpPolicy_id == null) {
          _tmpPolicy_id_1 = null;
        } else {
          _tmpPolicy_id_1 = _tmpPolicy_id != 0;
        }
        _item.setPolicy_id(_tmpPolicy_id_1);
        _item.setSync_fail_remark(_cursor.getString(_cursorIndexOfSyncFailRemark));
        _item.setCreate_date(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setUpdate_date(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setCoopertive(_cursor.getString(_cursorIndexOfCoopertive));
        _item.setCoop_role(_cursor.getString(_cursorIndexOfCoopRole));
        final byte[] _tmpImage_url;
        _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        _result.add(_item);
      }
      // The list is a new ArrayList built on each call, so the caller may change it without
      // touching any other result.
      return _result;
    } finally {
      // Closing and releasing in finally returns the pooled query object even when reading a row
      // fails.
      _cursor.close();
      _statement.release();
    }
  }
}
