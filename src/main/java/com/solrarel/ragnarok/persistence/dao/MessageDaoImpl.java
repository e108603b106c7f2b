/*
 * Stores and reads chat Message rows in the SQLite table `Message` through Room, implementing
 * MessageDao. The constructor prepares two entity adapters and some shared statements, which the
 * write methods reuse. Each write runs inside a database transaction that commits only when the
 * statement finishes without throwing. Each method that returns messages binds its arguments into
 * a pooled RoomSQLiteQuery and runs it through DBUtil.query. It rebuilds each Message column by
 * column using BooleanIntConverter, ReadStatusConverter, SuggestionsJson, ReplyToConverter and
 * SystemMessageTipJson, then closes the cursor and releases the query. The Flowable methods keep
 * their query instead and run it again whenever Room reports a change to the tables they name.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrarel.ragnarok.core.data.entities.Message;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.serialization.BooleanIntConverter;
import com.solrarel.ragnarok.serialization.ReadStatusConverter;
import com.solrarel.ragnarok.serialization.ReplyToConverter;
import com.solrarel.ragnarok.serialization.SuggestionsJson;
import com.solrarel.ragnarok.serialization.SystemMessageTipJson;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each blocking method first calls assertNotSuspendingTransaction, so Room rejects the call when
 * it is made inside a transaction opened by a suspending function. The three Flowable methods do
 * not call it, because their queries run later, once for each emission.
 */
public final class MessageDaoImpl implements MessageDao {
  /**
   * Database that every adapter, shared statement and query below is tied to. It also supplies the
   * begin/end transaction calls and the invalidation tracking that RxRoom.createFlowable listens
   * to.
   */
  private final RoomDatabase __db;

