/*
 * Stores system message metadata rows through Room and reads one back by id. Each row has thirteen
 * columns: plain text fields, an email and a deeplink list converted to text by EmailJson and
 * DeeplinkListJson, and two flags stored as 0 or 1. replaceAll wraps the inherited
 * delete-then-insert in one outer transaction, so the clear and the insert commit together or not
 * at all. Each of the other write methods opens its own transaction, which nests inside the outer
 * one when called from replaceAll.
 */
package com.solrarel.ragnarok.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.data.Deeplink;
import com.solrarel.ragnarok.core.dto.system.data.Email;
import com.solrarel.ragnarok.serialization.BooleanIntConverter;
import com.solrarel.ragnarok.serialization.DeeplinkListJson;
import com.solrarel.ragnarok.serialization.EmailJson;

import java.util.ArrayList;
import java.util.List;

public final class SystemMessageMetadataDaoImpl extends SystemMessageMetadataDao {

    /**
     * Database that the insert adapter, the delete statement and every transaction here use.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole rows. INSERT OR REPLACE means a row that clashes with an existing key replaces
     * it instead of failing the batch.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSystemMessageMetadata;

    /**
     * Compiled once. deleteAll acquires and releases it around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SystemMessageMetadataDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSystemMessageMetadata = new EntityInsertionAdapter<SystemMessageMetadata>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SystemMessageMetadata`(`id`,`icon`,`title`,`subtitle`,`email`,`action_label`,`deeplinks`,`body`,`layout`,`use_default`,`append_logo`,`new_title`,`subtype`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SystemMessageMetadata entity) {
                // Parameters bind by position, so indexes 1 to 13 must stay in the column order of
                // createQuery. Each nullable text field is checked so that NULL is bound in place
                // of a null string.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIcon());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubtitle());
                }
                // The Email object is stored as the text that EmailJson.toJson returns, or as NULL
                // when that text is null.
                final String _tmp = EmailJson.toJson(entity.getEmail());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (entity.getActionLabel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getActionLabel());
                }
                // The deeplink list is stored the same way, as one text column produced by
                // DeeplinkListJson.toJson.
                final String _tmp_1 = DeeplinkListJson.toJson(entity.getDeeplinks());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                if (entity.getBody() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBody());
                }
                if (entity.getLayout() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLayout());
                }
                // the converter's result is not used; the flags are bound as 0 or 1
                final int _tmp_2 = entity.isUseDefault() ? 1 : 0;
                BooleanIntConverter.toInt(_tmp_2 != 0);
                statement.bindLong(10, _tmp_2);
                final int _tmp_4 = entity.isAppendLogo() ? 1 : 0;
                BooleanIntConverter.toInt(_tmp_4 != 0);
                statement.bindLong(11, _tmp_4);
                if (entity.getNewTitle() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getNewTitle());
                }
                if (entity.getSubtype() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSubtype());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM SystemMessageMetadata";
                return _query;
            }
        };
    }

    @Override
    public void replaceAll(List<SystemMessageMetadata> list) {
        // The beginTransaction calls inside deleteAll and insertAll nest within this one, so
        // nothing is committed until this outer transaction ends successfully. If insertAll
        // throws, the delete is rolled back as well, and the old rows remain.
        __db.beginTransaction();
        try {
            // Calls deleteAll and then insertAll through the base class. With an empty list, the
            // table ends up empty.
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<SystemMessageMetadata> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is written inside this transaction, so a failure partway stores none
            // of them. An empty list leaves the table unchanged.
            __insertionAdapterOfSystemMessageMetadata.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes all rows. The count that executeUpdateDelete returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public SystemMessageMetadata findById(String id) {
        // Returns the first row with the given id, or null when there is none. A null id is bound
        // as NULL and matches no row.
        final String _sql = "SELECT * FROM SystemMessageMetadata WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so their order in the table does not affect the reads. A
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "action_label");
            final int _cursorIndexOfDeeplinks = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinks");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfUseDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "use_default");
            final int _cursorIndexOfAppendLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "append_logo");
            final int _cursorIndexOfNewTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "new_title");
            final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
            final SystemMessageMetadata _result;
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                final Email _tmpEmail;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEmail);
                // The email text is parsed back by EmailJson.parseEmail, the reverse of the toJson
                // call used on write.
                _tmpEmail = EmailJson.parseEmail(_tmp);
                final String _tmpActionLabel;
                _tmpActionLabel = _cursor.getString(_cursorIndexOfActionLabel);
                final ArrayList<Deeplink> _tmpDeeplinks;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDeeplinks);
                // The deeplinks text is parsed back into an ArrayList by
                // DeeplinkListJson.parseDeeplinkList.
                _tmpDeeplinks = DeeplinkListJson.parseDeeplinkList(_tmp_1);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                final String _tmpLayout;
                _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                final boolean _tmpUseDefault;
                // The stored flag integers are turned back into booleans through
                // BooleanIntConverter.toBoolean.
                _tmpUseDefault = BooleanIntConverter.toBoolean(_cursor.getInt(_cursorIndexOfUseDefault));
                final boolean _tmpAppendLogo;
                _tmpAppendLogo = BooleanIntConverter.toBoolean(_cursor.getInt(_cursorIndexOfAppendLogo));
                final String _tmpNewTitle;
                _tmpNewTitle = _cursor.getString(_cursorIndexOfNewTitle);
                final String _tmpSubtype;
                _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
                // Here subtype is passed before the appendLogo and newTitle values, unlike the
                // column order. A change to either the columns or the constructor must be checked
                // against this argument list.
                _result = new SystemMessageMetadata(_tmpId,_tmpIcon,_tmpTitle,_tmpSubtitle,_tmpEmail,_tmpActionLabel,_tmpDeeplinks,_tmpBody,_tmpLayout,_tmpUseDefault,_tmpSubtype,_tmpAppendLogo,_tmpNewTitle);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if reading or parsing a column throws, so the cursor is closed and the
            // pooled query is released in every case.
            _cursor.close();
            _statement.release();
        }
    }

}
