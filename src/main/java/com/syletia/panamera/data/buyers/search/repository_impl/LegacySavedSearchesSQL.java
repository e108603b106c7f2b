/*
 * Serves two search-history tables through one SQLiteDatabase. Reads return rows newest first by
 * last_request, capped at the table's limit, and convert each row through the matching contract
 * class. Writes insert or replace a row, then prune the table back to that limit. The constructor
 * creates both tables when sqlite_master has no entry for them, so no call can meet a missing
 * table.
 */
package com.syletia.panamera.data.buyers.search.repository_impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletia.panamera.data.buyers.search.storage.SavedSearchContract;
import com.syletia.panamera.data.buyers.search.storage.SearchLocationContract;
import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.search.repository.SavedSearchesRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent searches and searched places in the app's legacy database, in the saved_search and
 * search_location tables (created here the first time they are needed). Each table keeps its
 * newest entries only.
 */
public class LegacySavedSearchesSQL implements SavedSearchesRepository {

    private final SQLiteDatabase database;

    public LegacySavedSearchesSQL(SQLiteDatabase database) {
        this.database = database;
        // Table creation runs in the constructor on the caller's thread, so building this object
        // already touches the database.
        createIfMissing(SavedSearchContract.TABLE_NAME, SavedSearchContract.getCreateExecSql());
        createIfMissing(SearchLocationContract.TABLE_NAME, SearchLocationContract.getCreateExecSql());
    }

    @Override
    public List<SavedSearch> getSavedSearch() {
        return readSavedSearches(database.query(SavedSearchContract.TABLE_NAME, null, null, null, null, null,
                "last_request DESC", String.valueOf(SavedSearchContract.LIMIT)));
    }

    @Override
    public List<SavedSearch> getSavedSearch(String query) {
        // The prefix pattern appends % to the query, so "Del" matches titles starting with "Del".
        // A % or _ inside the query also acts as a wildcard, and SQLite's LIKE ignores ASCII case
        // by default.
        return readSavedSearches(database.query(SavedSearchContract.TABLE_NAME, null, "title LIKE ?",
                new String[] {query + "%"}, null, null, "last_request DESC", String.valueOf(SavedSearchContract.LIMIT)));
    }

    @Override
    public void saveOrUpdate(SavedSearch savedSearch) {
        // CONFLICT_REPLACE deletes the row whose unique key clashes and inserts the new one.
        // Searching the same entry again therefore refreshes its row instead of adding another;
        // which column is unique comes from the contract's create statement.
        database.insertWithOnConflict(SavedSearchContract.TABLE_NAME, null,
                SavedSearchContract.getContentValues(savedSearch), SQLiteDatabase.CONFLICT_REPLACE);
        // Pruning follows every insert, so the table exceeds LIMIT rows only within this call.
        keepNewest(SavedSearchContract.TABLE_NAME, SavedSearchContract.LIMIT);
    }

    @Override
    public void delete(SavedSearch savedSearch) {
        // A saved search is deleted by matching its id against the name column.
        database.delete(SavedSearchContract.TABLE_NAME, "name = ?", new String[] {savedSearch.getId()});
    }

    @Override
    public List<Search> getPlaces(int icon) {
        return readPlaces(database.query(SearchLocationContract.TABLE_NAME, null, null, null, null, null,
                "last_request DESC", String.valueOf(SearchLocationContract.TABLE_LIMIT)), icon);
    }

    @Override
    public List<Search> getPlaces(String query, int icon) {
        return readPlaces(database.query(SearchLocationContract.TABLE_NAME, null, "name LIKE ?",
                new String[] {query + "%"}, null, null, "last_request DESC",
                String.valueOf(SearchLocationContract.TABLE_LIMIT)), icon);
    }

    @Override
    public void saveOrUpdate(Place place) {
        database.insertWithOnConflict(SearchLocationContract.TABLE_NAME, null,
                SearchLocationContract.getContentValues(place), SQLiteDatabase.CONFLICT_REPLACE);
        keepNewest(SearchLocationContract.TABLE_NAME, SearchLocationContract.TABLE_LIMIT);
    }

    @Override
    public void delete(Place place) {
        // A place is deleted by its name, the same column the place queries filter on.
        database.delete(SearchLocationContract.TABLE_NAME, "name = ?", new String[] {place.getName()});
    }

    private void createIfMissing(String table, String createSql) {
        // sqlite_master lists the database's tables. No row for this name means the table is
        // missing, so its create statement runs.
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {table})) {
            if (!cursor.moveToFirst()) {
                database.execSQL(createSql);
            }
        }
    }

    /**
     * Drops the entries beyond the newest {@code limit}.
     */
    private void keepNewest(String table, int limit) {
        // Keeps the rows whose name is among the newest limit rows by last_request and deletes the
        // rest. With limit 3 and rows at times 1, 2, 3 and 4, only the row at time 1 goes. The
        // table name is concatenated into the SQL, and here it is always a contract constant.
        database.execSQL("DELETE FROM " + table + " WHERE name NOT IN (SELECT name FROM " + table
                + " ORDER BY last_request DESC LIMIT ?)", new Object[] {limit});
    }

    /**
     * Rows are read in the query's order, newest first. The cursor closes in finally, so a row
     * that fails to convert still releases it.
     */
    private static List<SavedSearch> readSavedSearches(Cursor cursor) {
        List<SavedSearch> searches = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                searches.add(SavedSearchContract.getSavedSearch(cursor));
            }
        } finally {
            cursor.close();
        }
        return searches;
    }

    /**
     * Reads place rows the same way as readSavedSearches, passing icon unchanged to each row's
     * conversion.
     */
    private static List<Search> readPlaces(Cursor cursor, int icon) {
        List<Search> places = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                places.add(SearchLocationContract.getPlace(cursor, icon));
            }
        } finally {
            cursor.close();
        }
        return places;
    }
}
