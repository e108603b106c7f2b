/*
 * Implements the account persistence operations on a Room database, with prepared statements built
 * once in the constructor and reused on every call. Insert, update and delete each bind an
 * Account's fields into their statement and run it inside a transaction. That transaction commits
 * only if the statement returns without throwing. deleteAllAccounts follows the same pattern with
 * a shared parameterless statement. Reads acquire a query, map the first row's columns by name
 * into a new Account, and then close the cursor and release the query in a finally block.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import com.solrarel.ragnarok.core.data.entities.Account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountDaoImpl implements AccountDao {
  private final RoomDatabase database;

  /**
   * Binds all nine Account columns in the order of the INSERT column list. The update adapter
   * repeats the same order, so adding a column means changing both adapters and the read mapping
   * in getAccount.
   */
  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Binds the nine SET values, then the uuid again for the WHERE clause, for ten parameters in
   * all.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Parameterless statement that deleteAllAccounts acquires and releases around each call.
   */
  private final SharedSQLiteStatement deleteAllAdapter;

  public AccountDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Account>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts on a unique or primary key replaces the
        // existing row instead of raising an error.
        return "INSERT OR REPLACE INTO `Account`(`uuid`,`username`,`server`,`displayName`,`status`,`statusMessage`,`rosterversion`,`options`,`keys`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Each nullable String field is bound as SQL NULL explicitly rather than passed to
        // bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getServer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServer());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getStatusMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusMessage());
        }
        // getRoasterVersion feeds the column spelled rosterversion. getAccount reads it back under
        // that column name.
        if (value.getRoasterVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoasterVersion());
        }
        // options is a primitive, so it is always bound as a number and never stored as NULL by
        // this adapter.
        stmt.bindLong(8, value.getOptions());
        if (value.getKeys() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeys());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Account>(database) {
      @Override
      public String createQuery() {
        // Only the uuid is bound. A null uuid binds NULL, and `uuid = NULL` is never true in SQL,
        // so that delete removes no row.
        return "DELETE FROM `Account` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Account>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and throw. updateAccount's
        // finally block then ends the transaction without committing it.
        return "UPDATE OR ABORT `Account` SET `uuid` = ?,`username` = ?,`server` = ?,`displayName` = ?,`status` = ?,`statusMessage` = ?,`rosterversion` = ?,`options` = ?,`keys` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getServer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServer());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getStatusMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusMessage());
        }
        if (value.getRoasterVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoasterVersion());
        }
        stmt.bindLong(8, value.getOptions());
        if (value.getKeys() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeys());
        }
        // Parameter 10 comes from the same getter as parameter 1. The row is therefore matched by
        // the account's current uuid and that same uuid is written back, so an update never
        // changes the key column.
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Account";
      }
    };
  }

  @Override
  public int deleteAccount(Account item) {
    // Room check that fails when this blocking call is made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, so 0 means no row had this account's
      // uuid.
      _total +=deleteAdapter.handle(item);
      // Success is marked only after the statement has run. If handle throws, endTransaction in
      // the finally block rolls the work back.
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAccount(Account item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateAccount(Account item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows updated. A 0 means no row with this uuid exists, and no row is
      // inserted in that case.
      _total +=updateAdapter.handle(item);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Account getAccount() {
    // The query has LIMIT 1 and no ORDER BY, so with several stored accounts SQLite decides which
    // one is returned.
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfRoasterVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "rosterversion");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final Account _result;
      // On an empty table moveToFirst is false and the method returns null, so callers must handle
      // having no account.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpServer;
        _tmpServer = _cursor.getString(_cursorIndexOfServer);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStatusMessage;
        _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        final String _tmpRoasterVersion;
        _tmpRoasterVersion = _cursor.getString(_cursorIndexOfRoasterVersion);
        final int _tmpOptions;
        _tmpOptions = _cursor.getInt(_cursorIndexOfOptions);
        final String _tmpKeys;
        _tmpKeys = _cursor.getString(_cursorIndexOfKeys);
        _result = new Account(_tmpUuid,_tmpUserName,_tmpServer,_tmpDisplayName,_tmpStatus,_tmpStatusMessage,_tmpRoasterVersion,_tmpOptions,_tmpKeys);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAccounts() {
    // Counts only rows whose options has bit 1 (value 2) clear, because & binds tighter than NOT.
    // For example, options 5 (binary 101) gives 5 & 2 = 0, so the row is counted. Options 6
    // (binary 110) gives 2, so the row is skipped. COUNT(uuid) also leaves out rows whose uuid is
    // NULL.
    final String _sql = "SELECT COUNT(Account.uuid)  FROM Account  WHERE NOT Account.options & (1 << 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      // An aggregate query yields one row even on an empty table, so the 0 fallback only covers an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllAccounts() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block so the shared statement
    // can be reused by the next call.
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }
}