  /**
   * Writes a Message with INSERT OR REPLACE. It is used by update, updateAll and insert, so all
   * three add a missing row or overwrite a conflicting one rather than only changing stored rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  /**
   * Writes a Message with UPDATE OR ABORT, matched on uuid. Only insertAll uses it, so that method
   * changes rows already present and never adds new ones.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

  /**
   * Shared statement that sets status to 8 for one conversation up to a time bound; markAsRead is
   * its only user.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkDeliveredPendingMessagesAsDelivered;

  /**
   * Shared statement that empties the whole Message table; deleteAll is its only user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each adapter and shared statement once per DAO instance. Each one carries its SQL
   * through createQuery, and Room reuses the compiled form across calls while it is not in use
   * elsewhere.
   */
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL and the mapping from fields to parameters.
    // EntityInsertionAdapter acquires the statement, calls bind, executes it and releases it
    // around each insert call.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The order of these 17 column names fixes the parameter positions used by bind below:
        // position 1 is uuid and position 17 is systemMessageDetail. Adding or reordering a column
        // means changing this list and every bind call together.
        return "INSERT OR REPLACE INTO `Message`(`uuid`,`conversationUuid`,`counterpart`,`body`,`timeSent`,`status`,`type`,`oob`,`read`,`extras`,`itemId`,`carbon`,`suggestions`,`isSuggestionUsed`,`replyTo`,`autoReply`,`systemMessageDetail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getConversationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationUuid());
        }
        if (value.getCounterpart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCounterpart());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        // timeSent, status and type come from primitive getters, so they are bound directly with
        // no null check.
        stmt.bindLong(5, value.getTimeSent());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getType());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The same pattern
        // repeats for carbon at 12, isSuggestionUsed at 14 and autoReply at 16, and the readers
        // turn them back with BooleanIntConverter.toBoolean.
        _tmp = value.isOob() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp != 0);
        stmt.bindLong(8, _tmp);
        // ReadStatusConverter.toValue turns the read state into the integer held in the read
        // column. The readers reverse it with fromValue, so the two mappings must stay in step or
        // stored states will come back as different ones.
        stmt.bindLong(9, ReadStatusConverter.toValue(value.getReadStatus()));
        if (value.getExtras() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtras());
        }
        stmt.bindLong(11, value.getItemId());
        final int _tmp_1;
        _tmp_1 = value.isCarbon() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_1 != 0);
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        // Suggestions are stored as text produced by SuggestionsJson.toString. A null result
        // becomes a NULL column, and the readers rebuild the object with
        // SuggestionsJson.parseSuggestions.
        _tmp_2 = SuggestionsJson.toString(value.getSuggestions());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSuggestionUsed() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_3 != 0);
        stmt.bindLong(14, _tmp_3);
        final String _tmp_4;
        // ReplyTo is stored as text in the same way, and the readers turn it back with
        // ReplyToConverter.parseReplyTo.
        _tmp_4 = ReplyToConverter.toString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isAutoReply() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_5 != 0);
        stmt.bindLong(16, _tmp_5);
        final String _tmp_6;
        // The tip is written to the column named systemMessageDetail, not one named after the
        // getter. The readers look it up under that same column name, and
        // SystemMessageTipJson.fromJson reverses this toJson call.
        _tmp_6 = SystemMessageTipJson.toJson(value.getSystemMessageTip());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
      }
    };
    // Binds the same values as the insertion adapter at positions 1 to 17, then adds an 18th
    // parameter for the WHERE clause.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and an exception reaches the
        // caller. insertAll then leaves its transaction without marking it successful, so the
        // whole batch rolls back.
        return "UPDATE OR ABORT `Message` SET `uuid` = ?,`conversationUuid` = ?,`counterpart` = ?,`body` = ?,`timeSent` = ?,`status` = ?,`type` = ?,`oob` = ?,`read` = ?,`extras` = ?,`itemId` = ?,`carbon` = ?,`suggestions` = ?,`isSuggestionUsed` = ?,`replyTo` = ?,`autoReply` = ?,`systemMessageDetail` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getConversationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationUuid());
        }
        if (value.getCounterpart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCounterpart());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        stmt.bindLong(5, value.getTimeSent());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getType());
        final int _tmp;
        _tmp = value.isOob() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp != 0);
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, ReadStatusConverter.toValue(value.getReadStatus()));
        if (value.getExtras() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtras());
        }
        stmt.bindLong(11, value.getItemId());
        final int _tmp_1;
        _tmp_1 = value.isCarbon() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_1 != 0);
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        _tmp_2 = SuggestionsJson.toString(value.getSuggestions());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSuggestionUsed() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_3 != 0);
        stmt.bindLong(14, _tmp_3);
        final String _tmp_4;
        _tmp_4 = ReplyToConverter.toString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isAutoReply() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_5 != 0);
        stmt.bindLong(16, _tmp_5);
        final String _tmp_6;
        _tmp_6 = SystemMessageTipJson.toJson(value.getSystemMessageTip());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // Position 18 is the WHERE uuid parameter. It receives the same uuid as position 1, so the
        // key is rewritten to itself. A message whose uuid has no stored row matches nothing and
        // is left out of the count. A null uuid also matches nothing, because uuid = NULL is never
        // true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUuid());
        }
      }
    };
    // markAsRead acquires and releases this statement around each use, so one compiled statement
    // serves many calls instead of the SQL being prepared on every call.
    this.__preparedStmtOfMarkDeliveredPendingMessagesAsDelivered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: take rows of the given conversation at or before the cutoff with statuses 0, 3
        // and 8. Only the row with status 3 changes, since 0 fails status > 0 and 8 is excluded by
        // status != 8. Rows after the cutoff, such as timeSent 1001 against a cutoff of 1000, keep
        // their status.
        final String _query = "UPDATE Message  SET status = 8 WHERE conversationUuid = ?  AND timeSent <= ?  AND status > 0 AND status != 8";
        return _query;
      }
    };
    // Created but never kept or used by this DAO.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE uuid = ?";
        return _query;
      }
    };
    // The SQL has no parameters, so deleteAll binds nothing before it executes this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
  }

  /**
   * Writes through the insertion adapter rather than the update adapter, so a message with no
   * stored row is added instead of being skipped. If insert throws, setTransactionSuccessful is
   * never reached and endTransaction in finally rolls the write back.
   */
  @Override
  public void update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every message in the list inside one transaction. Either the whole list is
   * stored, or, if any row throws, none of it is. An empty list commits an empty transaction and
   * changes nothing.
   */
  @Override
  public void updateAll(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE OR ABORT adapter over the list, so it rewrites only messages whose uuid
   * already has a row and does not insert new ones. handleMultiple returns the number of rows the
   * updates changed. For example, three messages of which two are stored return 2, and an empty
   * list returns 0.
   */
  @Override
  public int insertAll(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total comes from handleMultiple, so it counts matched rows, not list entries.
      _total +=__updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This writes through the insertion adapter, so it runs INSERT OR REPLACE: a new message is
   * added, one with a stored uuid is replaced. The return value is the number of rows written.
   */
  @Override
  public int insert(final Message message) {
    // The same transaction pattern as update applies: the row id check below decides the return
    // value, and an exception skips both the success mark and the return.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // insertAndReturnId yields the row id of the written row, or -1 when nothing was written.
      // The ternary turns -1 into 0 and any real row id into 1.
      _total += __insertionAdapterOfMessage.insertAndReturnId(message) == -1 ? 0 : 1;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared status-8 statement for one conversation up to and including timeSent. It
   * changes only the status column and leaves the read column untouched. The statement is bound
   * before the transaction begins and released in finally after endTransaction, so it goes back to
   * the shared slot even when the update throws.
   */
  @Override
  public void markAsRead(final String conversationId, final long timeSent) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one when the shared statement is
    // already in use, so calls on different threads do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeliveredPendingMessagesAsDelivered.acquire();
    // A null conversationId is bound as NULL, and conversationUuid = NULL is never true, so the
    // update then changes no rows.
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    // The cutoff is inclusive: with timeSent 1000, a row sent at exactly 1000 is updated and one
    // at 1001 is not.
    _stmt.bindLong(2, timeSent);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkDeliveredPendingMessagesAsDelivered.release(_stmt);
    }
  }

  /**
   * Deletes every row of the Message table in one transaction. Flowables registered on the Message
   * table are then notified through Room's invalidation tracker and run their queries again.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, in the same
    // order markAsRead uses.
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

  /**
   * Builds the DELETE text to fit the list size on each call, so it cannot use a shared statement
   * and compiles a new one with compileStatement.
   */
  @Override
  public void deleteByUuids(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Message WHERE uuid IN (");
    final int _inputSize = uuids.size();
    // appendPlaceholders writes one question mark per element, separated by commas, so three uuids
    // give IN (?,?,?). An empty list gives IN (), which SQLite accepts and which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameters are numbered from 1 in list order. A null entry is bound as NULL and matches no
    // row, because IN never treats NULL as equal to NULL. Duplicate uuids simply match the same
    // row once.
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution sits inside the transaction; building and binding the statement happen
    // before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every message of one conversation whose read column is 0 or 2, newest first, rather
   * than a single latest message. An unknown or null uuid gives an empty list, because the
   * equality test then matches nothing.
   */
  @Override
  public List<Message> getLatestByConversation(final String uuid) {
    final String _sql = "SELECT * FROM Message  WHERE ( read = 0 OR read = 2) AND conversationUuid = ?  ORDER BY timeSent DESC";
    // acquire takes a query object from Room's pool, sized for one argument. The release in
    // finally hands it back, so each return path must pass through that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil.query not to copy the cursor into memory. Because the cursor
    // is closed in finally, every row must be read into the list before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the table lacks one of these names, so renaming a column
      // means updating these strings.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      // The read column feeds the readStatus value, and systemMessageDetail below feeds the tip.
      // These two strings are where column names and Message fields part ways.
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpUuid;
        // Each field is read into a local before the constructor call, in the same order as the
        // constructor's parameters.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        // toBoolean rebuilds the flag from the stored integer, which the adapters wrote as 1 for
        // true and 0 for false.
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        // fromValue rebuilds the MessageReadState from the integer. It is the inverse of the
        // toValue call in both adapters, so a value that toValue never produces depends entirely
        // on how fromValue handles it.
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        // The stored suggestions text is parsed back into a Suggestions object, the reverse of
        // SuggestionsJson.toString in the adapters.
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        // The systemMessageDetail text becomes a SystemMessageTip through fromJson, the reverse of
        // toJson in the adapters.
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        // The Message constructor takes all 17 values by position. The argument order must match
        // its parameter order, and swapping two String or two boolean arguments would still
        // compile while silently mixing up the fields.
        _item = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block also runs when a converter throws partway through a row, so the cursor
      // is closed and the pooled query returned on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Although the parameter is named uuid, the query compares it with conversationUuid. The method
   * returns the newest message of that conversation, or null when the conversation has none.
   */
  @Override
  public Message getByUuid(final String uuid) {
    // ORDER BY timeSent DESC LIMIT 1 keeps only the row with the largest timeSent. If two rows
    // share that time, the query does not fix which one is returned.
    final String _sql = "SELECT * FROM Message  WHERE conversationUuid = ?  ORDER BY timeSent DESC LIMIT 1";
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final Message _result;
      // moveToFirst is false for an empty result, which is how the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        // The single row is mapped straight into _result. No list is needed, because LIMIT 1
        // allows at most one row.
        _result = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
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
   * Returns the messages of one conversation whose read column is exactly 0, newest first. Unlike
   * getLatestByConversation, it leaves out rows with read = 2.
   */
  @Override
  public List<Message> getByConversation(final String uuid) {
    final String _sql = "SELECT * FROM Message  WHERE read = 0  AND conversationUuid = ?  ORDER BY timeSent DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor handling and row mapping that follow match getLatestByConversation; only the
    // WHERE clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Compares the argument with the uuid column, which is also the column the update adapter's
   * WHERE clause keys on. It returns the single message with that uuid, or null when none is
   * stored.
   */
  @Override
  public Message getFirstByConversation(final String uuid) {
    // LIMIT 1 caps the cursor at one row, and the branch below reads only that row.
    final String _sql = "SELECT * FROM Message  WHERE uuid = ?  LIMIT 1";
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _result = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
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
   * Returns at most limit messages of one conversation, newest first. Example: with 50 stored
   * messages and limit 20 it returns the 20 with the largest timeSent. A limit of 0 returns an
   * empty list, and SQLite treats a negative limit as no limit at all.
   */
  @Override
  public List<Message> getPage(final String uuid, final int limit) {
    final String _sql = "SELECT * FROM Message  WHERE conversationUuid = ?  ORDER BY timeSent DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    // limit is bound as the second parameter, after the conversation id, following the order of
    // the question marks in the SQL.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, it returns only messages whose read column is 2, from all conversations,
   * newest first; rows with any other read value are left out.
   */
  @Override
  public List<Message> getAll() {
    final String _sql = "SELECT * FROM Message  WHERE read = 2 ORDER BY timeSent DESC";
    // The query object is acquired with zero arguments because the SQL has no question marks, so
    // nothing is bound before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one conversation's messages whose type is any of messageTypes, oldest first. The SQL
   * is built on each call, because the number of placeholders depends on how many types are
   * passed.
   */
  @Override
  public List<Message> getByConversationAndTypes(final String conversationId,
      final int... messageTypes) {
    // The pieces join into SELECT * FROM Message WHERE conversationUuid = ? AND type IN (...)
    // ORDER BY timeSent ASC. With no types, the IN list is empty and so is the result.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Message ");
    _stringBuilder.append(" WHERE conversationUuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = messageTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" ORDER BY timeSent ASC ");
    final String _sql = _stringBuilder.toString();
    // One argument for the conversation id plus one per type. For example, two types give 3
    // arguments: the id at position 1 and the types at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    // Type values start at position 2, because position 1 holds the conversation id.
    for (int _item : messageTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The ascending ORDER BY makes this list run oldest to newest, the reverse of the
    // per-conversation reads above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item_1 = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The values are matched against the status column, not type. It returns messages from every
   * conversation whose status is one of the given values, oldest first.
   */
  @Override
  public List<Message> getByTypes(final int... statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Message ");
    _stringBuilder.append(" WHERE status IN (");
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" ORDER BY timeSent ASC ");
    final String _sql = _stringBuilder.toString();
    // No fixed argument comes before the list, so the count is just the list length and binding
    // starts at position 1. With no values, the SQL reads IN () and returns nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in the other list queries, so each returned Message carries every
    // stored field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item_1 = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit messages of one conversation whose read column is 0 and whose type is in
   * messageTypes. The query has no ORDER BY, so SQLite decides which rows fill the limit and in
   * what order they come back.
   */
  @Override
  public List<Message> getPageFiltered(final String uuid, final int limit,
      final List<Integer> messageTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The pieces join into SELECT * FROM Message WHERE conversationUuid = ? AND read = 0 AND type
    // IN (...) LIMIT ?. The extra spaces only separate the clauses.
    _stringBuilder.append("SELECT * FROM Message ");
    _stringBuilder.append(" WHERE conversationUuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append(" AND read = 0 ");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND type IN (");
    final int _inputSize = messageTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Arguments are the id, then one per type, then the limit. With three types the SQL has 5
    // question marks, and the limit sits at position 2 + 3 = 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    for (Integer _item : messageTypes) {
      // The list holds boxed Integers, so a null entry is bound as NULL and then matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This is the position right after the last type, which is where the loop already left
    // _argIndex. The limit therefore lands on the final question mark.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _item_1 = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds an itemId and a counterpart rather than a conversation id. It returns a Flowable of that
   * pair's messages, excluding type 7, oldest first. The query object is bound once here and
   * reused by every run of call.
   */
  @Override
  public Flowable<List<Message>> observeByConversation(final String itemId, final String counterpart) {
    // Both conditions must hold together, so a message with the right counterpart but a different
    // itemId never appears in the stream.
    final String _sql = "SELECT * FROM Message  WHERE itemId = ?  AND counterpart = ?  AND type != 7 ORDER BY timeSent ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (counterpart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, counterpart);
    }
    // RxRoom.createFlowable watches the Message table. The query runs when the Flowable is
    // subscribed, and again each time Room's invalidation tracker reports a change to that table,
    // emitting the new list each time.
    return RxRoom.createFlowable(__db, new String[]{"Message"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Each run opens and closes its own cursor but does not release the query, because later
        // runs reuse the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
          final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
          final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
          final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
          final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
          // Every run builds a new list from the cursor, so a subscriber never sees an earlier
          // emitted list change in place.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpConversationUuid;
            _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
            final String _tmpCounterpart;
            _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final long _tmpTimeSent;
            _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpOob;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOob);
            _tmpOob = BooleanIntConverter.toBoolean(_tmp);
            final MessageReadState _tmpReadStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
            _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
            final String _tmpExtras;
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final boolean _tmpCarbon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
            _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
            final Suggestions _tmpSuggestions;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
            _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
            final boolean _tmpIsSuggestionUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
            _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
            final ReplyTo _tmpReplyTo;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
            _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
            final boolean _tmpAutoReply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
            _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
            final SystemMessageTip _tmpSystemMessageTip;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
            _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
            _item = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because the Flowable
      // may call it again at any moment while it is still reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The argument is compared with conversationUuid, so this counts every message of one
   * conversation, whatever its read state, status or type.
   */
  @Override
  public int countByUuid(final String conversationId) {
    final String _sql = "SELECT COUNT(*) From Message Where conversationUuid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch that returns 0 serves only as a
      // fallback.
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

  /**
   * Emits the number of messages with read = 0 whose conversation row exists and that either has
   * no ConversationExtra row, has a null expiryOn, or has an expiryOn later than currentTimeSent.
   * It emits again on any change to Conversation, Message or ConversationExtra. The INNER JOIN
   * drops messages whose conversationUuid has no matching Conversation row.
   */
  @Override
  public Flowable<Integer> observeCount(final long currentTimeSent) {
    final String _sql = "SELECT COUNT(*) FROM Conversation as c INNER JOIN Message as m ON c.uuid = m.conversationUuid LEFT JOIN ConversationExtra as ce ON c.uuid = ce.uuid WHERE m.read = 0 AND (ce.expiryOn is null OR ce.expiryOn > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is bound once, before the Flowable exists, so each re-run compares against the
    // same value. With a cutoff of 1000, a conversation expiring at 1500 keeps being counted even
    // after time 1500 passes, until a new Flowable is made with a later value.
    _statement.bindLong(_argIndex, currentTimeSent);
    return RxRoom.createFlowable(__db, new String[]{"Conversation","Message","ConversationExtra"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) is never NULL and always returns a row, so the null paths here are
            // fallbacks only.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts messages from all conversations with timeSent at or after the bound value, read = 0 and
   * status 0 or below, and runs again on each Message change. Example: with currentTimeSent 1000,
   * a row at 999 is skipped and a row at 1000 counts.
   */
  @Override
  public Flowable<Integer> observeUnreadCount(final long currentTimeSent) {
    final String _sql = "SELECT COUNT(*) FROM Message WHERE timeSent >=? AND read = 0 AND status <= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the Flowable's lifetime. A caller that wants a later lower bound has to call
    // the method again to get a new Flowable.
    _statement.bindLong(_argIndex, currentTimeSent);
    return RxRoom.createFlowable(__db, new String[]{"Message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each emission runs the same bound query and reads the single COUNT(*) value from column
        // 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same unread filter as observeUnreadCount (read = 0 and status <= 0), but with no time
   * bound, for one conversation, and runs only once. A null id is bound as NULL and gives 0.
   */
  @Override
  public int countUnread(final String conversationId) {
    final String _sql = "SELECT COUNT(*) FROM Message  WHERE conversationUuid  = ?  AND read = 0  AND status <= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Counts messages with read = 0 across all listed conversations in one query. Unlike
   * countUnread, it does not filter on status. Duplicate ids in the list do not double-count,
   * since IN only tests membership.
   */
  @Override
  public int countByUuids(final List<String> conversationUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) From Message Where conversationUuid in (");
    final int _inputSize = conversationUuids.size();
    // With an empty list the SQL reads IN () and the count is 0. A null entry is bound as NULL and
    // adds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND read=0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : conversationUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Counts the conversation's messages from the oldest message with read = 0 and status = 0
   * onward, that message included. The subquery can return several rows, and SQLite uses the
   * first, which ascending order makes the oldest. Example: times 100, 200, 300 and 400, with the
   * qualifying message at 200, give 3. If no message qualifies, the subquery is NULL and the count
   * is 0.
   */
  @Override
  public int countByConversation(final String conversationId) {
    // The subquery spells the table as message in lower case. SQLite matches table names without
    // regard to case, so it reads the same Message table.
    final String _sql = "SELECT COUNT(*) FROM Message  WHERE conversationUuid = ?  AND timeSent >=  (SELECT timeSent FROM message   WHERE read = 0   AND conversationUuid = ?   AND status = 0  ORDER BY timeSent ASC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both question marks take the same conversationId, once for the outer query and once for the
    // subquery, so the reference time always comes from the same conversation.
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Counts messages with read = 0 and status <= 0 for an itemId and counterpart pair, the same
   * pair that observeByConversation filters on.
   */
  @Override
  public int getUnreadMessageCount(final String itemId, final String counterpart) {
    final String _sql = "SELECT COUNT(*) FROM Message  WHERE itemId  = ?  AND counterpart=? AND read = 0  AND status <= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (counterpart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, counterpart);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Counts messages for itemId whose counterpart starts with the given text, leaving out types 7,
   * 9 and 10. The parameters arrive as counterpart and then itemId, but the SQL binds itemId
   * first, at position 1.
   */
  @Override
  public int getMessageCount(final String counterpart, final String itemId) {
    // LIKE ? || '%' turns the argument into a prefix pattern, so ab matches ab and abc. Any % or _
    // inside the argument also act as wildcards, and SQLite's default LIKE ignores case for ASCII
    // letters. A null counterpart makes the whole pattern NULL and the count 0.
    final String _sql = "SELECT COUNT(*) FROM Message  WHERE itemId = ?  AND type != 7 AND type != 10 AND type != 9 AND counterpart LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (counterpart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, counterpart);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Returns how many messages of the conversation have timeSent at or after the given message's,
   * which includes the message itself. Example: times 100, 200 and 300 with the target at 200 give
   * 2. Ties count as well, so another message sharing the target's time adds 1.
   */
  @Override
  public int getMessagePosition(final String conversationId, final String messageUuid) {
    // The subquery also requires the conversation to match, so a message uuid from another
    // conversation, or an unknown uuid, leaves it NULL and the count at 0.
    final String _sql = "SELECT COUNT(*) FROM Message  WHERE conversationUuid = ?  AND timeSent >=  (SELECT timeSent FROM Message WHERE conversationUuid = ? AND uuid =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // conversationId fills both the outer and the inner filter, and messageUuid takes the third
    // question mark.
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 3;
    if (messageUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * Returns the newest message of type 19 in the conversation, or null when there is none.
   */
  @Override
  public Message getLatestOfferMessage(final String conversationUuid) {
    // DESC with LIMIT 1 picks the largest timeSent. When two rows share that time, the query does
    // not fix which one comes first.
    final String _sql = "SELECT * From Message Where conversationUuid = ? AND type= 19 ORDER BY timeSent DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final Message _result;
      // A missing row leaves moveToFirst false, so callers must be ready for a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _result = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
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
   * Performs the same lookup as getLatestOfferMessage, but for type 21: the newest such message in
   * the conversation, or null.
   */
  @Override
  public Message getLatestMeetingMessage(final String conversationUuid) {
    // Only the type value differs from getLatestOfferMessage, so changes to one query usually
    // belong in both.
    final String _sql = "SELECT * From Message Where conversationUuid = ? AND type= 21 ORDER BY timeSent DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuid");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTimeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOob = CursorUtil.getColumnIndexOrThrow(_cursor, "oob");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "carbon");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final int _cursorIndexOfIsSuggestionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggestionUsed");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
      final int _cursorIndexOfSystemMessageTip = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDetail");
      final Message _result;
      // moveToFirst is false when the conversation has no type 21 message, which leads to the null
      // branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationUuid;
        _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
        final String _tmpCounterpart;
        _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpTimeSent;
        _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmpOob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOob);
        _tmpOob = BooleanIntConverter.toBoolean(_tmp);
        final MessageReadState _tmpReadStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadStatus);
        _tmpReadStatus = ReadStatusConverter.fromValue(_tmp_1);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final boolean _tmpCarbon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarbon);
        _tmpCarbon = BooleanIntConverter.toBoolean(_tmp_2);
        final Suggestions _tmpSuggestions;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSuggestions);
        _tmpSuggestions = SuggestionsJson.parseSuggestions(_tmp_3);
        final boolean _tmpIsSuggestionUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
        _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_tmp_4);
        final ReplyTo _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = ReplyToConverter.parseReplyTo(_tmp_5);
        final boolean _tmpAutoReply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoReply);
        _tmpAutoReply = BooleanIntConverter.toBoolean(_tmp_6);
        final SystemMessageTip _tmpSystemMessageTip;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSystemMessageTip);
        _tmpSystemMessageTip = SystemMessageTipJson.fromJson(_tmp_7);
        _result = new Message(_tmpUuid,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus,_tmpType,_tmpOob,_tmpReadStatus,_tmpExtras,_tmpItemId,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpSystemMessageTip);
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
