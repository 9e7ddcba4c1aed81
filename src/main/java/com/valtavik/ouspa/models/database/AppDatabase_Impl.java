/*
 * Implements AppDatabase by building the SQLite open helper, whose delegate creates, drops and
 * checks the five tables. It also registers those tables with an invalidation tracker and lazily
 * creates one implementation per DAO type. When the file opens, RoomOpenHelper calls
 * createAllTables for a new file and validateMigration after a migration. It then calls onOpen,
 * which stores the connection and starts invalidation tracking before any user callbacks run.
 * Every DAO getter passes this same database object, so all DAO statements and transactions share
 * one connection.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO cache starts null and is filled once by its getter. The field is volatile so that the
   * unlocked read in the getter sees an instance that was written inside the lock.
   */
  private volatile DistrictDAO _districtDAO;

  private volatile CountyDAO _countyDAO;

  private volatile SubCountyDAO _subCountyDAO;

  private volatile ThematicAreaDAO _thematicAreaDAO;

  private volatile CoopMemberDAO _coopMemberDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 7 is the schema version and matches the version in AppDatabase's @Database
    // annotation. The string passed after the delegate is the value that createAllTables writes
    // into room_master_table, and RoomOpenHelper compares the two when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table and column names and types here must match the entity fields and the TableInfo
        // checks in validateMigration. Only the primary key columns are NOT NULL; every other
        // column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`districtName` TEXT, `districtId` INTEGER NOT NULL, PRIMARY KEY(`districtId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `county` (`countyName` TEXT, `countyDistrictId` TEXT, `countyId` INTEGER NOT NULL, PRIMARY KEY(`countyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_county` (`subCountyName` TEXT, `subCountyCountyId` TEXT, `subCountyId` INTEGER NOT NULL, PRIMARY KEY(`subCountyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thematic_area` (`thematicArea` TEXT, `thematicId` INTEGER NOT NULL, PRIMARY KEY(`thematicId`))");
        // The member table has 29 columns. The flag columns such as is_sync and has_insurance are
        // nullable INTEGERs, and image_url is stored as a BLOB.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER NOT NULL, `surname` TEXT, `first_name` TEXT, `other_name` TEXT, `is_refugee` INTEGER, `gender` TEXT, `date_of_birth` TEXT, `phone_number` TEXT, `email` TEXT, `land_acreage` TEXT, `products` TEXT, `role` TEXT, `image` TEXT, `district` TEXT, `county` TEXT, `sub_county` TEXT, `village` TEXT, `member_id` TEXT, `nin` TEXT, `gps` TEXT, `is_sync` INTEGER, `has_insurance` INTEGER, `policy_id` INTEGER, `sync_fail_remark` TEXT, `create_date` TEXT, `update_date` TEXT, `coopertive` TEXT, `coop_role` TEXT, `image_url` BLOB, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row keyed by id. INSERT OR REPLACE keeps it at one row
        // even when createAllTables runs again after dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c2ce53cfa22aecdb6a5c51bf4990e0d7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped and room_master_table is kept. When the schema
        // is recreated, for example under the destructive fallback set in AppDatabase,
        // createAllTables runs afterwards and rewrites that row.
        _db.execSQL("DROP TABLE IF EXISTS `district`");
        _db.execSQL("DROP TABLE IF EXISTS `county`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_county`");
        _db.execSQL("DROP TABLE IF EXISTS `thematic_area`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null or empty when no callback was added to the builder. AppDatabase adds
        // none, so this loop does nothing there.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks run, so
        // callbacks receive a database that queries and change tracking can already use.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, the expected TableInfo is built from column name, type, not-null flag
        // and primary-key position (1 for the key column, 0 otherwise). It is then compared with
        // TableInfo.read from the file, so a migration that left the schema wrong fails on open
        // instead of at a later query.
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(2);
        _columnsDistrict.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsDistrict.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 1));
        // No foreign keys or indices are declared, so the expected sets are empty. An index that
        // exists on the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "district");
        // For example, if the district table on disk lacked districtName, the expected map would
        // hold 2 columns and the read one only 1. Equals would then be false, and the exception
        // would print both descriptions.
        if (! _infoDistrict.equals(_existingDistrict)) {
          throw new IllegalStateException("Migration didn't properly handle district(com.valtavik.ouspa.models.database.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnsCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsCounty.put("countyName", new TableInfo.Column("countyName", "TEXT", false, 0));
        _columnsCounty.put("countyDistrictId", new TableInfo.Column("countyDistrictId", "TEXT", false, 0));
        _columnsCounty.put("countyId", new TableInfo.Column("countyId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounty = new TableInfo("county", _columnsCounty, _foreignKeysCounty, _indicesCounty);
        final TableInfo _existingCounty = TableInfo.read(_db, "county");
        if (! _infoCounty.equals(_existingCounty)) {
          throw new IllegalStateException("Migration didn't properly handle county(com.valtavik.ouspa.models.database.County).\n"
                  + " Expected:\n" + _infoCounty + "\n"
                  + " Found:\n" + _existingCounty);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsSubCounty.put("subCountyName", new TableInfo.Column("subCountyName", "TEXT", false, 0));
        _columnsSubCounty.put("subCountyCountyId", new TableInfo.Column("subCountyCountyId", "TEXT", false, 0));
        _columnsSubCounty.put("subCountyId", new TableInfo.Column("subCountyId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCounty = new TableInfo("sub_county", _columnsSubCounty, _foreignKeysSubCounty, _indicesSubCounty);
        final TableInfo _existingSubCounty = TableInfo.read(_db, "sub_county");
        if (! _infoSubCounty.equals(_existingSubCounty)) {
          throw new IllegalStateException("Migration didn't properly handle sub_county(com.valtavik.ouspa.models.database.SubCounty).\n"
                  + " Expected:\n" + _infoSubCounty + "\n"
                  + " Found:\n" + _existingSubCounty);
        }
        final HashMap<String, TableInfo.Column> _columnsThematicArea = new HashMap<String, TableInfo.Column>(2);
        _columnsThematicArea.put("thematicArea", new TableInfo.Column("thematicArea", "TEXT", false, 0));
        _columnsThematicArea.put("thematicId", new TableInfo.Column("thematicId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThematicArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThematicArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThematicArea = new TableInfo("thematic_area", _columnsThematicArea, _foreignKeysThematicArea, _indicesThematicArea);
        final TableInfo _existingThematicArea = TableInfo.read(_db, "thematic_area");
        if (! _infoThematicArea.equals(_existingThematicArea)) {
          throw new IllegalStateException("Migration didn't properly handle thematic_area(com.valtavik.ouspa.models.database.ThematicArea).\n"
                  + " Expected:\n" + _infoThematicArea + "\n"
                  + " Found:\n" + _existingThematicArea);
        }
        // The capacity of 29 matches the 29 columns. A new CoopMember field needs a put here and a
        // matching column in createAllTables, or the check fails on the next migration.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(29);
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMember.put("surname", new TableInfo.Column("surname", "TEXT", false, 0));
        _columnsMember.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsMember.put("other_name", new TableInfo.Column("other_name", "TEXT", false, 0));
        _columnsMember.put("is_refugee", new TableInfo.Column("is_refugee", "INTEGER", false, 0));
        _columnsMember.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsMember.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
        _columnsMember.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsMember.put("land_acreage", new TableInfo.Column("land_acreage", "TEXT", false, 0));
        _columnsMember.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        _columnsMember.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsMember.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsMember.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsMember.put("county", new TableInfo.Column("county", "TEXT", false, 0));
        _columnsMember.put("sub_county", new TableInfo.Column("sub_county", "TEXT", false, 0));
        _columnsMember.put("village", new TableInfo.Column("village", "TEXT", false, 0));
        _columnsMember.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0));
        _columnsMember.put("nin", new TableInfo.Column("nin", "TEXT", false, 0));
        _columnsMember.put("gps", new TableInfo.Column("gps", "TEXT", false, 0));
        _columnsMember.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", false, 0));
        _columnsMember.put("has_insurance", new TableInfo.Column("has_insurance", "INTEGER", false, 0));
        _columnsMember.put("policy_id", new TableInfo.Column("policy_id", "INTEGER", false, 0));
        _columnsMember.put("sync_fail_remark", new TableInfo.Column("sync_fail_remark", "TEXT", false, 0));
        _columnsMember.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsMember.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsMember.put("coopertive", new TableInfo.Column("coopertive", "TEXT", false, 0));
        _columnsMember.put("coop_role", new TableInfo.Column("coop_role", "TEXT", false, 0));
        _columnsMember.put("image_url", new TableInfo.Column("image_url", "BLOB", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          throw new IllegalStateException("Migration didn't properly handle member(com.valtavik.ouspa.models.database.CoopMember).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
      }
    }, "c2ce53cfa22aecdb6a5c51bf4990e0d7");
    // The helper takes the file name from the configuration, which AppDatabase's builder set to
    // DATABASE_NAME, and uses the callback above. The configuration's factory builds the actual
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches SQL table names, not class names; CoopMember rows, for example, change
    // the "member" table. A table missing from this list is never reported as changed.
    return new InvalidationTracker(this, "district","county","sub_county","thematic_area","member");
  }

  @Override
  public DistrictDAO districtDAO() {
    // The unlocked read returns the cached DAO without locking. Inside the lock the null check is
    // repeated so two threads cannot each build a DistrictDAO_Impl. All five getters lock on this
    // same database object.
    if (_districtDAO != null) {
      return _districtDAO;
    } else {
      synchronized(this) {
        if(_districtDAO == null) {
          _districtDAO = new DistrictDAO_Impl(this);
        }
        return _districtDAO;
      }
    }
  }

  @Override
  public CountyDAO countyDAO() {
    // Same double-checked pattern. CountyDAO_Impl receives this database, so its transactions and
    // queries run on the shared connection.
    if (_countyDAO != null) {
      return _countyDAO;
    } else {
      synchronized(this) {
        if(_countyDAO == null) {
          _countyDAO = new CountyDAO_Impl(this);
        }
        return _countyDAO;
      }
    }
  }

  @Override
  public SubCountyDAO subCountyDAO() {
    // Same double-checked pattern for the sub-county DAO, locking on this database.
    if (_subCountyDAO != null) {
      return _subCountyDAO;
    } else {
      synchronized(this) {
        if(_subCountyDAO == null) {
          _subCountyDAO = new SubCountyDAO_Impl(this);
        }
        return _subCountyDAO;
      }
    }
  }

  @Override
  public ThematicAreaDAO thematicAreaDAO() {
    // Same double-checked pattern for the thematic area DAO.
    if (_thematicAreaDAO != null) {
      return _thematicAreaDAO;
    } else {
      synchronized(this) {
        if(_thematicAreaDAO == null) {
          _thematicAreaDAO = new ThematicAreaDAO_Impl(this);
        }
        return _thematicAreaDAO;
      }
    }
  }

  @Override
  public CoopMemberDAO coopMemberDAO() {
    // Same double-checked pattern for the member DAO, which serves the member table.
    if (_coopMemberDAO != null) {
      return _coopMemberDAO;
    } else {
      synchronized(this) {
        if(_coopMemberDAO == null) {
          _coopMemberDAO = new CoopMemberDAO_Impl(this);
        }
        return _coopMemberDAO;
      }
    }
  }
}
