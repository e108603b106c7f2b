/*
 * Stores and reads conversation rows in a SQLite database managed by Room, turning cursor rows
 * into Conversation objects, either alone or joined with their ConversationExtra row and one
 * Message row. The constructor builds every write statement once: an insert adapter, an update
 * adapter and four shared DELETE statements. Each write method then binds its arguments and runs
 * inside its own transaction on __db. One-shot reads take a pooled query, bind it, map the cursor
 * and release both in finally. The observe and query methods put the same cursor mapping inside
 * RxJava Flowables that Room re-runs whenever Conversation, Message or ConversationExtra change.
 * countByItemId, countByContactAndItem, countByUuids and getByUuid all run DELETE statements and
 * return how many rows they removed.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.serialization.BooleanIntConverter;
import com.solrarel.ragnarok.serialization.CounterpartPhoneNumberJson;
import com.solrarel.ragnarok.serialization.MeetingInviteJson;
import com.solrarel.ragnarok.serialization.OfferJson;
import com.solrarel.ragnarok.serialization.ReadStatusConverter;
import com.solrarel.ragnarok.serialization.ReplyToConverter;
import com.solrarel.ragnarok.serialization.SuggestionsJson;
import com.solrarel.ragnarok.serialization.SystemMessageTipJson;
import com.solrarel.ragnarok.core.data.entities.Conversation;
import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.entities.Message;
import com.solrarel.ragnarok.core.data.models.ConversationWithExtras;
import com.solrarel.ragnarok.core.data.models.ConversationWithMessage;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.ReplyTo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete ConversationDao whose methods each run fixed SQL against __db, except
 * queryConversationsWithMessages, which runs SQL supplied by the caller. The write statements are
 * built once per instance and kept in final fields, so later calls only bind values and execute.
 * The two JSON converters are instance fields shared by every reading method, while the other
 * column converters are called statically.
 */
public final class ConversationDaoImpl extends ConversationDao {
    /**
     * The database every statement compiles against and every write transaction runs on; the
     * Flowable methods also register their table names with it so that changes to those tables
     * trigger re-emission.
     */
    private final androidx.room.RoomDatabase __db;

    /**
     * Shared INSERT OR REPLACE statement for one Conversation; insert(...) hands it the entity to
     * bind and execute.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfConversation;

    /**
     * Shared UPDATE statement keyed on uuid; update and updateAll pass entities to it and add up
     * the number of rows each call changes.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

    /**
     * Shared DELETE that removes conversations whose newest message is older than a cutoff;
     * countByItemId acquires it, binds the cutoff and releases it.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfCountByItemId;

    /**
     * Shared DELETE that removes conversations matching both a contactJid and an itemId;
     * countByContactAndItem acquires and releases it.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfCountByContactAndItem;

    /**
     * Shared DELETE that removes every conversation of one contactJid, whatever its item;
     * getByUuid acquires and releases it.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfGetByUuid;

    /**
     * Shared unconditional DELETE of the whole Conversation table, used by deleteAll.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Created once per DAO and reused for every row that has an offer column; turns the stored
     * text into an Offer in each method that reads ConversationExtra.
     */
    private final OfferJson offerConverter = new OfferJson();

    /**
     * Created once per DAO and reused like offerConverter; turns the stored meetingInvite text
     * into a MeetingInvite for each extras row read.
     */
    private final MeetingInviteJson meetingInviteConverter = new MeetingInviteJson();

