/*
 * Defines the search_query table of past query strings, each keyed by its own text and stamped
 * with the time it was last written. getQuery reads the text back from a cursor. TABLE_LIMIT is
 * 50.
 */
package com.syletia.panamera.data.buyers.search.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

public class SearchQueryContract {

    public static final String TABLE_NAME = "search_query";
    public static final int TABLE_LIMIT = 50;

    public static final class Entry extends SearchEntry {
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_LAST_REQUEST = "last_request";
    }

    /**
     * Returns null when the cursor has no name column.
     */
    public static String getQuery(Cursor cursor) {
        String name = null;
        String columnName = Entry.COLUMN_NAME;
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            name = cursor.getString(columnIndex);
        }
        return name;
    }


    public static String getCreateExecSql() {
        return "CREATE TABLE " +  TABLE_NAME
                + " ("
                + Entry.COLUMN_NAME + " TEXT PRIMARY KEY, "
                + Entry.COLUMN_LAST_REQUEST + " LONG "
                + " );";
    }

    /**
     * The query text is the primary key, so writing the same text again conflicts with the
     * existing row unless the insert replaces it.
     */
    public static ContentValues getContentValues(String query) {
        ContentValues values = new ContentValues();
        values.put(Entry.COLUMN_NAME, query);
        values.put(Entry.COLUMN_LAST_REQUEST, (new Date()).getTime());
        return values;
    }


}
