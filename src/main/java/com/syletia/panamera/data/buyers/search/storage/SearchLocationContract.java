/*
 * Defines the search_location SQLite table of places keyed by name, with country, latitude,
 * longitude and a last_request time set on each write. It converts Place objects to and from rows.
 * TABLE_LIMIT is 10.
 */
package com.syletia.panamera.data.buyers.search.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;

import java.util.Date;

public class SearchLocationContract {

    public static final String TABLE_NAME = "search_location";

    public static final int TABLE_LIMIT = 10;

    public static final class Entry extends SearchEntry {
        final static String COLUMN_COUNTRY = "country";
        final static String COLUMN_LATITUDE = "latitude";
        final static String COLUMN_LONGITUDE = "longitude";

    }

    /**
     * When a column is missing, name and country stay null and the coordinates stay 0. The Place
     * built here always gets true as its fifth argument, and typeId comes from the caller, not the
     * row.
     */
    public static Place getPlace(Cursor cursor, int typeId) {
        String name = null;
        String country = null;
        int columnIndex;
        double latitude = 0;
        double longitude = 0;
        String columnName = "name";
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            name = cursor.getString(columnIndex);
        }
        columnName = Entry.COLUMN_COUNTRY;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            country = cursor.getString(columnIndex);
        }
        columnName = Entry.COLUMN_LATITUDE;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            latitude = cursor.getDouble(columnIndex);
        }
        columnName = Entry.COLUMN_LONGITUDE;
        columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            longitude = cursor.getDouble(columnIndex);
        }
        return new Place(name, country, latitude, longitude, true, typeId);
    }


    /**
     * name is the primary key, so the table holds one row per place name; the column literals must
     * match getContentValues.
     */
    public static String getCreateExecSql() {
        return "CREATE TABLE " +  TABLE_NAME
                + " ("
                + "name" + " TEXT PRIMARY KEY, "
                + Entry.COLUMN_COUNTRY + " TEXT, "
                + Entry.COLUMN_LATITUDE + " DOUBLE,"
                + Entry.COLUMN_LONGITUDE + " DOUBLE, "
                + "last_request" + " LONG "
                + " );";
    }

    /**
     * place must be non-null; last_request takes the current time in milliseconds, so rewriting a
     * place makes it the newest.
     */
    public static ContentValues getContentValues(Place place) {
        ContentValues values = new ContentValues();
        values.put("name", place.getName());
        values.put(Entry.COLUMN_COUNTRY, place.getCountry());
        values.put(Entry.COLUMN_LATITUDE, place.getLatitude());
        values.put(Entry.COLUMN_LONGITUDE, place.getLongitude());
        values.put("last_request", (new Date()).getTime());
        return values;
    }


}
