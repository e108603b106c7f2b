/*
 * Implements ConversationExtraDao on a RoomDatabase and stores each ConversationExtra as one
 * seven-column row. The counterpart phone number, offer and meeting invite are written as JSON
 * strings and parsed back in getByUuid, so the write and read sides must use matching converters.
 * The constructor builds the statements and adapters once for reuse. Each write runs in its own
 * transaction, and getByUuid reads at most one row.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.serialization.CounterpartPhoneNumberJson;
import com.solrarel.ragnarok.serialization.MeetingInviteJson;
import com.solrarel.ragnarok.serialization.OfferJson;

@SuppressWarnings("unchecked")
public final class ConversationExtraDaoImpl implements ConversationExtraDao {
  /**
   * Database that every statement and adapter in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConversationExtra;

  /**
   * The offer and meeting-invite converters are instances held for the DAO's lifetime.
   * CounterpartPhoneNumberJson is used through static methods instead.
   */
  private final OfferJson __offerJson = new OfferJson();

  private final MeetingInviteJson __meetingInviteJson = new MeetingInviteJson();

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversationExtra;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConversationExtraDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a whole ConversationExtra into the INSERT. With OR REPLACE, a row that collides on a
    // unique key replaces the old row instead of raising an error.
    this.__insertionAdapterOfConversationExtra = new EntityInsertionAdapter<ConversationExtra>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationExtra`(`uuid`,`highOffer`,`tag`,`expiryOn`,`counterpartPhoneNumber`,`offer`,`meetingInvite`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationExtra value) {
        // Nullable strings take the bindNull branch because bindString does not accept null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getHighOffer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHighOffer());
        }
        // tag and expiryOn are bound as numbers with no null branch. A row written through this
        // adapter therefore never has a null expiryOn, so the "ce.expiryOn is null" test in
        // ConversationDao's search passes only when there is no extra row at all.
        stmt.bindLong(3, value.getTag());
        stmt.bindLong(4, value.getExpiryOn());
        final String _tmp;
        // A null JSON result is stored as SQL NULL, and the read side hands that null back to the
        // parser.
        _tmp = CounterpartPhoneNumberJson.toJson(value.getCounterpartPhoneNumber());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __offerJson.toJson(value.getOffer());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __meetingInviteJson.toJson(value.getMeetingInvite());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    // Updates the row whose uuid equals the entity's uuid. Parameters 1 to 7 mirror the insert
    // binding, and parameter 8 is the WHERE key.
    this.__updateAdapterOfConversationExtra = new EntityDeletionOrUpdateAdapter<ConversationExtra>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ConversationExtra` SET `uuid` = ?,`highOffer` = ?,`tag` = ?,`expiryOn` = ?,`counterpartPhoneNumber` = ?,`offer` = ?,`meetingInvite` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationExtra value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getHighOffer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHighOffer());
        }
        stmt.bindLong(3, value.getTag());
        stmt.bindLong(4, value.getExpiryOn());
        final String _tmp;
        _tmp = CounterpartPhoneNumberJson.toJson(value.getCounterpartPhoneNumber());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __offerJson.toJson(value.getOffer());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __meetingInviteJson.toJson(value.getMeetingInvite());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The key comes from the same uuid, so SET uuid leaves it unchanged. With a null uuid,
        // "uuid = NULL" matches nothing and the update reports 0 rows.
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
      }
    };
    // Holds one DELETE statement that deleteAll reuses through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ConversationExtra";
        return _query;
      }
    };
  }

  @Override
  public void insert(ConversationExtra ConversationExtra) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationExtra.insert(ConversationExtra);
      // Marking success before endTransaction commits the insert. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ConversationExtra ConversationExtra) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has that uuid.
      _total +=__updateAdapterOfConversationExtra.handle(ConversationExtra);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ConversationExtra getByUuid(String uuid) {
    // A null uuid binds NULL, which no "uuid = ?" comparison matches, so the result is null.
    final String _sql = "SELECT * FROM ConversationExtra WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if a column is missing from the SELECT * result, so a schema without these seven
      // columns fails here rather than reading wrong data.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfHighOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "highOffer");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfExpiryOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryOn");
      final int _cursorIndexOfCounterpartPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartPhoneNumber");
      final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
      final int _cursorIndexOfMeetingInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingInvite");
      final ConversationExtra _result;
      // An empty cursor gives a null result, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpHighOffer;
        _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
        final int _tmpTag;
        // On Android's SQLite cursor, getInt and getLong return 0 for a NULL column.
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final long _tmpExpiryOn;
        _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
        final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCounterpartPhoneNumber);
        _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(_tmp);
        final Offer _tmpOffer;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOffer);
        _tmpOffer = __offerJson.fromJson(_tmp_1);
        final MeetingInvite _tmpMeetingInvite;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMeetingInvite);
        _tmpMeetingInvite = __meetingInviteJson.fromJson(_tmp_2);
        _result = new ConversationExtra(_tmpUuid,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when parsing throws.
      _cursor.close();
      _statement.release();
    }
  }
}
