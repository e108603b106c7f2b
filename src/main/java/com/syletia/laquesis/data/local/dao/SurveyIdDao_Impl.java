/*
 * Runs the survey_ids queries directly on a RoomDatabase. getAll maps each cursor row to a
 * SurveyIdEntity by column position. replaceAll deletes every row and inserts the given list
 * inside one transaction, so if an exception stops it part way, the old rows stay in place.
 */
package com.syletia.laquesis.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syletia.laquesis.data.local.entities.SurveyIdEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SurveyIdDao_Impl implements SurveyIdDao {
    private final RoomDatabase __db;

    public SurveyIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<SurveyIdEntity> getAll() {
        // Columns are read by index 0, 1 and 2, so the order in this SELECT must match the
        // constructor arguments id, t and triggers.
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT id, t, triggers FROM survey_ids"));
        try {
            // getCount presizes the list, and an empty table yields an empty list rather than
            // null.
            final List<SurveyIdEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SurveyIdEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void replaceAll(List<SurveyIdEntity> surveyIds) {
        // The delete and every insert share this transaction, and they are kept only if
        // setTransactionSuccessful is reached before endTransaction.
        __db.beginTransaction();
        try {
            final SupportSQLiteStatement _deleteStmt = __db.compileStatement("DELETE FROM survey_ids");
            try {
                _deleteStmt.executeUpdateDelete();
            } finally {
                closeStatement(_deleteStmt);
            }
            // The one compiled statement is rebound and run again for each entity instead of being
            // compiled per row.
            final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO survey_ids (id, t, triggers) VALUES (?, ?, ?)");
            try {
                for (SurveyIdEntity _survey : surveyIds) {
                    _stmt.bindString(1, _survey.id);
                    _stmt.bindString(2, _survey.t);
                    // Only triggers has a NULL branch, because id and t are bound directly as
                    // strings.
                    if (_survey.triggers == null) {
                        _stmt.bindNull(3);
                    } else {
                        _stmt.bindString(3, _survey.triggers);
                    }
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
     * Swallows the IOException that close declares, so closing in a finally block cannot replace
     * the method's result or an earlier exception.
     */
    private static void closeStatement(SupportSQLiteStatement _statement) {
        try {
            _statement.close();
        } catch (IOException ignored) {
        }
    }
}