    /**
     * Only builds the statement holders and keeps __db. Room's shared statements compile their SQL
     * the first time they are acquired, so constructing the DAO runs no SQL yet.
     */
    public ConversationDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversation = new androidx.room.EntityInsertionAdapter<Conversation>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that inserting a Conversation whose key clashes with an
                // existing row deletes that row and writes the new one, instead of throwing a
                // constraint error. The column order here fixes the bind indices 1 to 6 used
                // below.
                return "INSERT OR REPLACE INTO `Conversation`(`uuid`,`itemId`,`accountUuid`,`contactJid`,`status`,`created`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Conversation value) {
                // Nullable string fields are bound as SQL NULL because the platform statement
                // rejects a null argument to bindString. accountUuid and contactJid below follow
                // the same pattern.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                // itemId, status and created are primitives, so they are bound directly with no
                // null check; the int status is widened to a long.
                stmt.bindLong(2, value.getItemId());
                if (value.getAccountUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountUuid());
                }
                if (value.getContactJid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContactJid());
                }
                stmt.bindLong(5, value.getStatus());
                // created goes into the sixth placeholder; any change to the column list above
                // must keep these indices in step.
                stmt.bindLong(6, value.getCreated());
            }
        };
        // The deletion adapter is created but never kept.
        new androidx.room.EntityDeletionOrUpdateAdapter<Conversation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Conversation` WHERE `uuid` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Conversation value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfConversation = new androidx.room.EntityDeletionOrUpdateAdapter<Conversation>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and throw, and the
                // exception unwinds the caller's transaction before setTransactionSuccessful.
                // Because the WHERE clause uses the entity's own uuid, the row updated is the one
                // that already has that uuid, and the SET rewrites uuid to the same value.
                return "UPDATE OR ABORT `Conversation` SET `uuid` = ?,`itemId` = ?,`accountUuid` = ?,`contactJid` = ?,`status` = ?,`created` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Conversation value) {
                // Parameters 1 to 6 repeat the insert bindings so the whole row is overwritten
                // with the entity's current values.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                stmt.bindLong(2, value.getItemId());
                if (value.getAccountUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountUuid());
                }
                if (value.getContactJid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContactJid());
                }
                stmt.bindLong(5, value.getStatus());
                stmt.bindLong(6, value.getCreated());
                // Parameter 7 binds uuid again for the WHERE clause. A null uuid becomes uuid =
                // NULL, which SQL never treats as true, so the update matches no row and reports
                // 0.
                if (value.getUuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfCountByItemId = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery groups messages per conversationUuid and keeps the groups whose
                // newest timeSent is strictly below the bound value. Example: messages sent at 100
                // and 300 with a cutoff of 200 give MAX 300, which is not below 200, so the
                // conversation stays; with a cutoff of 400 it is deleted. A conversation with no
                // messages never appears in the subquery, so it is kept.
                final String _query = "DELETE FROM Conversation WHERE uuid in (Select conversationUuid from Message GROUP BY conversationUuid HAVING MAX(timeSent)< ?)";
                return _query;
            }
        };
        this.__preparedStmtOfCountByContactAndItem = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold; rows of the same contact with another itemId are left
                // alone.
                final String _query = "DELETE FROM Conversation WHERE contactJid =? AND itemId =?";
                return _query;
            }
        };
        this.__preparedStmtOfGetByUuid = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Filters on contactJid only, so every conversation of that contact is removed,
                // across all itemIds.
                final String _query = "DELETE FROM Conversation WHERE contactJid =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: empties the table, and the statement's update count reports how
                // many rows were there.
                final String _query = "DELETE FROM Conversation";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Conversation conversation) {
        // Room's guard that throws if this blocking call is made from inside one of its suspending
        // transactions.
        __db.assertNotSuspendingTransaction();
        // The insert is wrapped in a transaction. setTransactionSuccessful is reached only if the
        // insert returns normally, and endTransaction in finally commits in that case and rolls
        // back otherwise. If the caller already holds a transaction, this one nests inside it and
        // commits only with the outer one.
        __db.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds the entity, executes it and
            // releases the statement again.
            __insertionAdapterOfConversation.insert(conversation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Conversation conversation) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds this entity into the shared UPDATE and returns that statement's update
            // count, which is added to the running total.
            _total += __updateAdapterOfConversation.handle(conversation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public int updateAll(final List<Conversation> list) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple loops over the list with the same shared statement, rebinding it for
            // each entity and adding up each update count.
            _total += __updateAdapterOfConversation.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public int countByItemId(final long l) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another caller holds
        // it. It must be paired with release, which the finally block does after the transaction
        // ends.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfCountByItemId.acquire();
        int _argIndex = 1;
        // l fills the single placeholder in the subquery's HAVING clause, the cutoff that
        // MAX(timeSent) is compared with.
        _stmt.bindLong(_argIndex, l);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, which becomes
            // this method's result once the transaction is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            // Without it, later calls would keep compiling new statements instead of reusing this
            // one.
            __preparedStmtOfCountByItemId.release(_stmt);
        }
    }

    @Override
    public int countByContactAndItem(final String s, final long l) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfCountByContactAndItem.acquire();
        int _argIndex = 1;
        // A null contact is bound as SQL NULL, and contactJid = NULL is never true, so a null s
        // deletes nothing and returns 0 instead of throwing.
        if (s == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, s);
        }
        // Indices follow the order of the placeholders in the SQL: contactJid first, itemId
        // second.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, l);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfCountByContactAndItem.release(_stmt);
        }
    }

    @Override
    public int countByUuids(final List<String> list) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built per call because the number of placeholders depends on the list size,
        // so this path cannot use one of the shared precompiled statements.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Conversation WHERE uuid in (");
        final int _inputSize = list.size();
        // appendPlaceholders writes one comma-separated question mark per item. For example, three
        // uuids produce "IN (?,?,?)". An empty list produces "IN ()", which SQLite accepts as an
        // empty set, so nothing is deleted and 0 is returned.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled outside the transaction; only its execution is wrapped below.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the items in list order, starting at index 1. A null item binds NULL and matches
        // no row. A duplicated uuid binds twice, but its row is deleted and counted once.
        for (String _item : list) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // The result counts distinct rows removed, so it can be smaller than the list size
            // when uuids repeat or are absent.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getByUuid(final String s) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfGetByUuid.acquire();
        int _argIndex = 1;
        if (s == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, s);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfGetByUuid.release(_stmt);
        }
    }

    @Override
    public Conversation getByUuid2(final String s) {
        final String _sql = "SELECT * FROM Conversation WHERE uuid = ? LIMIT 1";
        final int _argCount = 1;
        // Takes a query object from Room's pool sized for one argument; the finally block gives it
        // back with release.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (s == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, s);
        }
        __db.assertNotSuspendingTransaction();
        // The false flag makes Room use the database cursor directly rather than copying it first;
        // the cursor stays open until the finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved by name once, before reading. getColumnIndexOrThrow
            // throws IllegalArgumentException if the SELECT * result lacks a column, so a schema
            // missing any of these six fails here.
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final Conversation _result;
            // moveToFirst is false for an empty result, which is how the method reaches null.
            // LIMIT 1 ensures there is at most one row to read.
            if (_cursor.moveToFirst()) {
                final String _tmpUuid;
                // getString gives null for a NULL text column, while getLong and getInt give 0 for
                // NULL, so a NULL itemId, status or created reads back as 0.
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final String _tmpAccountUuid;
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                final String _tmpContactJid;
                _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                // Arguments follow the Conversation constructor order, which matches the six
                // columns read above.
                _result = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released. After release the query
            // object may be handed to another caller, so it must not be touched again.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Conversation> getByItemId(final long l) {
        // The INNER JOIN keeps only conversations with a message that passes the filters type != 7
        // and read = 0. The LEFT JOIN lets conversations without an extras row through, because
        // their expiryOn is NULL. Example: with l = 1000, expiryOn 900 drops the row, while 1100
        // or no extras row keeps it. GROUP BY c.uuid reduces several matching messages to one row
        // per conversation, and HAVING keeps the groups whose MAX(timeSent) is neither zero nor
        // NULL.
        final String _sql = "SELECT  c.uuid,  c.itemId,  c.accountUuid,  c.contactJid,  c.status,  c.created  FROM Conversation AS c  INNER JOIN Message m  ON c.uuid = m.conversationUuid LEFT JOIN ConversationExtra as ce ON c.uuid = ce.uuid  WHERE c.status = 0 AND m.type != 7 AND m.read = 0 AND (ce.expiryOn is null OR ce.expiryOn > ?) GROUP BY c.uuid  HAVING MAX(m.timeSent)  ORDER BY m.timeSent DESC";
        final int _argCount = 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The only argument is the expiry cutoff that fills the ce.expiryOn > ? test.
        _statement.bindLong(_argIndex, l);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
            // One Conversation is built per grouped row, in the order the SQL sorted them.
            while (_cursor.moveToNext()) {
                final Conversation _item;
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final String _tmpAccountUuid;
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                final String _tmpContactJid;
                _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                // Only the six Conversation columns are selected, so the joined message and extras
                // data filter rows but are not returned.
                _item = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Conversation> getByContact(final String s) {
        // SELECT * with no ORDER BY, so the rows come back in whatever order SQLite produces.
        final String _sql = "SELECT * FROM Conversation WHERE contactJid =?";
        final int _argCount = 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (s == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, s);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Conversation _item;
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final String _tmpAccountUuid;
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                final String _tmpContactJid;
                _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ConversationWithExtras getWithExtras(String contactJid, long itemId) {
        // The LEFT JOIN keeps the conversation even when no ConversationExtra row shares its uuid.
        // The extras columns are aliased with a conversation_extra_ prefix so they don't collide
        // with c.uuid and can be looked up by name below. LIMIT 1 keeps just one row if several
        // conversations match.
        final String _sql = "SELECT  c.uuid,  c.itemId,  c.accountUuid,  c.contactJid,  c.status,  c.created  ,  ce.uuid AS conversation_extra_uuid, ce.highOffer AS conversation_extra_highOffer, ce.tag AS conversation_extra_tag, ce.expiryOn AS conversation_extra_expiryOn, ce.counterpartPhoneNumber AS conversation_extra_counterpartPhoneNumber, ce.offer As conversation_extra_offer, ce.meetingInvite As conversation_extra_meetingInvite FROM Conversation as c  LEFT JOIN ConversationExtra as ce  ON c.uuid = ce.uuid  WHERE c.contactJid =? AND c.itemId = ? LIMIT 1";
        final int _argCount = 2;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (contactJid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contactJid);
        }
        _argIndex = 2;
        // itemId is the second placeholder, after contactJid.
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // The extras columns are located by their aliases; the plain uuid column above belongs
            // to the conversation.
            final int _cursorIndexOfUuid2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_uuid");
            final int _cursorIndexOfHighOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_highOffer");
            final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_tag");
            final int _cursorIndexOfExpiryOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_expiryOn");
            final int _cursorIndexOfCounterPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_counterpartPhoneNumber");
            final int _cursorIndexOfOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_offer");
            final int _cursorIndexOfMeetingInvite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_meetingInvite");
            final ConversationWithExtras _result;
            if (_cursor.moveToFirst()) {
                final Conversation _tmpConversation;
                // The Conversation part is null only if all six of its columns are NULL. Otherwise
                // it is built, with 0 or null standing in for any single NULL column.
                if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfItemId)
                        && _cursor.isNull(_cursorIndexOfAccountUuid) && _cursor.isNull(_cursorIndexOfContactJid)
                        && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
                    _tmpConversation = null;
                } else {
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    final long _tmpItemId;
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                    final String _tmpAccountUuid;
                    _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                    final String _tmpContactJid;
                    _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    final long _tmpCreated;
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                    _tmpConversation = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                }
                final ConversationExtra _tmpConversationExtra;
                // When no extras row matches, the LEFT JOIN fills every ce column with NULL, so
                // this check yields a null extra instead of an object full of nulls and zeros. If
                // at least one extras column holds a value, the object is built and the NULL ones
                // read as null or 0.
                if (_cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfHighOffer)
                        && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfExpiryOn)
                        && _cursor.isNull(_cursorIndexOfCounterPhoneNumber) && _cursor.isNull(_cursorIndexOfOffer)
                        && _cursor.isNull(_cursorIndexOfMeetingInvite)) {
                    _tmpConversationExtra = null;
                } else {
                    final String _tmpUuid2;
                    _tmpUuid2 = _cursor.getString(_cursorIndexOfUuid2);
                    final String _tmpHighOffer;
                    _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
                    final int _tmpTag;
                    // tag and expiryOn are primitives, so a NULL in either reads as 0 whenever the
                    // extras object is built.
                    _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                    final long _tmpExpiryOn;
                    _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
                    final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
                    final String _cursorIndexOfCounterPhoneNumber2;
                    _cursorIndexOfCounterPhoneNumber2 = _cursor.getString(_cursorIndexOfCounterPhoneNumber);
                    // The phone number column holds text that the static parser turns into a
                    // CounterpartPhoneNumber; the raw string is passed as read, null included.
                    _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(_cursorIndexOfCounterPhoneNumber2);
                    final Offer _tmpOffer;
                    final String _cursorIndexOfOffer2;
                    _cursorIndexOfOffer2 = _cursor.getString(_cursorIndexOfOffer);
                    // The offer and meeting invite columns go through the shared instance
                    // converters rather than static parsers.
                    _tmpOffer = offerConverter.fromJson(_cursorIndexOfOffer2);
                    final MeetingInvite _tmpMeetingInvite;
                    final String _cursorIndexOfMeetingInvite2;
                    _cursorIndexOfMeetingInvite2 = _cursor.getString(_cursorIndexOfMeetingInvite);
                    _tmpMeetingInvite = meetingInviteConverter.fromJson(_cursorIndexOfMeetingInvite2);
                    // Arguments follow the ConversationExtra constructor order: uuid, highOffer,
                    // tag, expiryOn, phone number, offer, meeting invite.
                    _tmpConversationExtra = new ConversationExtra(_tmpUuid2,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
                }
                // The wrapper itself is never null once a row exists; only its extra part, or in
                // the all-NULL case its conversation part, may be null.
                _result = new ConversationWithExtras(_tmpConversation,_tmpConversationExtra);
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
    public List<ConversationWithExtras> getExtrasByItemId(final long l) {
        // The same LEFT JOIN and aliases as getWithExtras, but without the contact filter and
        // without LIMIT, so each conversation row of the item is returned.
        final String _sql = "SELECT  c.uuid,  c.itemId,  c.accountUuid,  c.contactJid,  c.status,  c.created  ,  ce.uuid AS conversation_extra_uuid, ce.highOffer AS conversation_extra_highOffer, ce.tag AS conversation_extra_tag, ce.expiryOn AS conversation_extra_expiryOn, ce.counterpartPhoneNumber AS conversation_extra_counterpartPhoneNumber, ce.offer As conversation_extra_offer, ce.meetingInvite As conversation_extra_meetingInvite FROM Conversation as c  LEFT JOIN ConversationExtra as ce  ON c.uuid = ce.uuid  WHERE c.itemId = ? ";
        final int _argCount = 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, l);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUuid2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_uuid");
            final int _cursorIndexOfHighOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_highOffer");
            final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_tag");
            final int _cursorIndexOfExpiryOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_expiryOn");
            final int _cursorIndexOfCounterPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_counterpartPhoneNumber");
            final int _cursorIndexOfOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_offer");
            final int _cursorIndexOfMeetingInvite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_meetingInvite");
            // One ConversationWithExtras per conversation row; the null checks below run
            // separately for every row.
            final List<ConversationWithExtras> _result = new ArrayList<ConversationWithExtras>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConversationWithExtras _item;
                final Conversation _tmpConversation;
                if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfItemId)
                        && _cursor.isNull(_cursorIndexOfAccountUuid) && _cursor.isNull(_cursorIndexOfContactJid)
                        && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
                    _tmpConversation = null;
                } else {
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    final long _tmpItemId;
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                    final String _tmpAccountUuid;
                    _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                    final String _tmpContactJid;
                    _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    final long _tmpCreated;
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                    _tmpConversation = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                }
                final ConversationExtra _tmpConversationExtra;
                // This is the same all-columns-NULL test as in getWithExtras: it is what a
                // conversation without an extras row looks like after the LEFT JOIN.
                if (_cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfHighOffer)
                        && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfExpiryOn)
                        && _cursor.isNull(_cursorIndexOfCounterPhoneNumber) && _cursor.isNull(_cursorIndexOfOffer)
                        && _cursor.isNull(_cursorIndexOfMeetingInvite)) {
                    _tmpConversationExtra = null;
                } else {
                    final String _tmpUuid2;
                    _tmpUuid2 = _cursor.getString(_cursorIndexOfUuid2);
                    final String _tmpHighOffer;
                    _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
                    final int _tmpTag;
                    _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                    final long _tmpExpiryOn;
                    _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
                    final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
                    final String _cursorIndexOfCounterPhoneNumber2;
                    _cursorIndexOfCounterPhoneNumber2 = _cursor.getString(_cursorIndexOfCounterPhoneNumber);
                    _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(_cursorIndexOfCounterPhoneNumber2);
                    final Offer _tmpOffer;
                    final String _cursorIndexOfOffer2;
                    _cursorIndexOfOffer2 = _cursor.getString(_cursorIndexOfOffer);
                    _tmpOffer = offerConverter.fromJson(_cursorIndexOfOffer2);
                    final MeetingInvite _tmpMeetingInvite;
                    final String _cursorIndexOfMeetingInvite2;
                    _cursorIndexOfMeetingInvite2 = _cursor.getString(_cursorIndexOfMeetingInvite);
                    _tmpMeetingInvite = meetingInviteConverter.fromJson(_cursorIndexOfMeetingInvite2);
                    _tmpConversationExtra = new ConversationExtra(_tmpUuid2,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
                }
                // Each row's pair is added in cursor order; no sorting is applied because the SQL
                // has no ORDER BY.
                _item = new ConversationWithExtras(_tmpConversation,_tmpConversationExtra);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Flowable<List<ConversationWithMessage>> observeConversationsWithMessages(long currentTime) {
        // The WHERE clause drops type-7 messages before grouping, keeps conversations with status
        // 0 or 3, and drops the expired ones. created_time is the earliest remaining timeSent,
        // total_message counts the remaining messages with a timeSent, and unread_count counts
        // those with read 0 and status at most 0. Example: messages at 10 (read), 20 (unread,
        // status 0) and 30 (type 7) give created_time 10, total 2 and unread 1. Conversations with
        // no remaining message drop out because of the INNER JOIN.
        final String _sql = "SELECT  c.uuid,  c.itemId,  c.accountUuid,  c.contactJid,  c.status,  c.created  ,  ce.uuid AS conversation_extra_uuid, ce.highOffer AS conversation_extra_highOffer, ce.tag AS conversation_extra_tag, ce.expiryOn AS conversation_extra_expiryOn, ce.counterpartPhoneNumber AS conversation_extra_counterpartPhoneNumber, ce.offer As conversation_extra_offer, ce.meetingInvite As conversation_extra_meetingInvite ,  m.uuid AS message_uuid,  m.conversationUuid AS message_conversationUuid,  m.counterpart AS message_counterpart,  m.body AS message_body,  m.timeSent AS message_timeSent,  m.status AS message_status,  m.type AS message_type,  m.oob AS message_oob,  m.read AS message_read,  m.extras AS message_extras,  m.itemId AS message_itemId,  m.carbon AS message_carbon,  m.suggestions AS message_suggestions,  m.isSuggestionUsed AS message_isSuggestionUsed,  m.replyTo AS message_replyTo,  m.autoReply AS message_autoReply  ,  MIN(m.timeSent) AS created_time,  COUNT(m.timeSent) AS total_message,  SUM(CASE WHEN m.read == 0      AND m.status <= 0     AND m.type != 7     THEN 1 ELSE 0 end  ) AS unread_count  FROM Conversation as c  INNER JOIN Message as m  ON c.uuid = m.conversationUuid  LEFT JOIN ConversationExtra as ce  ON c.uuid = ce.uuid WHERE m.type != 7 AND (ce.expiryOn is null  OR ce.expiryOn >?)  AND (c.status = 0 OR c.status = 3 ) GROUP BY c.uuid  HAVING MAX(m.timeSent)  ORDER BY m.timeSent DESC";

        final int _argCount = 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The cutoff is bound once here and reused by every re-run. Later emissions still compare
        // expiryOn with this value, so a new cutoff needs a new call.
        _statement.bindLong(_argIndex, currentTime);
        // Room runs the Callable when the Flowable is subscribed and again each time Conversation,
        // Message or ConversationExtra are invalidated. Each run builds and emits a fresh list.
        // Changes to other tables do not trigger a run.
        return androidx.room.RxRoom.createFlowable(__db, new String[] { "Conversation", "Message", "ConversationExtra" },new Callable<List<ConversationWithMessage>>() {
            @Override
            public List<ConversationWithMessage> call() throws Exception {
                // Each emission opens a new cursor on the same bound statement; the cursor is
                // closed in finally, but the statement stays alive for the next run.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    // Column indices are looked up again on every run. This costs little next to
                    // the query and keeps each run independent.
                    final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
                    final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUuid2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_uuid");
                    final int _cursorIndexOfHighOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_highOffer");
                    final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_tag");
                    final int _cursorIndexOfExpiryOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_expiryOn");
                    final int _cursorIndexOfCounterPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_counterpartPhoneNumber");
                    final int _cursorIndexOfOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_offer");
                    final int _cursorIndexOfMeetingInvite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_meetingInvite");
                    final int _cursorIndexOfUuid3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_uuid");
                    final int _cursorIndexOfConversationUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversationUuid");
                    final int _cursorIndexOfCounterpart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_counterpart");
                    final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_body");
                    final int _cursorIndexOfTimeSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_timeSent");
                    final int _cursorIndexOfStatus2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
                    final int _cursorIndexOfOob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_oob");
                    final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_read");
                    final int _cursorIndexOfExtras = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_extras");
                    final int _cursorIndexOfItemId2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_itemId");
                    final int _cursorIndexOfCarbon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_carbon");
                    final int _cursorIndexOfSuggestions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_suggestions");
                    final int _cursorIndexOfIsSuggestionUsed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_isSuggestionUsed");
                    final int _cursorIndexOfReplyTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_replyTo");
                    final int _cursorIndexOfAutoReply = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_autoReply");
                    final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
                    final int _cursorIndexOfTotalMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_message");
                    final int _cursorIndexOfUnreadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
                    final List<ConversationWithMessage> _result = new ArrayList<ConversationWithMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConversationWithMessage _item;
                        // The three aggregates are read straight away as primitives; they have no
                        // null check because every grouped row carries them.
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        final int _tmpTotalMessage;
                        _tmpTotalMessage = _cursor.getInt(_cursorIndexOfTotalMessage);
                        final int _tmpUnreadCount;
                        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                        final Conversation _tmpConversation;
                        // The null test for each part lets a wrapper carry null for a missing
                        // section rather than an object of defaults.
                        if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfItemId)
                                && _cursor.isNull(_cursorIndexOfAccountUuid) && _cursor.isNull(_cursorIndexOfContactJid)
                                && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpConversation = null;
                        } else {
                            final String _tmpUuid;
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                            final long _tmpItemId;
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                            final String _tmpAccountUuid;
                            _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                            final String _tmpContactJid;
                            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final long _tmpCreated;
                            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                            _tmpConversation = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                        }
                        final ConversationExtra _tmpConversationExtra;
                        // A conversation without an extras row reaches this branch with all ce
                        // columns NULL and gets a null extra.
                        if (_cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfHighOffer)
                                && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfExpiryOn)
                                && _cursor.isNull(_cursorIndexOfCounterPhoneNumber) && _cursor.isNull(_cursorIndexOfOffer)
                                && _cursor.isNull(_cursorIndexOfMeetingInvite)) {
                            _tmpConversationExtra = null;
                        } else {
                            final String _tmpUuid2;
                            _tmpUuid2 = _cursor.getString(_cursorIndexOfUuid2);
                            final String _tmpHighOffer;
                            _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
                            final int _tmpTag;
                            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                            final long _tmpExpiryOn;
                            _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
                            final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
                            final String counterPhoneNumber;
                            // The three JSON-backed extras columns are read as text and parsed,
                            // the same way as in getWithExtras.
                            counterPhoneNumber = _cursor.getString(_cursorIndexOfCounterPhoneNumber);
                            _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(counterPhoneNumber);
                            final Offer _tmpOffer;
                            final String offer;
                            offer = _cursor.getString(_cursorIndexOfOffer);
                            _tmpOffer = offerConverter.fromJson(offer);
                            final MeetingInvite _tmpMeetingInvite;
                            final String meetingInvite;
                            meetingInvite = _cursor.getString(_cursorIndexOfMeetingInvite);
                            _tmpMeetingInvite = meetingInviteConverter.fromJson(meetingInvite);
                            _tmpConversationExtra = new ConversationExtra(_tmpUuid2,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
                        }
                        final Message _tmpMessage;
                        // The Message part is null only if all sixteen selected message columns
                        // are NULL. Otherwise every column is read, with null or 0 for any NULL
                        // value.
                        if (_cursor.isNull(_cursorIndexOfUuid3) && _cursor.isNull(_cursorIndexOfConversationUuid)
                                && _cursor.isNull(_cursorIndexOfCounterpart) && _cursor.isNull(_cursorIndexOfBody)
                                && _cursor.isNull(_cursorIndexOfTimeSent) && _cursor.isNull(_cursorIndexOfStatus2)
                                && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOob)
                                && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfExtras)
                                && _cursor.isNull(_cursorIndexOfItemId2) && _cursor.isNull(_cursorIndexOfCarbon)
                                && _cursor.isNull(_cursorIndexOfSuggestions) && _cursor.isNull(_cursorIndexOfIsSuggestionUsed)
                                && _cursor.isNull(_cursorIndexOfReplyTo) && _cursor.isNull(_cursorIndexOfAutoReply)) {
                            _tmpMessage = null;
                        } else {
                            final String _tmpUuid3;
                            _tmpUuid3 = _cursor.getString(_cursorIndexOfUuid3);
                            final String _tmpConversationUuid;
                            _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
                            final String _tmpCounterpart;
                            _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
                            final String _tmpBody;
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                            final long _tmpTimeSent;
                            _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
                            final int _tmpStatus2;
                            _tmpStatus2 = _cursor.getInt(_cursorIndexOfStatus2);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final boolean _tmpOob;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfOob);
                            // oob is stored as an integer and converted to a boolean by
                            // BooleanIntConverter.
                            _tmpOob = BooleanIntConverter.toBoolean(_tmp);
                            final MessageReadState _tmpRead;
                            final int _cursorIndexOfRead2;
                            _cursorIndexOfRead2 = _cursor.getInt(_cursorIndexOfRead);
                            // The read column holds an integer that ReadStatusConverter maps to a
                            // MessageReadState.
                            _tmpRead = ReadStatusConverter.fromValue(_cursorIndexOfRead2);
                            final String _tmpExtras;
                            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                            final long _tmpItemId2;
                            _tmpItemId2 = _cursor.getLong(_cursorIndexOfItemId2);
                            final boolean _tmpCarbon;
                            final int _cursorIndexOfCarbon2;
                            _cursorIndexOfCarbon2 = _cursor.getInt(_cursorIndexOfCarbon);
                            // carbon, isSuggestionUsed and autoReply also go through
                            // BooleanIntConverter.
                            _tmpCarbon = BooleanIntConverter.toBoolean(_cursorIndexOfCarbon2);
                            final Suggestions _tmpSuggestions;
                            final String _cursorIndexOfSuggestions2;
                            _cursorIndexOfSuggestions2 = _cursor.getString(_cursorIndexOfSuggestions);
                            // suggestions and replyTo are stored as text and parsed into objects
                            // by their static converters.
                            _tmpSuggestions = SuggestionsJson.parseSuggestions(_cursorIndexOfSuggestions2);
                            final boolean _tmpIsSuggestionUsed;
                            final int _cursorIndexOfIsSuggestionUsed2;
                            _cursorIndexOfIsSuggestionUsed2 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
                            _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_cursorIndexOfIsSuggestionUsed2);
                            final ReplyTo _tmpReplyTo;
                            final String _cursorIndexOfReplyTo2;
                            _cursorIndexOfReplyTo2 = _cursor.getString(_cursorIndexOfReplyTo);
                            _tmpReplyTo = ReplyToConverter.parseReplyTo(_cursorIndexOfReplyTo2);
                            final boolean _tmpAutoReply;
                            final int _cursorIndexOfAutoReply2;
                            _cursorIndexOfAutoReply2 = _cursor.getInt(_cursorIndexOfAutoReply);
                            _tmpAutoReply = BooleanIntConverter.toBoolean(_cursorIndexOfAutoReply2);
                            // The last argument is null because this query does not select
                            // systemMessageDetail, so messages built here never carry a
                            // SystemMessageTip.
                            _tmpMessage = new Message(_tmpUuid3,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus2,_tmpType,_tmpOob,_tmpRead,_tmpExtras,_tmpItemId2,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply, null);
                        }
                        // Constructor order is conversation, message, extra, then unread count,
                        // total count and created time. The SQL computes the three counts per
                        // conversation group.
                        _item = new ConversationWithMessage(_tmpConversation,_tmpMessage,_tmpConversationExtra,_tmpUnreadCount,_tmpTotalMessage,_tmpCreatedTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is garbage-collected, not after
            // each run, because every re-run reuses the same bound statement for as long as the
            // Flowable is referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Raw query: any column may be missing from the result, in which case it counts as null.
    @Override
    io.reactivex.Flowable<List<ConversationWithMessage>> queryConversationsWithMessages(final androidx.sqlite.db.SupportSQLiteQuery _statement) {
        // Runs a query supplied by the caller under the same three-table invalidation as the other
        // observers. The table list is fixed, so changes to any other table the supplied SQL reads
        // do not cause re-emission. The caller owns the statement, so nothing here releases it.
        return androidx.room.RxRoom.createFlowable(__db, new String[] { "Conversation", "Message", "ConversationExtra" },new Callable<List<ConversationWithMessage>>() {
            @Override
            public List<ConversationWithMessage> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    // Each column is looked up by name; the aggregate names here must match the
                    // aliases the caller's SQL uses, or the defaults below apply.
                    final int _cursorIndexOfUnreadCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "unread_count");
                    final int _cursorIndexOfTotalMessage = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "total_message");
                    final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "created_time");
                    final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "uuid");
                    final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "itemId");
                    final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountUuid");
                    final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "contactJid");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "created");
                    final int _cursorIndexOfUuid2 = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_uuid");
                    final int _cursorIndexOfConversationUuid = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_conversationUuid");
                    final int _cursorIndexOfCounterpart = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_counterpart");
                    final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_body");
                    final int _cursorIndexOfTimeSent = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_timeSent");
                    final int _cursorIndexOfStatus2 = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_status");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_type");
                    final int _cursorIndexOfOob = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_oob");
                    final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_read");
                    final int _cursorIndexOfExtras = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_extras");
                    final int _cursorIndexOfItemId2 = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_itemId");
                    final int _cursorIndexOfCarbon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_carbon");
                    final int _cursorIndexOfSuggestions = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_suggestions");
                    final int _cursorIndexOfIsSuggestionUsed = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_isSuggestionUsed");
                    final int _cursorIndexOfReplyTo = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_replyTo");
                    final int _cursorIndexOfAutoReply = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_autoReply");
                    // Only this method looks for a message_systemMessageDetail column, so it is
                    // the one path that can build a Message with a SystemMessageTip.
                    final int _cursorIndexOfSystemMessageDetail = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "message_systemMessageDetail");
                    final int _cursorIndexOfUuid3 = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_uuid");
                    final int _cursorIndexOfHighOffer = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_highOffer");
                    final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_tag");
                    final int _cursorIndexOfExpiryOn = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_expiryOn");
                    final int _cursorIndexOfCounterPhoneNumber = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_counterpartPhoneNumber");
                    final int _cursorIndexOfOffer = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_offer");
                    final int _cursorIndexOfMeetingInvite = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversation_extra_meetingInvite");
                    final List<ConversationWithMessage> _result = new ArrayList<ConversationWithMessage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ConversationWithMessage _item;
                        final int _tmpUnreadCount;
                        // A missing aggregate column becomes 0. For example, a query that selects
                        // only Conversation columns yields unread 0, total 0 and created time 0
                        // for every row.
                        if (_cursorIndexOfUnreadCount == -1) {
                            _tmpUnreadCount = 0;
                        } else {
                            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                        }
                        final int _tmpTotalMessage;
                        if (_cursorIndexOfTotalMessage == -1) {
                            _tmpTotalMessage = 0;
                        } else {
                            _tmpTotalMessage = _cursor.getInt(_cursorIndexOfTotalMessage);
                        }
                        final long _tmpCreatedTime;
                        if (_cursorIndexOfCreatedTime == -1) {
                            _tmpCreatedTime = 0;
                        } else {
                            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        }
                        final Conversation _tmpConversation;
                        // A part is null only when every one of its columns is missing or NULL. If
                        // even one is present, the object is built with defaults for the rest.
                        // Example: a query selecting just uuid gives Conversation(uuid, 0, null,
                        // null, 0, 0).
                        if ((_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid))
                                && (_cursorIndexOfItemId == -1 || _cursor.isNull(_cursorIndexOfItemId))
                                && (_cursorIndexOfAccountUuid == -1 || _cursor.isNull(_cursorIndexOfAccountUuid))
                                && (_cursorIndexOfContactJid == -1 || _cursor.isNull(_cursorIndexOfContactJid))
                                && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))
                                && (_cursorIndexOfCreated == -1 || _cursor.isNull(_cursorIndexOfCreated))) {
                            _tmpConversation = null;
                        } else {
                            final String _tmpUuid;
                            if (_cursorIndexOfUuid == -1) {
                                _tmpUuid = null;
                            } else {
                                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                            }
                            final long _tmpItemId;
                            if (_cursorIndexOfItemId == -1) {
                                _tmpItemId = 0;
                            } else {
                                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                            }
                            final String _tmpAccountUuid;
                            if (_cursorIndexOfAccountUuid == -1) {
                                _tmpAccountUuid = null;
                            } else {
                                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                            }
                            final String _tmpContactJid;
                            if (_cursorIndexOfContactJid == -1) {
                                _tmpContactJid = null;
                            } else {
                                _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                            }
                            final int _tmpStatus;
                            if (_cursorIndexOfStatus == -1) {
                                _tmpStatus = 0;
                            } else {
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            }
                            final long _tmpCreated;
                            if (_cursorIndexOfCreated == -1) {
                                _tmpCreated = 0;
                            } else {
                                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                            }
                            _tmpConversation = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                        }
                        final Message _tmpMessage;
                        // This test includes systemMessageDetail, so a row whose only message data
                        // is that column still produces a Message.
                        if ((_cursorIndexOfUuid2 == -1 || _cursor.isNull(_cursorIndexOfUuid2))
                                && (_cursorIndexOfConversationUuid == -1 || _cursor.isNull(_cursorIndexOfConversationUuid))
                                && (_cursorIndexOfCounterpart == -1 || _cursor.isNull(_cursorIndexOfCounterpart))
                                && (_cursorIndexOfBody == -1 || _cursor.isNull(_cursorIndexOfBody))
                                && (_cursorIndexOfTimeSent == -1 || _cursor.isNull(_cursorIndexOfTimeSent))
                                && (_cursorIndexOfStatus2 == -1 || _cursor.isNull(_cursorIndexOfStatus2))
                                && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))
                                && (_cursorIndexOfOob == -1 || _cursor.isNull(_cursorIndexOfOob))
                                && (_cursorIndexOfRead == -1 || _cursor.isNull(_cursorIndexOfRead))
                                && (_cursorIndexOfExtras == -1 || _cursor.isNull(_cursorIndexOfExtras))
                                && (_cursorIndexOfItemId2 == -1 || _cursor.isNull(_cursorIndexOfItemId2))
                                && (_cursorIndexOfCarbon == -1 || _cursor.isNull(_cursorIndexOfCarbon))
                                && (_cursorIndexOfSuggestions == -1 || _cursor.isNull(_cursorIndexOfSuggestions))
                                && (_cursorIndexOfIsSuggestionUsed == -1 || _cursor.isNull(_cursorIndexOfIsSuggestionUsed))
                                && (_cursorIndexOfReplyTo == -1 || _cursor.isNull(_cursorIndexOfReplyTo))
                                && (_cursorIndexOfAutoReply == -1 || _cursor.isNull(_cursorIndexOfAutoReply))
                                && (_cursorIndexOfSystemMessageDetail == -1 || _cursor.isNull(_cursorIndexOfSystemMessageDetail))) {
                            _tmpMessage = null;
                        } else {
                            final String _tmpUuid2;
                            if (_cursorIndexOfUuid2 == -1) {
                                _tmpUuid2 = null;
                            } else {
                                _tmpUuid2 = _cursor.getString(_cursorIndexOfUuid2);
                            }
                            final String _tmpConversationUuid;
                            if (_cursorIndexOfConversationUuid == -1) {
                                _tmpConversationUuid = null;
                            } else {
                                _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
                            }
                            final String _tmpCounterpart;
                            if (_cursorIndexOfCounterpart == -1) {
                                _tmpCounterpart = null;
                            } else {
                                _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
                            }
                            final String _tmpBody;
                            if (_cursorIndexOfBody == -1) {
                                _tmpBody = null;
                            } else {
                                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                            }
                            final long _tmpTimeSent;
                            if (_cursorIndexOfTimeSent == -1) {
                                _tmpTimeSent = 0;
                            } else {
                                _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
                            }
                            final int _tmpStatus2;
                            if (_cursorIndexOfStatus2 == -1) {
                                _tmpStatus2 = 0;
                            } else {
                                _tmpStatus2 = _cursor.getInt(_cursorIndexOfStatus2);
                            }
                            final int _tmpType;
                            if (_cursorIndexOfType == -1) {
                                _tmpType = 0;
                            } else {
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                            }
                            final boolean _tmpOob;
                            if (_cursorIndexOfOob == -1) {
                                _tmpOob = false;
                            } else {
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfOob);
                                _tmpOob = BooleanIntConverter.toBoolean(_tmp);
                            }
                            final MessageReadState _tmpRead;
                            if (_cursorIndexOfRead == -1) {
                                // A missing read column gives a null MessageReadState. This value
                                // is set directly here rather than produced by
                                // ReadStatusConverter.
                                _tmpRead = null;
                            } else {
                                final int _cursorIndexOfRead2;
                                _cursorIndexOfRead2 = _cursor.getInt(_cursorIndexOfRead);
                                _tmpRead = ReadStatusConverter.fromValue(_cursorIndexOfRead2);
                            }
                            final String _tmpExtras;
                            if (_cursorIndexOfExtras == -1) {
                                _tmpExtras = null;
                            } else {
                                _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                            }
                            final long _tmpItemId2;
                            if (_cursorIndexOfItemId2 == -1) {
                                _tmpItemId2 = 0;
                            } else {
                                _tmpItemId2 = _cursor.getLong(_cursorIndexOfItemId2);
                            }
                            final boolean _tmpCarbon;
                            if (_cursorIndexOfCarbon == -1) {
                                _tmpCarbon = false;
                            } else {
                                final int _cursorIndexOfCarbon2;
                                _cursorIndexOfCarbon2 = _cursor.getInt(_cursorIndexOfCarbon);
                                _tmpCarbon = BooleanIntConverter.toBoolean(_cursorIndexOfCarbon2);
                            }
                            final Suggestions _tmpSuggestions;
                            if (_cursorIndexOfSuggestions == -1) {
                                _tmpSuggestions = null;
                            } else {
                                final String _cursorIndexOfSuggestions2;
                                _cursorIndexOfSuggestions2 = _cursor.getString(_cursorIndexOfSuggestions);
                                _tmpSuggestions = SuggestionsJson.parseSuggestions(_cursorIndexOfSuggestions2);
                            }
                            final boolean _tmpIsSuggestionUsed;
                            if (_cursorIndexOfIsSuggestionUsed == -1) {
                                _tmpIsSuggestionUsed = false;
                            } else {
                                final int _cursorIndexOfIsSuggestionUsed2;
                                _cursorIndexOfIsSuggestionUsed2 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
                                _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_cursorIndexOfIsSuggestionUsed2);
                            }
                            final ReplyTo _tmpReplyTo;
                            if (_cursorIndexOfReplyTo == -1) {
                                _tmpReplyTo = null;
                            } else {
                                final String _cursorIndexOfReplyTo2;
                                _cursorIndexOfReplyTo2 = _cursor.getString(_cursorIndexOfReplyTo);
                                _tmpReplyTo = ReplyToConverter.parseReplyTo(_cursorIndexOfReplyTo2);
                            }
                            final boolean _tmpAutoReply;
                            if (_cursorIndexOfAutoReply == -1) {
                                _tmpAutoReply = false;
                            } else {
                                final int _cursorIndexOfAutoReply2;
                                _cursorIndexOfAutoReply2 = _cursor.getInt(_cursorIndexOfAutoReply);
                                _tmpAutoReply = BooleanIntConverter.toBoolean(_cursorIndexOfAutoReply2);
                            }
                            // When the column exists, its text is parsed by SystemMessageTipJson;
                            // when it is absent, the tip is null, as in the fixed queries.
                            final SystemMessageTip _tmpTip;
                            if (_cursorIndexOfSystemMessageDetail == -1) {
                                _tmpTip = null;
                            } else {
                                final String _tmpSystemMessageDetail;
                                _tmpSystemMessageDetail = _cursor.getString(_cursorIndexOfSystemMessageDetail);
                                _tmpTip = SystemMessageTipJson.fromJson(_tmpSystemMessageDetail);
                            }
                            // The argument order is the same as in the fixed queries, except that
                            // the last slot holds the parsed tip instead of null.
                            _tmpMessage = new Message(_tmpUuid2,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus2,_tmpType,_tmpOob,_tmpRead,_tmpExtras,_tmpItemId2,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply,_tmpTip);
                        }
                        final ConversationExtra _tmpConversationExtra;
                        // The extras part follows the same missing-or-NULL rule; a caller's query
                        // without any conversation_extra_ columns always yields a null extra.
                        if ((_cursorIndexOfUuid3 == -1 || _cursor.isNull(_cursorIndexOfUuid3))
                                && (_cursorIndexOfHighOffer == -1 || _cursor.isNull(_cursorIndexOfHighOffer))
                                && (_cursorIndexOfTag == -1 || _cursor.isNull(_cursorIndexOfTag))
                                && (_cursorIndexOfExpiryOn == -1 || _cursor.isNull(_cursorIndexOfExpiryOn))
                                && (_cursorIndexOfCounterPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfCounterPhoneNumber))
                                && (_cursorIndexOfOffer == -1 || _cursor.isNull(_cursorIndexOfOffer))
                                && (_cursorIndexOfMeetingInvite == -1 || _cursor.isNull(_cursorIndexOfMeetingInvite))) {
                            _tmpConversationExtra = null;
                        } else {
                            final String _tmpUuid3;
                            if (_cursorIndexOfUuid3 == -1) {
                                _tmpUuid3 = null;
                            } else {
                                _tmpUuid3 = _cursor.getString(_cursorIndexOfUuid3);
                            }
                            final String _tmpHighOffer;
                            if (_cursorIndexOfHighOffer == -1) {
                                _tmpHighOffer = null;
                            } else {
                                _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
                            }
                            final int _tmpTag;
                            if (_cursorIndexOfTag == -1) {
                                _tmpTag = 0;
                            } else {
                                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                            }
                            final long _tmpExpiryOn;
                            if (_cursorIndexOfExpiryOn == -1) {
                                _tmpExpiryOn = 0;
                            } else {
                                _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
                            }
                            final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
                            if (_cursorIndexOfCounterPhoneNumber == -1) {
                                _tmpCounterpartPhoneNumber = null;
                            } else {
                                final String _cursorIndexOfCounterPhoneNumber2;
                                _cursorIndexOfCounterPhoneNumber2 = _cursor.getString(_cursorIndexOfCounterPhoneNumber);
                                _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(_cursorIndexOfCounterPhoneNumber2);
                            }
                            final Offer _tmpOffer;
                            if (_cursorIndexOfOffer == -1) {
                                _tmpOffer = null;
                            } else {
                                final String _cursorIndexOfOffer2;
                                _cursorIndexOfOffer2 = _cursor.getString(_cursorIndexOfOffer);
                                _tmpOffer = offerConverter.fromJson(_cursorIndexOfOffer2);
                            }
                            final MeetingInvite _tmpMeetingInvite;
                            if (_cursorIndexOfMeetingInvite == -1) {
                                _tmpMeetingInvite = null;
                            } else {
                                final String _cursorIndexOfMeetingInvite2;
                                _cursorIndexOfMeetingInvite2 = _cursor.getString(_cursorIndexOfMeetingInvite);
                                _tmpMeetingInvite = meetingInviteConverter.fromJson(_cursorIndexOfMeetingInvite2);
                            }
                            _tmpConversationExtra = new ConversationExtra(_tmpUuid3,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
                        }
                        // Rows are added in the order the caller's SQL returns them; no sorting is
                        // applied here.
                        _item = new ConversationWithMessage(_tmpConversation,_tmpMessage,_tmpConversationExtra,_tmpUnreadCount,_tmpTotalMessage,_tmpCreatedTime);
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
    public io.reactivex.Flowable<List<ConversationWithMessage>> observeByContactAndItem(final String s,
                                                                          final long l) {
        // Selects the same columns and aggregates as observeConversationsWithMessages, but joins
        // Message with a LEFT JOIN, filters by contactJid and itemId instead of by status and
        // expiry, and keeps only one grouped row.
        final String _sql = "SELECT  c.uuid,  c.itemId,  c.accountUuid,  c.contactJid,  c.status,  c.created  ,  ce.uuid AS conversation_extra_uuid, ce.highOffer AS conversation_extra_highOffer, ce.tag AS conversation_extra_tag, ce.expiryOn AS conversation_extra_expiryOn, ce.counterpartPhoneNumber AS conversation_extra_counterpartPhoneNumber, ce.offer As conversation_extra_offer, ce.meetingInvite As conversation_extra_meetingInvite ,  m.uuid AS message_uuid,  m.conversationUuid AS message_conversationUuid,  m.counterpart AS message_counterpart,  m.body AS message_body,  m.timeSent AS message_timeSent,  m.status AS message_status,  m.type AS message_type,  m.oob AS message_oob,  m.read AS message_read,  m.extras AS message_extras,  m.itemId AS message_itemId,  m.carbon AS message_carbon,  m.suggestions AS message_suggestions,  m.isSuggestionUsed AS message_isSuggestionUsed,  m.replyTo AS message_replyTo,  m.autoReply AS message_autoReply  ,  MIN(m.timeSent) AS created_time,  COUNT(m.timeSent) AS total_message,  SUM(CASE WHEN m.read == 0      AND m.status <= 0     AND m.type != 7     THEN 1 ELSE 0 end  ) AS unread_count  FROM Conversation as c  LEFT JOIN Message as m  ON c.uuid = m.conversationUuid  LEFT JOIN ConversationExtra as ce  ON c.uuid = ce.uuid WHERE c.contactJid =? AND c.itemId = ? AND m.type != 7 GROUP BY c.uuid  HAVING MAX(m.timeSent)  ORDER BY m.timeSent DESC  LIMIT 1";
        final int _argCount = 2;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (s == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, s);
        }
        _argIndex = 2;
        // Both arguments are bound once; every later emission reuses this contact and item.
        _statement.bindLong(_argIndex, l);
        // The Callable is re-run on each invalidation of Conversation, Message or
        // ConversationExtra, rebuilding the list from a new cursor.
        return androidx.room.RxRoom.createFlowable(__db, new String[] { "Conversation", "Message", "ConversationExtra" },new Callable<List<ConversationWithMessage>>() {
            @Override
            public List<ConversationWithMessage> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfAccountUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
                    final int _cursorIndexOfContactJid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUuid2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_uuid");
                    final int _cursorIndexOfHighOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_highOffer");
                    final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_tag");
                    final int _cursorIndexOfExpiryOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_expiryOn");
                    final int _cursorIndexOfCounterPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_counterpartPhoneNumber");
                    final int _cursorIndexOfOffer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_offer");
                    final int _cursorIndexOfMeetingInvite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_extra_meetingInvite");
                    final int _cursorIndexOfUuid3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_uuid");
                    final int _cursorIndexOfConversationUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversationUuid");
                    final int _cursorIndexOfCounterpart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_counterpart");
                    final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_body");
                    final int _cursorIndexOfTimeSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_timeSent");
                    final int _cursorIndexOfStatus2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
                    final int _cursorIndexOfOob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_oob");
                    final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_read");
                    final int _cursorIndexOfExtras = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_extras");
                    final int _cursorIndexOfItemId2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_itemId");
                    final int _cursorIndexOfCarbon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_carbon");
                    final int _cursorIndexOfSuggestions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_suggestions");
                    final int _cursorIndexOfIsSuggestionUsed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_isSuggestionUsed");
                    final int _cursorIndexOfReplyTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_replyTo");
                    final int _cursorIndexOfAutoReply = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_autoReply");
                    final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
                    final int _cursorIndexOfTotalMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_message");
                    final int _cursorIndexOfUnreadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
                    final List<ConversationWithMessage> _result = new ArrayList<ConversationWithMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConversationWithMessage _item;
                        final long _tmpCreatedTime;
                        // The aggregates are read before the entity parts, as in the other
                        // observer; their values come from the group that survived LIMIT 1.
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        final int _tmpTotalMessage;
                        _tmpTotalMessage = _cursor.getInt(_cursorIndexOfTotalMessage);
                        final int _tmpUnreadCount;
                        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                        final Conversation _tmpConversation;
                        if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfItemId)
                                && _cursor.isNull(_cursorIndexOfAccountUuid) && _cursor.isNull(_cursorIndexOfContactJid)
                                && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpConversation = null;
                        } else {
                            final String _tmpUuid;
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                            final long _tmpItemId;
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                            final String _tmpAccountUuid;
                            _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
                            final String _tmpContactJid;
                            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final long _tmpCreated;
                            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                            _tmpConversation = new Conversation(_tmpUuid,_tmpItemId,_tmpAccountUuid,_tmpContactJid,_tmpStatus,_tmpCreated);
                        }
                        final ConversationExtra _tmpConversationExtra;
                        // A conversation without an extras row gives all ce columns NULL here and
                        // therefore a null extra.
                        if (_cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfHighOffer)
                                && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfExpiryOn)
                                && _cursor.isNull(_cursorIndexOfCounterPhoneNumber) && _cursor.isNull(_cursorIndexOfOffer)
                                && _cursor.isNull(_cursorIndexOfMeetingInvite)) {
                            _tmpConversationExtra = null;
                        } else {
                            final String _tmpUuid2;
                            _tmpUuid2 = _cursor.getString(_cursorIndexOfUuid2);
                            final String _tmpHighOffer;
                            _tmpHighOffer = _cursor.getString(_cursorIndexOfHighOffer);
                            final int _tmpTag;
                            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                            final long _tmpExpiryOn;
                            _tmpExpiryOn = _cursor.getLong(_cursorIndexOfExpiryOn);
                            final CounterpartPhoneNumber _tmpCounterpartPhoneNumber;
                            final String counterpartPhoneNumber;
                            counterpartPhoneNumber = _cursor.getString(_cursorIndexOfCounterPhoneNumber);
                            _tmpCounterpartPhoneNumber = CounterpartPhoneNumberJson.parseCounterpartPhoneNumber(counterpartPhoneNumber);
                            final Offer _tmpOffer;
                            final String Offer;
                            Offer = _cursor.getString(_cursorIndexOfOffer);
                            _tmpOffer = offerConverter.fromJson(Offer);
                            final MeetingInvite _tmpMeetingInvite;
                            final String meetingInvite;
                            meetingInvite = _cursor.getString(_cursorIndexOfMeetingInvite);
                            _tmpMeetingInvite = meetingInviteConverter.fromJson(meetingInvite);
                            _tmpConversationExtra = new ConversationExtra(_tmpUuid2,_tmpHighOffer,_tmpTag,_tmpExpiryOn,_tmpCounterpartPhoneNumber,_tmpOffer,_tmpMeetingInvite);
                        }
                        final Message _tmpMessage;
                        // The message columns are checked as a group; the message is built
                        // whenever any of them holds a value.
                        if (_cursor.isNull(_cursorIndexOfUuid3) && _cursor.isNull(_cursorIndexOfConversationUuid)
                                && _cursor.isNull(_cursorIndexOfCounterpart) && _cursor.isNull(_cursorIndexOfBody)
                                && _cursor.isNull(_cursorIndexOfTimeSent) && _cursor.isNull(_cursorIndexOfStatus2)
                                && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOob)
                                && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfExtras)
                                && _cursor.isNull(_cursorIndexOfItemId2) && _cursor.isNull(_cursorIndexOfCarbon)
                                && _cursor.isNull(_cursorIndexOfSuggestions) && _cursor.isNull(_cursorIndexOfIsSuggestionUsed)
                                && _cursor.isNull(_cursorIndexOfReplyTo) && _cursor.isNull(_cursorIndexOfAutoReply)) {
                            _tmpMessage = null;
                        } else {
                            final String _tmpUuid3;
                            _tmpUuid3 = _cursor.getString(_cursorIndexOfUuid3);
                            final String _tmpConversationUuid;
                            _tmpConversationUuid = _cursor.getString(_cursorIndexOfConversationUuid);
                            final String _tmpCounterpart;
                            _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
                            final String _tmpBody;
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                            final long _tmpTimeSent;
                            _tmpTimeSent = _cursor.getLong(_cursorIndexOfTimeSent);
                            final int _tmpStatus2;
                            _tmpStatus2 = _cursor.getInt(_cursorIndexOfStatus2);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final boolean _tmpOob;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfOob);
                            _tmpOob = BooleanIntConverter.toBoolean(_tmp);
                            final MessageReadState _tmpRead;
                            final int _cursorIndexOfRead2;
                            _cursorIndexOfRead2 = _cursor.getInt(_cursorIndexOfRead);
                            _tmpRead = ReadStatusConverter.fromValue(_cursorIndexOfRead2);
                            final String _tmpExtras;
                            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                            final long _tmpItemId2;
                            _tmpItemId2 = _cursor.getLong(_cursorIndexOfItemId2);
                            final boolean _tmpCarbon;
                            final int _cursorIndexOfCarbon2;
                            _cursorIndexOfCarbon2 = _cursor.getInt(_cursorIndexOfCarbon);
                            _tmpCarbon = BooleanIntConverter.toBoolean(_cursorIndexOfCarbon2);
                            final Suggestions _tmpSuggestions;
                            final String cursorIndexOfSuggestions;
                            cursorIndexOfSuggestions = _cursor.getString(_cursorIndexOfSuggestions);
                            _tmpSuggestions = SuggestionsJson.parseSuggestions(cursorIndexOfSuggestions);
                            final boolean _tmpIsSuggestionUsed;
                            final int _cursorIndexOfIsSuggestionUsed2;
                            _cursorIndexOfIsSuggestionUsed2 = _cursor.getInt(_cursorIndexOfIsSuggestionUsed);
                            _tmpIsSuggestionUsed = BooleanIntConverter.toBoolean(_cursorIndexOfIsSuggestionUsed2);
                            final ReplyTo _tmpReplyTo;
                            final String _cursorIndexOfReplyTo2;
                            _cursorIndexOfReplyTo2 = _cursor.getString(_cursorIndexOfReplyTo);
                            _tmpReplyTo = ReplyToConverter.parseReplyTo(_cursorIndexOfReplyTo2);
                            final boolean _tmpAutoReply;
                            final int _cursorIndexOfAutoReply2;
                            _cursorIndexOfAutoReply2 = _cursor.getInt(_cursorIndexOfAutoReply);
                            _tmpAutoReply = BooleanIntConverter.toBoolean(_cursorIndexOfAutoReply2);
                            // The tip slot is null for the same reason as in
                            // observeConversationsWithMessages: systemMessageDetail is not
                            // selected.
                            _tmpMessage = new Message(_tmpUuid3,_tmpConversationUuid,_tmpCounterpart,_tmpBody,_tmpTimeSent,_tmpStatus2,_tmpType,_tmpOob,_tmpRead,_tmpExtras,_tmpItemId2,_tmpCarbon,_tmpSuggestions,_tmpIsSuggestionUsed,_tmpReplyTo,_tmpAutoReply, null);

                        }
                        // The wrapper order matches the other observers: conversation, message,
                        // extra, unread, total, created time.
                        _item = new ConversationWithMessage(_tmpConversation,_tmpMessage,_tmpConversationExtra,_tmpUnreadCount,_tmpTotalMessage,_tmpCreatedTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other fixed-query observers, the pooled query outlives each run and is
            // released only when this Callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Flowable<Integer> observeCount() {
        final String _sql = "SELECT COUNT(*) FROM Conversation";
        final int _argCount = 0;
        // The query has no arguments, so it is acquired with a size of zero and nothing is bound.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        return androidx.room.RxRoom.createFlowable(__db, new String[] { "Conversation" },new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final Integer _result;
                    // COUNT(*) always returns exactly one non-NULL row, so the emitted value is
                    // the current row count, 0 for an empty table.
                    if (_cursor.moveToFirst()) {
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
                // Gives the pooled query back to Room once this Callable is garbage-collected,
                // since every emission reuses it.
                _statement.release();
            }
        });
    }
}
