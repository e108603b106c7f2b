/*
 * Reads and rewrites active_tests through the raw RoomDatabase. replaceAll swaps in a new list of
 * tests within one transaction but carries over the executed mark: a new test that matches an old
 * executed row on name, variation and channel is stored as executed. setExecuted sets the mark on
 * one such row.
 */
package com.syletia.laquesis.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syletia.laquesis.data.local.entities.ActiveAbTestEntity;

import java.util.ArrayList;
import java.util.List;

public final class ActiveTestsDao_Impl implements ActiveTestsDao {
    private final RoomDatabase __db;

    public ActiveTestsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<ActiveAbTestEntity> getAll() {
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT name, variation, channel, executed FROM active_tests"));
        try {
            final List<ActiveAbTestEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // executed is stored as an integer, and any nonzero value reads as true.
                _result.add(new ActiveAbTestEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getInt(3) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void replaceAll(List<ActiveAbTestEntity> tests) {
        __db.beginTransaction();
        try {
            final List<ActiveAbTestEntity> _executed = new ArrayList<>();
            // These rows are read inside the transaction and before the delete, so they are
            // exactly the rows being replaced.
            for (ActiveAbTestEntity _old : getAll()) {
                if (_old.executed) {
                    _executed.add(_old);
                }
            }
            final SupportSQLiteStatement _delete = __db.compileStatement("DELETE FROM active_tests");
            try {
                _delete.executeUpdateDelete();
            } finally {
                closeQuietly(_delete);
            }
            final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO active_tests (name, variation, channel, executed) VALUES (?, ?, ?, ?)");
            try {
                for (ActiveAbTestEntity _test : tests) {
                    boolean _wasExecuted = _test.executed;
                    for (ActiveAbTestEntity _old : _executed) {
                        // For example, if the old (A, v1, c1) was executed and the new (A, v1, c1)
                        // is not, it is stored as 1. A new (A, v2, c1) stays 0 unless it was
                        // marked executed itself.
                        _wasExecuted |= _old.name.equals(_test.name) && _old.variation.equals(_test.variation) && _old.channel.equals(_test.channel);
                    }
                    _stmt.bindString(1, _test.name);
                    _stmt.bindString(2, _test.variation);
                    _stmt.bindString(3, _test.channel);
                    _stmt.bindLong(4, _wasExecuted ? 1 : 0);
                    _stmt.executeInsert();
                }
            } finally {
                closeQuietly(_stmt);
            }
            // This is reached only if every insert succeeded. Otherwise endTransaction rolls back,
            // and the old rows remain with their marks.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setExecuted(String name, String variation, String channel) {
        // The update matches on all three columns. If no row matches, nothing changes.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE active_tests SET executed = 1 WHERE name = ? AND variation = ? AND channel = ?");
        try {
            _stmt.bindString(1, name);
            _stmt.bindString(2, variation);
            _stmt.bindString(3, channel);
            _stmt.executeUpdateDelete();
        } finally {
            closeQuietly(_stmt);
        }
    }

    /**
     * Any exception from close is swallowed so that it cannot hide the statement's result.
     */
    private static void closeQuietly(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (Exception ignored) {
        }
    }
}
