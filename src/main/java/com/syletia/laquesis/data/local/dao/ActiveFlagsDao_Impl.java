/*
 * Reads and rewrites the active_flags table through the raw RoomDatabase. getAll maps each row to
 * an ActiveFlagEntity. replaceAll empties the table and inserts the given flags, all inside one
 * transaction.
 */
package com.syletia.laquesis.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syletia.laquesis.data.local.entities.ActiveFlagEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActiveFlagsDao_Impl implements ActiveFlagsDao {
    private final RoomDatabase __db;

    public ActiveFlagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<ActiveFlagEntity> getAll() {
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT name, channel FROM active_flags"));
        try {
            final List<ActiveFlagEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are read by position, so this order must match the SELECT list: name,
                // then channel.
                _result.add(new ActiveFlagEntity(_cursor.getString(0), _cursor.getString(1)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void replaceAll(List<ActiveFlagEntity> flags) {
        // The delete and the inserts commit together. If any step throws, endTransaction runs
        // without setTransactionSuccessful and the old rows stay.
        __db.beginTransaction();
        try {
            final SupportSQLiteStatement _deleteStmt = __db.compileStatement("DELETE FROM active_flags");
            try {
                _deleteStmt.executeUpdateDelete();
            } finally {
                closeStatement(_deleteStmt);
            }
            // The statement is compiled once and rebound for each flag. An empty list leaves the
            // table empty.
            final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO active_flags (name, channel) VALUES (?, ?)");
            try {
                for (ActiveFlagEntity _flag : flags) {
                    _stmt.bindString(1, _flag.name);
                    _stmt.bindString(2, _flag.channel);
                    _stmt.executeInsert();
                }
            } finally {
                closeStatement(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Close failures are swallowed so that they cannot mask the outcome of the statement.
     */
    private static void closeStatement(SupportSQLiteStatement _statement) {
        try {
            _statement.close();
        } catch (IOException ignored) {
        }
    }
}
