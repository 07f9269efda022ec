/*
 * Stores and reads DailyBean rows in the DailyBean table through one RoomDatabase. The constructor
 * builds three statement adapters that bind a bean's fields to positional SQL parameters. The
 * insert, delete and update methods each run one adapter inside its own transaction and suspend
 * through a Kotlin continuation. The two query methods return LiveData whose Callable reruns the
 * SELECT when the invalidation tracker reports a change to DailyBean. Each cursor row is mapped
 * back into a new DailyBean by column name.
 */
package com.daldevel.daily.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldevel.daily.model.DailyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DailyDao_Impl implements DailyDao {
  private final RoomDatabase db;

  /**
   * Binds all eight columns, including _id, and is reused by every insert call.
   */
  private final EntityInsertionAdapter<DailyBean> __insertionAdapterOfDailyBean;

  private final EntityDeletionOrUpdateAdapter<DailyBean> __deletionAdapterOfDailyBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's own _id.
   */
  private final EntityDeletionOrUpdateAdapter<DailyBean> __updateAdapterOfDailyBean;

  public DailyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDailyBean = new EntityInsertionAdapter<DailyBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound _id of 0 into NULL, so a bean that has no id yet is not stored with
        // key 0. OR ABORT makes a constraint conflict throw instead of replacing an existing row.
        return "INSERT OR ABORT INTO `DailyBean` (`date`,`weather`,`mind`,`content`,`month`,`bgName`,`location`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyBean value) {
        // Placeholder positions 1 to 8 follow the column list above. Each nullable String binds
        // SQL NULL through bindNull, because bindString does not accept null.
        stmt.bindLong(1, value.getDate());
        if (value.getWeather() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeather());
        }
        if (value.getMind() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMind());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMonth());
        }
        if (value.getBgName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        // For example, _id 0 binds 0, which nullif stores as NULL, while _id 5 is inserted as 5.
        stmt.bindLong(8, value.get_id());
      }
    };
    this.__deletionAdapterOfDailyBean = new EntityDeletionOrUpdateAdapter<DailyBean>(__db) {
      @Override
      public String createQuery() {
        // Only _id is matched; the bean's other fields play no part. A bean whose _id matches no
        // row deletes nothing.
        return "DELETE FROM `DailyBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyBean value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfDailyBean = new EntityDeletionOrUpdateAdapter<DailyBean>(__db) {
      @Override
      public String createQuery() {
        // _id is set to its own current value, so an update never moves a row to another key.
        return "UPDATE OR ABORT `DailyBean` SET `date` = ?,`weather` = ?,`mind` = ?,`content` = ?,`month` = ?,`bgName` = ?,`location` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyBean value) {
        stmt.bindLong(1, value.getDate());
        if (value.getWeather() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeather());
        }
        if (value.getMind() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMind());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMonth());
        }
        if (value.getBgName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        // Position 8 is the SET value and position 9 is the WHERE key, and both come from the same
        // getter. For example, _id 7 gives SET _id = 7 WHERE _id = 7.
        stmt.bindLong(8, value.get_id());
        stmt.bindLong(9, value.get_id());
      }
    };
  }

  @Override
  public Object insert(final DailyBean daily, Continuation<? super Unit> continuation) {
    // The flag true makes Room run the Callable as a transactional write off the caller's thread,
    // and the coroutine suspends until it returns Unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
          // block rolls the write back, and the exception then reaches the caller.
          __insertionAdapterOfDailyBean.insert(daily);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DailyBean daily, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle's row count is discarded, so deleting a row that is not there completes without
          // error.
          __deletionAdapterOfDailyBean.handle(daily);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DailyBean daily, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An update that matches no _id changes nothing and raises no error, because the row
          // count is ignored.
          __updateAdapterOfDailyBean.handle(daily);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DailyBean>> queryAll() {
    // With no ORDER BY, rows come back in whatever order SQLite reads them.
    final String _sql = "select * from DailyBean";
    // The pooled query object lives as long as the returned LiveData and goes back to the pool
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() whenever the DailyBean table is invalidated while the LiveData is active;
    // false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"DailyBean"}, false, new Callable<List<DailyBean>>() {
      @Override
      public List<DailyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name on each run, so the table's column order does not
          // matter, but a missing column throws.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfMind = CursorUtil.getColumnIndexOrThrow(_cursor, "mind");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBgName = CursorUtil.getColumnIndexOrThrow(_cursor, "bgName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<DailyBean> _result = new ArrayList<DailyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyBean _item;
            final long _tmpDate;
            // date and _id are read as plain longs, so a NULL stored in either would come back as
            // 0.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpWeather;
            if (_cursor.isNull(_cursorIndexOfWeather)) {
              _tmpWeather = null;
            } else {
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            }
            final String _tmpMind;
            if (_cursor.isNull(_cursorIndexOfMind)) {
              _tmpMind = null;
            } else {
              _tmpMind = _cursor.getString(_cursorIndexOfMind);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            }
            final String _tmpBgName;
            if (_cursor.isNull(_cursorIndexOfBgName)) {
              _tmpBgName = null;
            } else {
              _tmpBgName = _cursor.getString(_cursorIndexOfBgName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            // The argument order must match DailyBean's constructor: date, weather, mind, content,
            // month, bgName, location, _id.
            _item = new DailyBean(_tmpDate,_tmpWeather,_tmpMind,_tmpContent,_tmpMonth,_tmpBgName,_tmpLocation,_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed run does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable is collected, because call() may
        // reuse it for every rerun.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DailyBean>> queryAllBy(String month, String text) {
    // text is used as a LIKE pattern, not as a plain substring. For example, "%rain%" matches any
    // mind containing rain, while "rain" alone must equal the whole value, case-insensitively for
    // ASCII letters.
    final String _sql = "select * from DailyBean where month = ? and mind like ?";
    // Both arguments are bound once here, so the returned LiveData keeps filtering by these values
    // for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null month binds NULL, and month = NULL is never true in SQL, so the list is then always
    // empty.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    // A null text likewise matches no row, because LIKE against NULL yields NULL.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Changes to DailyBean trigger a rerun with the same bound month and pattern.
    return db.getInvalidationTracker().createLiveData(new String[]{"DailyBean"}, false, new Callable<List<DailyBean>>() {
      @Override
      public List<DailyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfMind = CursorUtil.getColumnIndexOrThrow(_cursor, "mind");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBgName = CursorUtil.getColumnIndexOrThrow(_cursor, "bgName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Rows that pass both filters are mapped exactly as in queryAll.
          final List<DailyBean> _result = new ArrayList<DailyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyBean _item;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpWeather;
            if (_cursor.isNull(_cursorIndexOfWeather)) {
              _tmpWeather = null;
            } else {
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            }
            final String _tmpMind;
            if (_cursor.isNull(_cursorIndexOfMind)) {
              _tmpMind = null;
            } else {
              _tmpMind = _cursor.getString(_cursorIndexOfMind);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            }
            final String _tmpBgName;
            if (_cursor.isNull(_cursorIndexOfBgName)) {
              _tmpBgName = null;
            } else {
              _tmpBgName = _cursor.getString(_cursorIndexOfBgName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            // The same constructor order applies as in queryAll.
            _item = new DailyBean(_tmpDate,_tmpWeather,_tmpMind,_tmpContent,_tmpMonth,_tmpBgName,_tmpLocation,_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement here frees its two bound arguments along with it.
        _statement.release();
      }
    });
  }
}
