/*
 * Builds the open helper that creates, checks and opens the single DailyBean table, and hands out
 * the one DAO. createOpenHelper wraps a RoomOpenHelper delegate: createAllTables runs on a new
 * database, onOpen stores the database and starts the invalidation tracker, and onValidateSchema
 * compares the live table with the expected column layout. The callbacks in mCallbacks run in list
 * order on create, open and destructive migration. dailyDao builds its DAO lazily and then returns
 * that same instance to every caller.
 */
package com.daldevel.daily.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database implementation, in the form its compiler generates: creates the version 2
 * DailyBean table and checks an opened or migrated database against it.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set by dailyDao. It is volatile so that the unlocked first check in dailyDao sees a fully set
   * reference written by another thread.
   */
  private volatile DailyDao _dailyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 2. RoomOpenHelper compares the two hash strings passed after it
    // with the hash stored in room_master_table to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is the only key column and is autoincremented. bgName and location are the only
        // nullable columns, and onValidateSchema must mirror this exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyBean` (`date` INTEGER NOT NULL, `weather` TEXT NOT NULL, `mind` TEXT NOT NULL, `content` TEXT NOT NULL, `month` TEXT NOT NULL, `bgName` TEXT, `location` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the master table. It must equal the first hash given to
        // RoomOpenHelper below, or the next open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f2b9a3c8e4d1f6a7b0c9d8e7f6a5b4c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DailyBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so they can reach the open database through
        // the base class.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // primaryKeyPosition 1 marks _id as the key, and 0 marks a column as not part of it. No
        // foreign keys or indices are expected, so an index on the live table makes the check
        // fail.
        final HashMap<String, TableInfo.Column> _columnsDailyBean = new HashMap<String, TableInfo.Column>(8);
        _columnsDailyBean.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("mind", new TableInfo.Column("mind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("bgName", new TableInfo.Column("bgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyBean = new TableInfo("DailyBean", _columnsDailyBean, _foreignKeysDailyBean, _indicesDailyBean);
        final TableInfo _existingDailyBean = TableInfo.read(_db, "DailyBean");
        // TableInfo equality compares columns, foreign keys and indices. On a mismatch the message
        // shows both layouts, for example Expected with a nullable location column and Found
        // without one.
        if (! _infoDailyBean.equals(_existingDailyBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyBean(com.daldevel.daily.model.DailyBean).\n"
                  + " Expected:\n" + _infoDailyBean + "\n"
                  + " Found:\n" + _existingDailyBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f2b9a3c8e4d1f6a7b0c9d8e7f6a5b4c", "a6e1f4b7c2d9e0f3a5b8c1d4e7f0a2b3");
    // Binds the callback to the database file named in the configuration. The factory the
    // configuration carries builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DailyBean is watched, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DailyBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure leaves the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DailyBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file before VACUUM shrinks it.
      // VACUUM runs only when no outer transaction is still open, because SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public DailyDao dailyDao() {
    // Double-checked lazy creation. The unlocked read skips the lock once the DAO is set, and the
    // second check under the lock stops two threads from each building a DailyDao_Impl.
    if (_dailyDao != null) {
      return _dailyDao;
    } else {
      synchronized(this) {
        if(_dailyDao == null) {
          _dailyDao = new DailyDao_Impl(this);
        }
        return _dailyDao;
      }
    }
  }
}
