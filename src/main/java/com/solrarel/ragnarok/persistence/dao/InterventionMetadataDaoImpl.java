/*
 * Implements InterventionMetadataDao on a RoomDatabase and maps each InterventionMetadata to nine
 * columns. The text maps and action list are stored as JSON, the display-screen list as an integer
 * mask through ChatFlagsCodec, and notification as 1 or 0; getById and getByIds reverse each
 * conversion. Each write runs in its own transaction. replaceAll wraps the inherited
 * delete-then-insert in one outer transaction, so both steps commit together or not at all.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.core.data.models.Action;
import com.solrarel.ragnarok.serialization.ActionListJson;
import com.solrarel.ragnarok.serialization.BooleanIntConverter;
import com.solrarel.ragnarok.serialization.ChatFlagsCodec;
import com.solrarel.ragnarok.serialization.StringMapJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public final class InterventionMetadataDaoImpl extends InterventionMetadataDao {
  private final RoomDatabase __db;

  /**
   * Adapter for the INSERT OR REPLACE statement. insertAll hands it the whole list, and it binds
   * and executes each element in turn.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInterventionMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InterventionMetadataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterventionMetadata = new EntityInsertionAdapter<InterventionMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an element that collides on a unique key replaces the stored row. If
        // two elements of one list collide, the later one wins.
        return "INSERT OR REPLACE INTO `InterventionMetadata`(`id`,`type`,`icon`,`displayText`,`displayScreen`,`action`,`priority`,`notification`,`removeConditions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventionMetadata value) {
        // id is bound as a number with no null branch. The nullable strings and JSON columns bind
        // NULL when the value is null.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        final String _tmp;
        _tmp = StringMapJson.toJson(value.getDisplayText());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // The display-screen list is stored as an int mask. getById and getByIds rebuild the list
        // with ChatFlagsCodec.toNames.
        _tmp_1 = ChatFlagsCodec.toMask(value.getDisplayScreen());
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2;
        _tmp_2 = ActionListJson.toJson(value.getActions());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindLong(7, value.getPriority());
        final int _tmp_3;
        // notification is stored as 1 for true and 0 for false. The read side turns it back with
        // BooleanIntConverter.toBoolean.
        _tmp_3 = value.isNotification() ? 1 : 0;
        BooleanIntConverter.toInt(_tmp_3 != 0);
        stmt.bindLong(8, _tmp_3);
        final String _tmp_4;
        _tmp_4 = StringMapJson.toJson(value.getRemoveConditions());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InterventionMetadata";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<InterventionMetadata> interventionMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterventionMetadata.insert(interventionMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired here and released in the finally block, after the
    // transaction ends.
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
   * The inner begin and end calls in deleteAll and insertAll nest inside this outer transaction,
   * so nothing commits until this method marks success. If insertAll throws, the delete rolls back
   * and the old rows stay.
   */
  @Override
  public void replaceAll(List<InterventionMetadata> metadata) {
    __db.beginTransaction();
    try {
      super.replaceAll(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InterventionMetadata getById(int id) {
    final String _sql = "SELECT * FROM InterventionMetadata WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. No null case is possible.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "displayScreen");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "removeConditions");
      final InterventionMetadata _result;
      // No matching row gives a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final HashMap<String,String> _tmpDisplayText;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDisplayText);
        _tmpDisplayText = StringMapJson.parseStringMap(_tmp);
        final ArrayList<String> _tmpDisplayScreen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayScreen);
        // Rebuilds the display-screen name list from the stored mask.
        _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_1);
        final ArrayList<Action> _tmpActions;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAction);
        _tmpActions = ActionListJson.parseActionList(_tmp_2);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpNotification;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotification);
        _tmpNotification = BooleanIntConverter.toBoolean(_tmp_3);
        final HashMap<String,String> _tmpRemoveConditions;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfRemoveConditions);
        _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_4);
        _result = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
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
  public List<InterventionMetadata> getByIds(String[] ids) {
    // Builds one placeholder per id. For example, {"3", "7"} gives "SELECT * FROM
    // InterventionMetadata WHERE id IN (?,?)" with "3" and "7" bound in order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM InterventionMetadata WHERE id IN (");
    // A null array throws NullPointerException here. A null element is bound as NULL and matches
    // no row.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final int _cursorIndexOfDisplayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "displayScreen");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfRemoveConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "removeConditions");
      // The list is sized to the row count. Rows come in cursor order, not in the order of ids,
      // and an id repeated in the array still yields each stored row only once.
      final List<InterventionMetadata> _result = new ArrayList<InterventionMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterventionMetadata _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final HashMap<String,String> _tmpDisplayText;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDisplayText);
        _tmpDisplayText = StringMapJson.parseStringMap(_tmp);
        final ArrayList<String> _tmpDisplayScreen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayScreen);
        _tmpDisplayScreen = ChatFlagsCodec.toNames(_tmp_1);
        final ArrayList<Action> _tmpActions;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAction);
        _tmpActions = ActionListJson.parseActionList(_tmp_2);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpNotification;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotification);
        _tmpNotification = BooleanIntConverter.toBoolean(_tmp_3);
        final HashMap<String,String> _tmpRemoveConditions;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfRemoveConditions);
        _tmpRemoveConditions = StringMapJson.parseStringMap(_tmp_4);
        _item_1 = new InterventionMetadata(_tmpId,_tmpType,_tmpIcon,_tmpDisplayText,_tmpDisplayScreen,_tmpActions,_tmpPriority,_tmpNotification,_tmpRemoveConditions);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
