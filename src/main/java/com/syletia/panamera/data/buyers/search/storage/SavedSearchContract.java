/*
 * Defines the saved_search SQLite table, keyed by a name column that holds the search id, and maps
 * SavedSearch objects to and from its rows. Each write stamps last_request with the current time.
 * LIMIT is 50.
 */
package com.syletia.panamera.data.buyers.search.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;

import java.util.Date;

public class SavedSearchContract {

    public static final String TABLE_NAME = "saved_search";

    public static final int LIMIT = 50;

    private static final class Entry extends SearchEntry {
        private static final String COLUMN_SUBTITLE = "subtitle";
        private static final String COLUMN_CATEGORY_ID = "category_id";
        private static final String COLUMN_SUBCATEGORY_ID = "subcategory_id";

    }


    public static String getCreateExecSql() {
        // name is the primary key, so a second row with the same search id conflicts. The literals
        // "name", "title" and "last_request" must match those used in getContentValues.
        return "CREATE TABLE " +  TABLE_NAME
                + " (" +
                "name" + " TEXT PRIMARY KEY, " +
                "title" + " TEXT, " +
                Entry.COLUMN_SUBTITLE + " TEXT, " +
                Entry.COLUMN_CATEGORY_ID + " TEXT, " +
                Entry.COLUMN_SUBCATEGORY_ID + " TEXT, " +
                "last_request" + " LONG " +
                 " );";

    }

    /**
     * Each field is set only when the cursor has that column, so a query that leaves out a column
     * leaves that builder field unset. The name and last_request columns are not read here.
     */
    public static SavedSearch getSavedSearch(Cursor cursor) {
        SavedSearch.Builder searchBuilder = new SavedSearch.Builder();
        String columnName = "title";
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            searchBuilder.title(cursor.getString(columnIndex));
        }
        columnName = Entry.COLUMN_SUBTITLE;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            searchBuilder.subtitle(cursor.getString(columnIndex));
        }
        columnName = Entry.COLUMN_CATEGORY_ID;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            searchBuilder.categoryId(cursor.getString(columnIndex));
        }
        columnName = Entry.COLUMN_SUBCATEGORY_ID;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            searchBuilder.subcategoryId(cursor.getString(columnIndex));
        }
        return searchBuilder.build();
    }

    /**
     * A null or empty category or subcategory id is not put into the values at all, so a fresh
     * insert stores null in that column.
     */
    public static ContentValues getContentValues(SavedSearch search) {
        ContentValues values = new ContentValues();
        values.put("name", search.getId());
        values.put("title", search.getTitle());
        values.put(Entry.COLUMN_SUBTITLE, search.getSubtitle());
        String categoryId = search.getCategoryId();
        if (!TextUtils.isEmpty(categoryId)) {
            values.put(Entry.COLUMN_CATEGORY_ID, categoryId);
        }
        String subcategoryId = search.getSubcategoryId();
        if (!TextUtils.isEmpty(subcategoryId)) {
            values.put(Entry.COLUMN_SUBCATEGORY_ID, subcategoryId);
        }
        // last_request is milliseconds since the epoch at call time, so saving the same search
        // again gives it a larger value.
        values.put("last_request", (new Date()).getTime());
        return values;
    }

}
