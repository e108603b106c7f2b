/*
 * Room data access for PendingEntity rows keyed by uuid. Insert and lookup convert the thread type
 * to and from its int column through ThreadTypeConverter. Single and bulk deletes share one helper
 * that optionally binds a uuid and runs the prepared statement in a transaction. Each method
 * asserts it is not inside a suspending transaction before touching the database.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;
import com.solrarel.ragnarok.core.data.entities.PendingEntity;
import com.solrarel.ragnarok.serialization.ThreadTypeConverter;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Pending entities keep their thread action as an int in the type column.
 */
public final class PendingEntityDaoImpl implements PendingEntityDao {
  private final RoomDatabase database;

  /**
   * With OR REPLACE, a row that conflicts with an existing one replaces it instead of making the
   * insert fail.
   */
  private final EntityInsertionAdapter<PendingEntity> insertAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public PendingEntityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PendingEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PendingEntity`(`uuid`,`type`,`extras`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingEntity value) {
        stmt.bindString(1, value.getUuid());
        stmt.bindLong(2, ThreadTypeConverter.toValue(value.getType()));
        // Null extras are bound as SQL NULL, since bindString cannot take null.
        if (value.getExtras() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtras());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM PendingEntity WHERE uuid = ?";
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM PendingEntity";
      }
    };
  }

  @Override
  public void insert(PendingEntity pendingEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(pendingEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PendingEntity> pendingEntityList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(pendingEntityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<PendingEntity> getByStatus(int status) {
    // The status is matched against the raw int stored in the type column, so callers pass the
    // converted value rather than the thread type itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PendingEntity WHERE type = ?", 1);
    _statement.bindLong(1, status);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // Rows are turned back into entities with fromValue, the inverse of the bind in insert; no
      // matching rows gives an empty list, not null.
      final List<PendingEntity> _result = new ArrayList<PendingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PendingEntity(_cursor.getString(_cursorIndexOfUuid),
            ThreadTypeConverter.fromValue(_cursor.getInt(_cursorIndexOfType)),
            _cursor.getString(_cursorIndexOfExtras)));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(String uuid) {
    execute(deleteAdapter, uuid);
  }

  @Override
  public void deleteAll() {
    execute(deleteAllAdapter, null);
  }

  /**
   * A null uuid binds nothing, which suits the parameterless DELETE used by deleteAll. The shared
   * statement is acquired before the transaction and released to its adapter in finally, so the
   * next call can reuse it.
   */
  private void execute(SharedSQLiteStatement statement, String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (uuid != null) {
      _stmt.bindString(1, uuid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      statement.release(_stmt);
    }
  }
}
