/*
 * Stores one entity tag per numeric type in the etag table: saveEtag writes a row keyed by type,
 * and getEtagValueByType reads its value back, or null when that type has none.
 */
package olx.com.delorean.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import olx.com.delorean.domain.entity.Etag;

/** The etag table: one value per type. */
public class LegacyEtagSQL implements LegacyEtagRepository {

    public static final String TABLE_NAME = "etag";
    private static final String TYPE = "type";
    private static final String VALUE = "value";

    private final SQLiteDatabase db;

    public LegacyEtagSQL(SQLiteDatabase db) {
        this.db = db;
    }

    public static String getCreateExecSql() {
        return "CREATE TABLE " + TABLE_NAME + " (" + TYPE + " INTEGER PRIMARY KEY, " + VALUE + " TEXT);";
    }

    @Override
    public String getEtagValueByType(int type) {
        String value = null;
        Cursor cursor = db.query(TABLE_NAME, new String[]{VALUE}, TYPE + " = ?",
                new String[]{String.valueOf(type)}, null, null, null);
        if (cursor != null) {
            // An empty result leaves value null; the cursor is closed whether or not a row was
            // found.
            if (cursor.moveToFirst()) {
                value = cursor.getString(0);
            }
            cursor.close();
        }
        return value;
    }

    @Override
    public void saveEtag(Etag etag) {
        ContentValues cv = new ContentValues();
        cv.put(TYPE, etag.getType());
        cv.put(VALUE, etag.getValue());
        // Type is the primary key, so CONFLICT_REPLACE swaps out the row already stored for that
        // type: saving type 3 with 'a' and then with 'b' leaves one row holding 'b'.
        db.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
