/*
 * Stores Intervention rows in SQLite through Room and reads them back, alone or joined with their
 * InterventionMetadata row, for the abstract InterventionDao. All work goes through the one
 * RoomDatabase given to the constructor, which also builds the reusable insert, update and delete
 * statements. Writes run inside a transaction that commits only if no exception escapes. One-shot
 * reads bind a pooled RoomSQLiteQuery, map each cursor row into entities through the
 * StringMapJson, ChatFlagsCodec, ActionListJson and BooleanIntConverter converters, then close the
 * cursor and release the query. The three Flowable reads bind their arguments once, and RxRoom
 * re-runs that same query when a listed table changes.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.core.data.models.Action;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.serialization.ActionListJson;
import com.solrarel.ragnarok.serialization.BooleanIntConverter;
import com.solrarel.ragnarok.serialization.ChatFlagsCodec;
import com.solrarel.ragnarok.serialization.StringMapJson;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each override carries out one query or write of InterventionDao. When no row matches, single-row
 * reads return null and list reads return an empty list rather than throwing.
 */
public final class InterventionDaoImpl extends InterventionDao {
  /**
   * The single database that every statement, query and invalidation observer in this class is
   * tied to; it is final, so it cannot be swapped after construction.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement shared by insert and insertAll. It binds the eight
   * Intervention columns in the order of its column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIntervention;

  /**
   * Reusable UPDATE keyed on uuid. It binds the eight columns the same way as the insertion
   * adapter, then binds the key once more.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfIntervention;

  /**
   * Pre-built delete statement shared across calls. Each acquire must be followed by release;
   * while the statement is still marked in use, later acquires have to build a fresh statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationUuid;

  /**
   * Same acquire and release contract as the statement above, here used by deleteByUuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  /**
   * Statement without parameters, used by deleteAll; nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and creates the statement holders. Their SQL is compiled lazily on
   * the first acquire, so building this object runs no SQL.
   */
  public InterventionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervention = new EntityInsertionAdapter<Intervention>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // makes SQLite delete the old row and insert this one, instead of failing. The eight
        // placeholders are filled by bind below in this same column order. Reordering either one
        // without the other shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `Intervention`(`uuid`,`conversationUuId`,`interventionId`,`counterpartId`,`itemId`,`params`,`seenAt`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intervention value) {
        // Placeholder indices start at 1 and follow the column list. A null uuid is bound
        // explicitly as SQL NULL instead of being passed to bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        // The metadata id is written to the interventionId column, which the join queries match
        // against InterventionMetadata.id. It is a primitive, so it needs no null check.
        stmt.bindLong(3, value.getInterventionMetaDataId());
        if (value.getCounterpartId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCounterpartId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemId());
        }
        // The params map is stored as the single string that StringMapJson.toJson returns, and the
        // reads rebuild it with StringMapJson.parseStringMap. A null string is stored as NULL.
        final String _tmp = StringMapJson.toJson(value.getParams());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The seen-at status and the timestamp are primitives bound as longs. The reads take
        // seenAt back with getInt and timestamp with getLong.
        stmt.bindLong(7, value.getSeenAtStatus());
        stmt.bindLong(8, value.getTimestamp());
      }
    };
    this.__updateAdapterOfIntervention = new EntityDeletionOrUpdateAdapter<Intervention>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation, undoes its changes and
        // raises an error. WHERE uuid picks the row, so an entity whose uuid matches no row
        // changes nothing.
        return "UPDATE OR ABORT `Intervention` SET `uuid` = ?,`conversationUuId` = ?,`interventionId` = ?,`counterpartId` = ?,`itemId` = ?,`params` = ?,`seenAt` = ?,`timestamp` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intervention value) {
        // Indices 1 to 8 follow the SET list exactly as the insert binding does. Index 9 is the
        // key of the WHERE clause.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        stmt.bindLong(3, value.getInterventionMetaDataId());
        if (value.getCounterpartId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCounterpartId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemId());
        }
        final String _tmp = StringMapJson.toJson(value.getParams());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getSeenAtStatus());
        stmt.bindLong(8, value.getTimestamp());
        // WHERE clause key
        if (value.getUuid() == null) {
          // The uuid is bound both as the new value at index 1 and as the key here. For a uuid of
          // "a" the statement reads SET uuid = 'a' ... WHERE uuid = 'a', so the row's key does not
          // move.
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByConversationUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every intervention of one conversation. A null argument binds NULL, and since =
        // NULL is not true in SQL, nothing is removed.
        final String _query = "DELETE FROM Intervention WHERE conversationUuId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose uuid equals the bound value; a null argument matches no row.
        final String _query = "DELETE FROM Intervention WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Intervention row goes; InterventionMetadata is not
        // touched.
        final String _query = "DELETE FROM Intervention";
        return _query;
      }
    };
  }

  @Override
  public void deleteByConversationUuid(final String conversationUuid) {
    // Fails fast if called while a suspending transaction is open, before any statement is taken.
    __db.assertNotSuspendingTransaction();
    // The argument is bound on the shared statement before the transaction starts. This is why the
    // finally block must release it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationUuid.acquire();
    if (conversationUuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationUuid);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is discarded, so callers cannot tell
      // whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after the transaction ends hands the statement to the next caller. Skipping it
      // leaves the shared statement marked in use.
      __preparedStmtOfDeleteByConversationUuid.release(_stmt);
    }
  }

  @Override
  public Intervention getByUuid(final String uuid) {
    // Acquires a pooled query with one argument slot, binds the uuid, runs the query and maps the
    // first row, if there is one, to an Intervention.
    final String _sql = "SELECT *  FROM Intervention  WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, which no stored uuid equals, so the method then returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, so SELECT * works whatever order
      // the table's columns are in. A missing column throws instead of reading the wrong value.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
      final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
      final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Intervention _result;
      // Only the first row is mapped; any other matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpInterventionMetaDataId;
        _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
        final String _tmpCounterpartId;
        _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final HashMap<String, String> _tmpParams;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfParams);
        // The stored text goes to parseStringMap even when the column is NULL, so in that case the
        // params value depends on that converter.
        _tmpParams = StringMapJson.parseStringMap(_tmp);
        final int _tmpSeenAtStatus;
        _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
      } else {
        // No matching row gives a null result, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool. Both steps also run when
      // mapping throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the whole list in one transaction: if inserting any element throws, the elements
   * already inserted by this call are rolled back too.
   */
  @Override
  public void insertAll(final List<Intervention> ints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its shared statement once per element, in list order. A later
      // element with the same unique key as an earlier one therefore replaces it.
      __insertionAdapterOfIntervention.insert(ints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one intervention of a conversation together with its metadata. It returns null when
   * the conversation has no intervention, or when that intervention has no matching
   * InterventionMetadata row, because the inner join drops such rows.
   */
  @Override
  public InterventionWithMetadata getWithMetadata(final String conversationUuid) {
    // The metadata columns are aliased with a meta_ prefix, so they are looked up by names
    // distinct from the intervention's own columns. LIMIT 1 without ORDER BY leaves it to SQLite
    // which of several interventions comes back.
    final String _sql = "SELECT  i.uuid,  i.conversationUuId,  i.interventionId,  i.counterpartId,  i.itemId,  i.params,  i.seenAt,  i.timestamp  ,  im.id AS meta_id,  im.type AS meta_type,  im.icon AS meta_icon,  im.displayText AS meta_displayText,  im.displayScreen AS meta_displayScreen,  im.`action` AS meta_action,  im.priority AS meta_priority,  im.notification AS meta_notification,  im.removeConditions AS meta_removeConditions  FROM Intervention as i  INNER JOIN InterventionMetadata as im ON i.interventionId = im.id  WHERE i.conversationUuId = ?  LIMIT 1";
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
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
      final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
      final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // These nine lookups use the aliases. Looking up "id" or "type" here would throw, because
      // the result has no column by those names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_icon");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayText");
      final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayScreen");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_action");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_priority");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_notification");
      final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_removeConditions");
      final InterventionWithMetadata _result;
      if(_cursor.moveToFirst()) {
        // Each embedded part is null when all of its columns are null
        final Intervention _tmpIntervention;
        if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfInterventionMetaDataId) && _cursor.isNull(_cursorIndexOfCounterpartId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfParams) && _cursor.isNull(_cursorIndexOfSeenAtStatus) && _cursor.isNull(_cursorIndexOfTimestamp))) {
          _tmpIntervention = null;
        } else {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpConversationId;
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
          final int _tmpInterventionMetaDataId;
          _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
          final String _tmpCounterpartId;
          _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          final HashMap<String, String> _tmpParams;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfParams);
          _tmpParams = StringMapJson.parseStringMap(_tmp);
          final int _tmpSeenAtStatus;
          _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _tmpIntervention = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
        }
        final InterventionMetadata _tmpMetadata;
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDisplayText) && _cursor.isNull(_cursorIndexOfDisplayScreen) && _cursor.isNull(_cursorIndexOfActions) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfRemoveConditions))) {
          _tmpMetadata = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          final HashMap<String, String> _tmpDisplayText;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayText);
          // displayText, like params and removeConditions, is stored as text and parsed into a
          // string map.
          _tmpDisplayText = StringMapJson.parseStringMap(_tmp_1);
          final ArrayList<String> _tmpDisplayScreen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayScreen);
          // displayScreen is read as one integer, the same value the type queries test bitwise.
          // ChatFlagsCodec turns it into the list of names that the entity holds.
          _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_2);
          final ArrayList<Action> _tmpActions;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfActions);
          // The action column is quoted with backticks in the SQL because ACTION is an SQLite
          // keyword. Its text becomes the actions list through ActionListJson.
          _tmpActions = ActionListJson.parseActionList(_tmp_3);
          final int _tmpPriority;
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          final boolean _tmpNotification;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotification);
          // The notification flag is stored as an integer and turned into a boolean by
          // BooleanIntConverter.
          _tmpNotification = BooleanIntConverter.toBoolean(_tmp_4);
          final HashMap<String, String> _tmpRemoveConditions;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfRemoveConditions);
          _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_5);
          _tmpMetadata = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
        }
        // The pair is built whenever a row exists, even if one of its two parts came out null.
        _result = new InterventionWithMetadata(_tmpIntervention,_tmpMetadata);
      } else {
        // If the conversation has no joined row, the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-entity form of insertAll, with the same transaction and the same replace-on-conflict
   * behaviour.
   */
  @Override
  public void insert(final Intervention interv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntervention.insert(interv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Intervention getByConversationUuid(final String uuid) {
    // Same mapping as getByUuid, but matched on conversationUuId. When a conversation has several
    // interventions, which one comes first is not fixed, because there is no ORDER BY.
    final String _sql = "SELECT *  FROM Intervention  WHERE conversationUuId = ?";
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
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
      final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
      final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Intervention _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpInterventionMetaDataId;
        _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
        final String _tmpCounterpartId;
        _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final HashMap<String, String> _tmpParams;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = StringMapJson.parseStringMap(_tmp);
        final int _tmpSeenAtStatus;
        _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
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
   * Same acquire, bind, transaction and release sequence as deleteByConversationUuid, applied to
   * the uuid statement.
   */
  @Override
  public void deleteByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  /**
   * Loads every Intervention whose uuid is in the given list. The SQL text is built on each call,
   * because the number of placeholders follows the list size.
   */
  @Override
  public List<Intervention> getByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Intervention WHERE uuid IN (");
    final int _inputSize = uuids.size();
    // For a list of three uuids this appends "?,?,?", which gives "... WHERE uuid IN (?,?,?)" and
    // an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order at indices 1 to n. A null element becomes NULL, which
    // matches no uuid. Duplicate elements still return the row once, because IN only tests
    // membership.
    for (String _item : uuids) {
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
      final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
      final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // getCount sizes the list up front. Rows come back in SQLite's order, not in the order of
      // the input list.
      final List<Intervention> _result = new ArrayList<Intervention>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once, so an empty result leaves
      // the list empty.
      while(_cursor.moveToNext()) {
        final Intervention _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpInterventionMetaDataId;
        _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
        final String _tmpCounterpartId;
        _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final HashMap<String, String> _tmpParams;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = StringMapJson.parseStringMap(_tmp);
        final int _tmpSeenAtStatus;
        _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1 = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties the Intervention table in one transaction, with the same release rule as the other
   * deletes.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
   * Emits one row per conversation that has an intervention whose metadata matches the
   * display-screen flags and that has at least one Message row.
   */
  @Override
  public Flowable<List<InterventionWithMetadata>> getByType(final int type) {
    // In SQLite & binds tighter than =, so the test is (displayScreen & type) = type: every bit of
    // type must be set. With displayScreen 6 (binary 110), type 2 matches because 6 & 2 = 2, but
    // type 3 fails because 6 & 3 = 2. Type 0 matches every row. The Message join repeats an
    // intervention once per message in its conversation, and GROUP BY folds those copies back into
    // one row per conversation, taking the ungrouped columns from an arbitrary row of the group.
    final String _sql = "SELECT  i.uuid,  i.conversationUuId,  i.interventionId,  i.counterpartId,  i.itemId,  i.params,  i.seenAt,  i.timestamp  ,  im.id AS meta_id,  im.type AS meta_type,  im.icon AS meta_icon,  im.displayText AS meta_displayText,  im.displayScreen AS meta_displayScreen,  im.`action` AS meta_action,  im.priority AS meta_priority,  im.notification AS meta_notification,  im.removeConditions AS meta_removeConditions  FROM Intervention AS i INNER JOIN InterventionMetadata AS im  ON i.interventionId = im.id  INNER JOIN Message AS m  ON m.conversationUuid = i.conversationUuId  WHERE im.displayScreen & ? = ?  GROUP BY i.conversationUuId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same flag value fills both placeholders: once as the mask and once as the value the
    // masked result must equal. These bindings are made once and reused by every re-run, so a
    // different flag value needs a new Flowable.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Re-queried whenever one of the observed tables changes
    return RxRoom.createFlowable(__db, new String[]{"Intervention",
        "InterventionMetadata",
        "Message"}, new Callable<List<InterventionWithMetadata>>() {
      @Override
      public List<InterventionWithMetadata> call() throws Exception {
        // Each run opens a new cursor over the same bound statement and closes it before
        // returning. Only the cursor is closed here; the statement stays bound for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
          final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
          final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_icon");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayText");
          final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayScreen");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_action");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_priority");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_notification");
          final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_removeConditions");
          // Each grouped row yields one InterventionWithMetadata, so the list holds one entry per
          // conversation.
          final List<InterventionWithMetadata> _result = new ArrayList<InterventionWithMetadata>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InterventionWithMetadata _item_1;
            final Intervention _tmpIntervention;
            if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfInterventionMetaDataId) && _cursor.isNull(_cursorIndexOfCounterpartId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfParams) && _cursor.isNull(_cursorIndexOfSeenAtStatus) && _cursor.isNull(_cursorIndexOfTimestamp))) {
              _tmpIntervention = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpConversationId;
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final int _tmpInterventionMetaDataId;
              _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
              final String _tmpCounterpartId;
              _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
              final String _tmpItemId;
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
              final HashMap<String, String> _tmpParams;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfParams);
              _tmpParams = StringMapJson.parseStringMap(_tmp);
              final int _tmpSeenAtStatus;
              _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpIntervention = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
            }
            final InterventionMetadata _tmpMetadata;
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDisplayText) && _cursor.isNull(_cursorIndexOfDisplayScreen) && _cursor.isNull(_cursorIndexOfActions) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfRemoveConditions))) {
              _tmpMetadata = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              final HashMap<String, String> _tmpDisplayText;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDisplayText);
              _tmpDisplayText = StringMapJson.parseStringMap(_tmp_1);
              final ArrayList<String> _tmpDisplayScreen;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayScreen);
              _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_2);
              final ArrayList<Action> _tmpActions;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfActions);
              _tmpActions = ActionListJson.parseActionList(_tmp_3);
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final boolean _tmpNotification;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotification);
              _tmpNotification = BooleanIntConverter.toBoolean(_tmp_4);
              final HashMap<String, String> _tmpRemoveConditions;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfRemoveConditions);
              _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_5);
              _tmpMetadata = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
            }
            // Every row produces a pair, even if one side is null.
            _item_1 = new InterventionWithMetadata(_tmpIntervention,_tmpMetadata);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the observer itself is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a query built by the caller and returns the integer in the first column of its first row,
   * or 0 if there is no row. A query whose single row holds 7 returns 7. The query belongs to the
   * caller, so nothing is released here, and no transaction is opened for this read.
   */
  @Override
  int queryRaw(final SupportSQLiteQuery supportSQL) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQL, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, so only the first selected expression counts; other
        // columns and rows are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Observes interventions filtered on two string columns and on the display-screen flags, using
   * the same bitwise rule as getByType. There is no Message join and no grouping, so one
   * conversation can yield several rows.
   */
  @Override
  public Flowable<List<InterventionWithMetadata>> getByConversationAndType(final String conversationUuid,
      final String itemId, final int typeDisplayScreen) {
    final String _sql = "SELECT  i.uuid,  i.conversationUuId,  i.interventionId,  i.counterpartId,  i.itemId,  i.params,  i.seenAt,  i.timestamp  ,  im.id AS meta_id,  im.type AS meta_type,  im.icon AS meta_icon,  im.displayText AS meta_displayText,  im.displayScreen AS meta_displayScreen,  im.`action` AS meta_action,  im.priority AS meta_priority,  im.notification AS meta_notification,  im.removeConditions AS meta_removeConditions  FROM Intervention AS i  INNER JOIN InterventionMetadata as im  ON i.interventionId = im.id  WHERE i.counterpartId = ?  AND i.itemId = ?  AND im.displayScreen & ? = ?";
    // Four slots: the two strings at indices 1 and 2, and the flag value at 3 and 4. A null string
    // binds NULL, which makes its equality filter match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (conversationUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationUuid);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, typeDisplayScreen);
    _argIndex = 4;
    _statement.bindLong(_argIndex, typeDisplayScreen);
    // Only Intervention and InterventionMetadata are observed, so a change to Message alone does
    // not produce a new list here.
    return RxRoom.createFlowable(__db, new String[]{"Intervention",
        "InterventionMetadata"}, new Callable<List<InterventionWithMetadata>>() {
      @Override
      public List<InterventionWithMetadata> call() throws Exception {
        // The cursor is reopened on each run over the bindings fixed above, and only the cursor is
        // closed at the end of the run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
          final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
          final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_icon");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayText");
          final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayScreen");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_action");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_priority");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_notification");
          final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_removeConditions");
          final List<InterventionWithMetadata> _result = new ArrayList<InterventionWithMetadata>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InterventionWithMetadata _item;
            final Intervention _tmpIntervention;
            if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfInterventionMetaDataId) && _cursor.isNull(_cursorIndexOfCounterpartId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfParams) && _cursor.isNull(_cursorIndexOfSeenAtStatus) && _cursor.isNull(_cursorIndexOfTimestamp))) {
              _tmpIntervention = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpConversationId;
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final int _tmpInterventionMetaDataId;
              _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
              final String _tmpCounterpartId;
              _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
              final String _tmpItemId;
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
              final HashMap<String, String> _tmpParams;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfParams);
              _tmpParams = StringMapJson.parseStringMap(_tmp);
              final int _tmpSeenAtStatus;
              _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpIntervention = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
            }
            final InterventionMetadata _tmpMetadata;
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDisplayText) && _cursor.isNull(_cursorIndexOfDisplayScreen) && _cursor.isNull(_cursorIndexOfActions) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfRemoveConditions))) {
              _tmpMetadata = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              final HashMap<String, String> _tmpDisplayText;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDisplayText);
              _tmpDisplayText = StringMapJson.parseStringMap(_tmp_1);
              final ArrayList<String> _tmpDisplayScreen;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayScreen);
              _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_2);
              final ArrayList<Action> _tmpActions;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfActions);
              _tmpActions = ActionListJson.parseActionList(_tmp_3);
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final boolean _tmpNotification;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotification);
              _tmpNotification = BooleanIntConverter.toBoolean(_tmp_4);
              final HashMap<String, String> _tmpRemoveConditions;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfRemoveConditions);
              _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_5);
              _tmpMetadata = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
            }
            _item = new InterventionWithMetadata(_tmpIntervention,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound across all runs of call. So it can only go back to the pool once
      // the callable itself is discarded, not at the end of a run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every intervention whose conversationUuId equals one of the given values, each paired
   * with its metadata. Interventions without a matching metadata row are left out by the inner
   * join.
   */
  @Override
  public List<InterventionWithMetadata> getMetadataByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  i.uuid,  i.conversationUuId,  i.interventionId,  i.counterpartId,  i.itemId,  i.params,  i.seenAt,  i.timestamp  ,  im.id AS meta_id,  im.type AS meta_type,  im.icon AS meta_icon,  im.displayText AS meta_displayText,  im.displayScreen AS meta_displayScreen,  im.`action` AS meta_action,  im.priority AS meta_priority,  im.notification AS meta_notification,  im.removeConditions AS meta_removeConditions  FROM Intervention as i INNER JOIN InterventionMetadata as im  ON i.interventionId = im.id  WHERE i.conversationUuId IN (");
    final int _inputSize = uuids.size();
    // Placeholders follow the list size as in getByUuids: two ids give "IN (?,?)" and two bound
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL and match nothing. A conversation with several interventions
    // contributes one entry per intervention.
    for (String _item : uuids) {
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
      final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
      final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_icon");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayText");
      final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayScreen");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_action");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_priority");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_notification");
      final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_removeConditions");
      // The list is sized from the row count, and rows arrive in SQLite's order, not the order of
      // the input values.
      final List<InterventionWithMetadata> _result = new ArrayList<InterventionWithMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterventionWithMetadata _item_1;
        final Intervention _tmpIntervention;
        if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfInterventionMetaDataId) && _cursor.isNull(_cursorIndexOfCounterpartId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfParams) && _cursor.isNull(_cursorIndexOfSeenAtStatus) && _cursor.isNull(_cursorIndexOfTimestamp))) {
          _tmpIntervention = null;
        } else {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpConversationId;
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
          final int _tmpInterventionMetaDataId;
          _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
          final String _tmpCounterpartId;
          _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          final HashMap<String, String> _tmpParams;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfParams);
          _tmpParams = StringMapJson.parseStringMap(_tmp);
          final int _tmpSeenAtStatus;
          _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _tmpIntervention = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
        }
        final InterventionMetadata _tmpMetadata;
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDisplayText) && _cursor.isNull(_cursorIndexOfDisplayScreen) && _cursor.isNull(_cursorIndexOfActions) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfRemoveConditions))) {
          _tmpMetadata = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          final HashMap<String, String> _tmpDisplayText;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayText);
          _tmpDisplayText = StringMapJson.parseStringMap(_tmp_1);
          final ArrayList<String> _tmpDisplayScreen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayScreen);
          _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_2);
          final ArrayList<Action> _tmpActions;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfActions);
          _tmpActions = ActionListJson.parseActionList(_tmp_3);
          final int _tmpPriority;
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          final boolean _tmpNotification;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotification);
          _tmpNotification = BooleanIntConverter.toBoolean(_tmp_4);
          final HashMap<String, String> _tmpRemoveConditions;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfRemoveConditions);
          _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_5);
          _tmpMetadata = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
        }
        _item_1 = new InterventionWithMetadata(_tmpIntervention,_tmpMetadata);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query here is released at the end of the call, unlike in the Flowable methods, because
      // it is not reused after this one read.
      _statement.release();
    }
  }

  /**
   * Like getByType, but without the Message join and GROUP BY. Every intervention whose metadata
   * flags hold all bits of typeDisplayScreen is emitted, so one conversation can yield several
   * rows, and only Intervention and InterventionMetadata are observed.
   */
  @Override
  public Flowable<List<InterventionWithMetadata>> observeByType(final int typeDisplayScreen) {
    final String _sql = "SELECT  i.uuid,  i.conversationUuId,  i.interventionId,  i.counterpartId,  i.itemId,  i.params,  i.seenAt,  i.timestamp  ,  im.id AS meta_id,  im.type AS meta_type,  im.icon AS meta_icon,  im.displayText AS meta_displayText,  im.displayScreen AS meta_displayScreen,  im.`action` AS meta_action,  im.priority AS meta_priority,  im.notification AS meta_notification,  im.removeConditions AS meta_removeConditions  FROM Intervention AS i INNER JOIN InterventionMetadata AS im  ON i.interventionId = im.id  WHERE im.displayScreen & ? = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag value is bound twice, as mask and as expected result. A value of 4 keeps rows whose
    // displayScreen has bit 4 set, such as 4, 5 or 12, and drops 2 or 8.
    _statement.bindLong(_argIndex, typeDisplayScreen);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeDisplayScreen);
    return RxRoom.createFlowable(__db, new String[]{"Intervention",
        "InterventionMetadata"}, new Callable<List<InterventionWithMetadata>>() {
      @Override
      public List<InterventionWithMetadata> call() throws Exception {
        // Each run reads the whole current result again; no earlier list is patched.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUuId");
          final int _cursorIndexOfInterventionMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionId");
          final int _cursorIndexOfCounterpartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpartId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final int _cursorIndexOfSeenAtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_icon");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayText");
          final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_displayScreen");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_action");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_priority");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_notification");
          final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_removeConditions");
          final List<InterventionWithMetadata> _result = new ArrayList<InterventionWithMetadata>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InterventionWithMetadata _item;
            final Intervention _tmpIntervention;
            if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfInterventionMetaDataId) && _cursor.isNull(_cursorIndexOfCounterpartId) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfParams) && _cursor.isNull(_cursorIndexOfSeenAtStatus) && _cursor.isNull(_cursorIndexOfTimestamp))) {
              _tmpIntervention = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpConversationId;
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final int _tmpInterventionMetaDataId;
              _tmpInterventionMetaDataId = _cursor.getInt(_cursorIndexOfInterventionMetaDataId);
              final String _tmpCounterpartId;
              _tmpCounterpartId = _cursor.getString(_cursorIndexOfCounterpartId);
              final String _tmpItemId;
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
              final HashMap<String, String> _tmpParams;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfParams);
              _tmpParams = StringMapJson.parseStringMap(_tmp);
              final int _tmpSeenAtStatus;
              _tmpSeenAtStatus = _cursor.getInt(_cursorIndexOfSeenAtStatus);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _tmpIntervention = new Intervention(_tmpUuid,_tmpConversationId,_tmpInterventionMetaDataId,_tmpCounterpartId,_tmpItemId,_tmpParams,_tmpSeenAtStatus,_tmpTimestamp);
            }
            final InterventionMetadata _tmpMetadata;
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDisplayText) && _cursor.isNull(_cursorIndexOfDisplayScreen) && _cursor.isNull(_cursorIndexOfActions) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfRemoveConditions))) {
              _tmpMetadata = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              final HashMap<String, String> _tmpDisplayText;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDisplayText);
              _tmpDisplayText = StringMapJson.parseStringMap(_tmp_1);
              final ArrayList<String> _tmpDisplayScreen;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayScreen);
              _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_2);
              final ArrayList<Action> _tmpActions;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfActions);
              _tmpActions = ActionListJson.parseActionList(_tmp_3);
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final boolean _tmpNotification;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotification);
              _tmpNotification = BooleanIntConverter.toBoolean(_tmp_4);
              final HashMap<String, String> _tmpRemoveConditions;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfRemoveConditions);
              _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_5);
              _tmpMetadata = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
            }
            // One pair per joined row, in SQLite's order.
            _item = new InterventionWithMetadata(_tmpIntervention,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Flowable methods, the pooled query is held for as long as the callable
      // lives, because each re-run needs its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
