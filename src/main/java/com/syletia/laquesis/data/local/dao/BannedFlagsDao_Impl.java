/*
 * Reads every banned_flags row into a BannedFlagEntity and closes the cursor whatever happens.
 */
package com.syletia.laquesis.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syletia.laquesis.data.local.entities.BannedFlagEntity;

import java.util.ArrayList;
import java.util.List;

public final class BannedFlagsDao_Impl implements BannedFlagsDao {
    private final RoomDatabase __db;

    public BannedFlagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<BannedFlagEntity> getAll() {
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT name, channel, created_at FROM banned_flags"));
        try {
            final List<BannedFlagEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull is checked first because getLong reads SQL NULL as 0, so a missing
                // created_at stays null. Columns are read by position, in SELECT order.
                _result.add(new BannedFlagEntity(_cursor.getString(0), _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getLong(2)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
