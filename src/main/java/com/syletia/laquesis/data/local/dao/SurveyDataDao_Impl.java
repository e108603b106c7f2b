/*
 * Stores and loads survey content in survey_data by id. get reads only the first matching row and
 * returns null when none exists. insert writes every column and binds SQL NULL for absent values;
 * INSERT OR REPLACE settles a constraint conflict by replacing the old row.
 */
package com.syletia.laquesis.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syletia.laquesis.data.local.entities.SurveyLocalEntity;

import java.io.IOException;

public final class SurveyDataDao_Impl implements SurveyDataDao {
    private final RoomDatabase __db;

    public SurveyDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public SurveyLocalEntity get(String id) {
        // The id is bound as a query argument rather than written into the SQL text.
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery(
                "SELECT pages, id, triggers, nextSurveyAllowedInSec, delayRenderInSec FROM survey_data WHERE id = ?", new Object[]{id}));
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Positions follow the SELECT list, where pages comes before id. isNull keeps absent
            // numbers null instead of reading them as 0.
            return new SurveyLocalEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2),
                    _cursor.isNull(3) ? null : _cursor.getLong(3), _cursor.isNull(4) ? null : _cursor.getLong(4));
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void insert(SurveyLocalEntity survey) {
        final SupportSQLiteStatement _stmt = __db.compileStatement(
                "INSERT OR REPLACE INTO survey_data (pages, id, triggers, nextSurveyAllowedInSec, delayRenderInSec) VALUES (?, ?, ?, ?, ?)");
        try {
            bindNullable(_stmt, 1, survey.pages);
            _stmt.bindString(2, survey.id);
            bindNullable(_stmt, 3, survey.triggers);
            // A null box becomes SQL NULL, since unboxing it for bindLong would throw.
            if (survey.nextSurveyAllowedInSec == null) _stmt.bindNull(4); else _stmt.bindLong(4, survey.nextSurveyAllowedInSec);
            if (survey.delayRenderInSec == null) _stmt.bindNull(5); else _stmt.bindLong(5, survey.delayRenderInSec);
            _stmt.executeInsert();
        } finally {
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * bindString does not accept null, so absent strings go through bindNull.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
