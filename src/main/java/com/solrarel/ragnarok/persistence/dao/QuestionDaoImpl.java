/*
 * Stores and reads Question rows in SQLite through Room, where a row is identified by its id,
 * itemId and counterpart text. The constructor builds four reusable statements once: an
 * insert-or-replace adapter and an update adapter that bind all twelve fields in column order, and
 * two shared DELETE statements. Read methods bind their arguments into a pooled query, walk the
 * cursor and rebuild each Question, turning the counterpart text back into a Jid and the 0/1
 * queried column back into a boolean. Every write runs in its own transaction, which commits only
 * if the statement finishes without throwing. getQuestionsObservable re-runs its query whenever
 * the Question table changes.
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

import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.serialization.JidConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuestionDaoImpl implements QuestionDao {

    /**
     * Database that every statement below is compiled against, and whose transactions the write
     * methods open and close.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole Question rows. Because the SQL is INSERT OR REPLACE, a row that clashes with an
     * existing row on a key or unique constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfQuestion;

    /**
     * Rewrites a stored Question that is found by its id, itemId and counterpart values. Only
     * updateQuestion uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestion;

    /**
     * Compiled once and reused on every deleteQuestions call. Each acquire must be paired with a
     * release so that the next caller can take the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    /**
     * Reusable statement that empties the whole table for deleteAllQuestions.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public QuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Question`(`id`,`itemId`,`counterpart`,`text`,`topic`,`subtopic`,`subtopicDisplay`,`type`,`priority`,`relatedAdParam`,`queried`,`response`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Question entity) {
                // Parameters are bound by position, so indexes 1 to 12 must follow the column list
                // in createQuery. Each nullable text field is checked first so that SQL NULL is
                // bound in place of a null string.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getItemId());
                // The counterpart Jid is stored as the text that JidConverter.toString2 returns.
                // When that text is null, the column gets NULL.
                String _tmp = JidConverter.toString2(entity.getCounterpartJid());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getTopic() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTopic());
                }
                if (entity.getSubtopic() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubtopic());
                }
                if (entity.getSubtopicDisplay() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSubtopicDisplay());
                }
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                statement.bindLong(9, entity.getPriority());
                if (entity.getRelatedAdParam() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRelatedAdParam());
                }
                // queried is stored as an integer: true becomes 1 and false becomes 0.
                statement.bindLong(11, entity.getQueried() ? 1 : 0);
                if (entity.getResponse() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getResponse());
                }
            }
        };
        this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Question` SET `id` = ?,`itemId` = ?,`counterpart` = ?,`text` = ?,`topic` = ?,`subtopic` = ?,`subtopicDisplay` = ?,`type` = ?,`priority` = ?,`relatedAdParam` = ?,`queried` = ?,`response` = ? WHERE `id` = ? AND `itemId` = ? AND `counterpart` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Question entity) {
                // Indexes 1 to 12 fill the SET list, and 13 to 15 repeat id, itemId and
                // counterpart for the WHERE clause. Both come from the same entity, so the three
                // key columns are set to the values they already hold. Only the other nine columns
                // (text through response) actually change.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getItemId());
                String _tmp = JidConverter.toString2(entity.getCounterpartJid());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getTopic() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTopic());
                }
                if (entity.getSubtopic() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubtopic());
                }
                if (entity.getSubtopicDisplay() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSubtopicDisplay());
                }
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                statement.bindLong(9, entity.getPriority());
                if (entity.getRelatedAdParam() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRelatedAdParam());
                }
                statement.bindLong(11, entity.getQueried() ? 1 : 0);
                if (entity.getResponse() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getResponse());
                }
                // This second binding of the key is what selects the row. A Question whose key is
                // not stored matches nothing, and the update changes zero rows.
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getId());
                }
                statement.bindLong(14, entity.getItemId());
                String _tmp_1 = JidConverter.toString2(entity.getCounterpartJid());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // deleteQuestions binds both parameters before each run, because the compiled
                // statement is shared between calls.
                String _query = "DELETE FROM Question WHERE itemId =? AND counterpart =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM Question";
                return _query;
            }
        };
    }

    @Override
    public List<Question> getQuestions(long itemId, String counterpart) {
        // Returns every row for one item and counterpart. When nothing matches, the result is an
        // empty list, not null.
        final String _sql = "SELECT * FROM Question WHERE itemId =? AND counterpart =?";
        // Takes a pooled query object with two argument slots. It is handed back by release in the
        // finally block, after the cursor has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        _argIndex = 2;
        // A null counterpart is bound as NULL. In SQL, counterpart = NULL is never true, so the
        // query then returns no rows.
        if (counterpart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, counterpart);
        }
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfSubtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopic");
            final int _cursorIndexOfSubtopicDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicDisplay");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfRelatedAdParam = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAdParam");
            final int _cursorIndexOfQueried = CursorUtil.getColumnIndexOrThrow(_cursor, "queried");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            // The row count sizes the list up front; for example, 3 matching rows give a list with
            // capacity 3.
            final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Question _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final Jid _tmpCounterpart;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCounterpart);
                // The stored counterpart text is turned back into a Jid by JidConverter.parseJid.
                _tmpCounterpart = JidConverter.parseJid(_tmp);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final String _tmpTopic;
                _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
                final String _tmpSubtopic;
                _tmpSubtopic = _cursor.getString(_cursorIndexOfSubtopic);
                final String _tmpSubtopicDisplay;
                _tmpSubtopicDisplay = _cursor.getString(_cursorIndexOfSubtopicDisplay);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpRelatedAdParam;
                _tmpRelatedAdParam = _cursor.getString(_cursorIndexOfRelatedAdParam);
                final boolean _tmpQueried;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfQueried);
                // Any nonzero value reads as true: 1 gives true and 0 gives false.
                _tmpQueried = _tmp_1 != 0;
                final String _tmpResponse;
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                _item = new Question(_tmpId,_tmpItemId,_tmpCounterpart,_tmpText,_tmpTopic,_tmpSubtopic,_tmpSubtopicDisplay,_tmpType,_tmpPriority,_tmpRelatedAdParam,_tmpQueried,_tmpResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finishes or throws. The cursor is closed first, and then the
            // pooled query goes back for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteQuestions(long itemId, String counterpart) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in the finally block whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        _argIndex = 2;
        if (counterpart == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, counterpart);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. For example, it returns 0
            // when the item has no questions for that counterpart, or when counterpart is null.
            final int _result = _stmt.executeUpdateDelete();
            // If the delete throws, this line is skipped, and endTransaction then rolls the change
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    @Override
    public void insertQuestions(List<Question> questions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements of the list are written inside this one transaction, so a failure
            // partway leaves none of them stored. An empty list writes nothing and still commits.
            __insertionAdapterOfQuestion.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateQuestion(Question question) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows the UPDATE changed. For example, it returns 0 when
            // no stored row has the question's id, itemId and counterpart.
            _total +=__updateAdapterOfQuestion.handle(question);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAllQuestions() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every Question row and returns how many there were.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Flowable<List<Question>> getQuestionsObservable(long itemId, String counterpart) {
        // Arguments are bound once here, and the same query object is re-run on every emission of
        // the Flowable.
        final String _sql = "SELECT * FROM Question WHERE itemId =? AND counterpart =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        _argIndex = 2;
        if (counterpart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, counterpart);
        }
        // RxRoom emits the query result when a subscriber arrives. It emits again each time Room's
        // invalidation tracking reports a change to the Question table, so the inserts, updates
        // and deletes above push a fresh list.
        return androidx.room.RxRoom.createFlowable(__db, new String[]{"Question"}, new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                // Runs once per emission. It closes only the cursor, because later emissions need
                // the bound statement again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
                    final int _cursorIndexOfSubtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopic");
                    final int _cursorIndexOfSubtopicDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicDisplay");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfRelatedAdParam = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAdParam");
                    final int _cursorIndexOfQueried = CursorUtil.getColumnIndexOrThrow(_cursor, "queried");
                    final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
                    final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Question _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        final Jid _tmpCounterpart;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCounterpart);
                        _tmpCounterpart = JidConverter.parseJid(_tmp);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final String _tmpTopic;
                        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
                        final String _tmpSubtopic;
                        _tmpSubtopic = _cursor.getString(_cursorIndexOfSubtopic);
                        final String _tmpSubtopicDisplay;
                        _tmpSubtopicDisplay = _cursor.getString(_cursorIndexOfSubtopicDisplay);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        final String _tmpRelatedAdParam;
                        _tmpRelatedAdParam = _cursor.getString(_cursorIndexOfRelatedAdParam);
                        final boolean _tmpQueried;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfQueried);
                        _tmpQueried = _tmp_1 != 0;
                        final String _tmpResponse;
                        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                        _item = new Question(_tmpId,_tmpItemId,_tmpCounterpart,_tmpText,_tmpTopic,_tmpSubtopic,_tmpSubtopicDisplay,_tmpType,_tmpPriority,_tmpRelatedAdParam,_tmpQueried,_tmpResponse);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the garbage collector finalizes this
                // Callable, since the Flowable may re-run it at any time until then.
                _statement.release();
            }
        });
    }

    @Override
    public Question getQuestion(String id, long itemId, String counterpart) {
        // LIMIT 1 stops after the first match. The result is null when no row matches, including
        // when id or counterpart is null, because = NULL never matches.
        final String _sql = "SELECT * FROM Question WHERE id =? AND itemId =? AND counterpart =? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, itemId);
        _argIndex = 3;
        if (counterpart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, counterpart);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfSubtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopic");
            final int _cursorIndexOfSubtopicDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicDisplay");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfRelatedAdParam = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedAdParam");
            final int _cursorIndexOfQueried = CursorUtil.getColumnIndexOrThrow(_cursor, "queried");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final Question _result;
            // moveToFirst returns false on an empty result, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final Jid _tmpCounterpart;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCounterpart);
                _tmpCounterpart = JidConverter.parseJid(_tmp);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final String _tmpTopic;
                _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
                final String _tmpSubtopic;
                _tmpSubtopic = _cursor.getString(_cursorIndexOfSubtopic);
                final String _tmpSubtopicDisplay;
                _tmpSubtopicDisplay = _cursor.getString(_cursorIndexOfSubtopicDisplay);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpRelatedAdParam;
                _tmpRelatedAdParam = _cursor.getString(_cursorIndexOfRelatedAdParam);
                final boolean _tmpQueried;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfQueried);
                _tmpQueried = _tmp_1 != 0;
                final String _tmpResponse;
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                _result = new Question(_tmpId,_tmpItemId,_tmpCounterpart,_tmpText,_tmpTopic,_tmpSubtopic,_tmpSubtopicDisplay,_tmpType,_tmpPriority,_tmpRelatedAdParam,_tmpQueried,_tmpResponse);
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
