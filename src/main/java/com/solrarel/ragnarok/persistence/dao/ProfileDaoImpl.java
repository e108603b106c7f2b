/*
 * Stores Profile rows as id, the chat profile as JSON text, and phone number. Both writes go
 * through bindProfile, while one-shot reads and Flowable streams build a pooled query with query()
 * and map rows with read(). A one-shot lookup releases its query right after reading. A stream
 * keeps its query for every re-run and frees it only when its Callable is finalized. Each write
 * runs in its own transaction and must not be called from a suspending one.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;
import com.solrarel.ragnarok.serialization.ChatProfileJson;
import com.solrarel.ragnarok.core.data.entities.Profile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;

/**
 * Profiles store their ChatProfile as JSON text in the value column, via ChatProfileJson.
 */
public final class ProfileDaoImpl implements ProfileDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Profile> insertAdapter;

  /**
   * With UPDATE OR ABORT, a constraint conflict aborts the statement instead of replacing other
   * rows.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> updateAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public ProfileDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Profile`(`id`,`value`,`phonenumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        bindProfile(stmt, value);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Profile` SET `id` = ?,`value` = ?,`phonenumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        bindProfile(stmt, value);
        // Parameter 4 is the WHERE id. Because SET writes back the same id, the row keeps its key
        // and only value and phone number change.
        stmt.bindString(4, value.getId());
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Profile";
      }
    };
  }

  /**
   * Shared by insert and update so both fill columns 1 to 3 the same way; the chat profile goes
   * through ChatProfileJson, and a null JSON result becomes SQL NULL.
   */
  private static void bindProfile(SupportSQLiteStatement stmt, Profile value) {
    stmt.bindString(1, value.getId());
    final String _tmp = ChatProfileJson.toJson(value.getChatProfile());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    if (value.getPhoneNumber() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPhoneNumber());
    }
  }

  @Override
  public void insertProfile(Profile profile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateProfile(Profile profile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired outside the transaction and handed back in finally, so the shared delete statement
    // can be reused.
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

  @Override
  public Profile getProfile(String profileId) {
    final RoomSQLiteQuery _statement = query("SELECT * FROM Profile WHERE Profile.id = ?", profileId);
    database.assertNotSuspendingTransaction();
    try {
      List<Profile> _result = read(_statement);
      // Returns null when no row has the id; otherwise returns the first row read.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Profile>> getProfilesObservableById(String profileId) {
    return observe(query("SELECT * FROM Profile WHERE Profile.id = ?", profileId));
  }

  @Override
  public Flowable<List<Profile>> getProfilesObservable() {
    return observe(query("SELECT * FROM Profile", null));
  }

  /**
   * A null id builds a query with zero arguments, as the all-profiles stream needs; otherwise the
   * id fills the single placeholder.
   */
  private static RoomSQLiteQuery query(String sql, String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, id == null ? 0 : 1);
    if (id != null) {
      _statement.bindString(1, id);
    }
    return _statement;
  }

  private Flowable<List<Profile>> observe(final RoomSQLiteQuery _statement) {
    // RxRoom re-runs the Callable each time the Profile table is reported changed, so the same
    // bound statement is read many times.
    return RxRoom.createFlowable(database, new String[]{"Profile"}, new Callable<List<Profile>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Profile> call() throws Exception {
        return read(_statement);
      }
    });
  }

  /**
   * Closes only the cursor; the caller releases the statement, either in getProfile's finally
   * block or in the stream's finalize.
   */
  private List<Profile> read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Profile(_cursor.getString(_cursorIndexOfId),
            ChatProfileJson.parseChatProfile(_cursor.getString(_cursorIndexOfValue)),
            _cursor.getString(_cursorIndexOfPhone)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
