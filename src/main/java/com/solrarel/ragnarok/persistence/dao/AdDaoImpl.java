/*
 * Stores ads in a Room table with two columns: an id, and the ChatAd serialized to a JSON string
 * by ChatAdJson. Rows are turned back into Ad objects with ChatAdJson.parseChatAd. The single-ad
 * reads run once and return null when no row matches. The two observable reads hand a Callable to
 * RxRoom, which reruns it and emits a fresh list whenever the Ad table changes. Writes run inside
 * a transaction that commits only when the statement completes without throwing.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import com.solrarel.ragnarok.serialization.ChatAdJson;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.models.ChatAd;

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
import io.reactivex.Observable;

public final class AdDaoImpl implements AdDao {
  private final RoomDatabase database;

  /**
   * Binds the id and the JSON form of the ad's ChatAd. With OR REPLACE, inserting an ad whose key
   * conflicts replaces the stored row.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Shared parameterless statement, acquired and released around each use in countAds.
   */
  private final SharedSQLiteStatement deleteAllAdapter;

  public AdDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Ad>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Ad`(`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // If serialization yields null, the value column is stored as SQL NULL.
        _tmp = ChatAdJson.toJson(value.getChatAd());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The deletion adapter is built but never kept or used
    new EntityDeletionOrUpdateAdapter<Ad>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Ad` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Ad";
      }
    };
  }

  @Override
  public Ad getAd(String adId) {
    // A null adId binds NULL, which matches no row, so the method returns null.
    final String _sql = "SELECT * FROM Ad WHERE Ad.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Ad _result;
      // Only the first matching row is read. No matching row gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ChatAd _tmpValue;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfValue);
        // The value column holds the JSON text written by insertAd and is parsed back into a
        // ChatAd here.
        _tmpValue = ChatAdJson.parseChatAd(_tmp);
        _result = new Ad(_tmpId,_tmpValue);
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
  public Observable<List<Ad>> getAdObservable(String adId) {
    final String _sql = "SELECT * FROM Ad WHERE Ad.id = ?";
    // This query is bound once and reused by every rerun of the callable. For that reason it is
    // released in finalize instead of after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adId);
    }
    // RxRoom watches the Ad table and calls call() again after each change, emitting a new list.
    // An id with no row emits an empty list rather than nothing.
    return RxRoom.createObservable(database, new String[]{"Ad"}, new Callable<List<Ad>>() {
      @Override
      protected void finalize() {
          _statement.release();
      }

      @Override
      public List<Ad> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized from the cursor count, so it does not grow while rows are added.
          final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ad _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ChatAd _tmpValue;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfValue);
            _tmpValue = ChatAdJson.parseChatAd(_tmp);
            _item = new Ad(_tmpId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Observable<List<Ad>> getAdsObservable() {
    final String _sql = "SELECT * FROM Ad";
    // This query is also released in finalize, because every change to Ad reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole table once on subscribe, then again after every change to Ad.
    return RxRoom.createObservable(database, new String[]{"Ad"}, new Callable<List<Ad>>() {
      @Override
      protected void finalize() {
          _statement.release();
      }

      @Override
      public List<Ad> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ad _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ChatAd _tmpValue;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfValue);
            _tmpValue = ChatAdJson.parseChatAd(_tmp);
            _item = new Ad(_tmpId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insertAd(Ad item) {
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
  public int countAds() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public Ad getAdForConversation(String conversationId) {
    // Looks up the conversation by uuid and returns the ad whose id equals that conversation's
    // itemId. A missing conversation, or an itemId that matches no ad, gives null.
    final String _sql = "SELECT a.id as id,  a.value AS value  FROM Ad AS a  INNER JOIN Conversation as c  ON c.itemId = a.id  WHERE c.uuid = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // The SELECT aliases return the joined columns as id and value, so the same name lookup and
      // mapping as getAd applies.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Ad _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ChatAd _tmpValue;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfValue);
        _tmpValue = ChatAdJson.parseChatAd(_tmp);
        _result = new Ad(_tmpId,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
