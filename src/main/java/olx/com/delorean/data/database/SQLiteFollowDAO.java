/*
 * Keeps a local SQLite table of followed user ids, each with two flags: whether the follow is
 * stored on the server and whether it still has to be removed there. Callers share one instance
 * from getInstance, whose constructor opens the writable database once for every later query.
 * Lists are written in one transaction with replace-on-conflict, the mark methods change single
 * rows and removeFollowing deletes them. Reads treat a row flagged for removal as not followed,
 * and booleans are stored as INTEGER 1 or 0 and read back by comparing with zero.
 */
package olx.com.delorean.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syletia.panamera.domain.users.common.entity.Follow;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.database.follow.FollowDAO;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.utils.LogUtils;

public class SQLiteFollowDAO implements FollowDAO {

    private static final String LOG_TAG = SQLiteFollowDAO.class.getSimpleName();
    private static final String DB_NAME = "follow";
    private static final String DB_TABLE = "follow";
    private static final String COLUMN_USER_ID = "user_id";
    private static final String COLUMN_SAVED_ON_SERVER = "saved_on_server";
    private static final String COLUMN_NEED_REMOVE_ON_SERVER = "need_remove_on_server";

    /**
     * Created by the first getInstance call and kept for the life of the process, so the Context
     * from that first call is the one used.
     */
    private static SQLiteFollowDAO mInstance;
    private final SQLiteOpenHelper dbHelper;
    /**
     * Opened in the constructor and shared by every method here; no method closes it.
     */
    private final SQLiteDatabase db;

    private SQLiteFollowDAO(Context context) {
        dbHelper = new FollowSQLiteHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    private class FollowSQLiteHelper extends SQLiteOpenHelper {

        private final Context context;

        public FollowSQLiteHelper(Context context) {
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // user_id is the primary key, so there is at most one row per user and an insert with
            // CONFLICT_REPLACE overwrites both flags of an existing row.
            String CREATE_TABLE_FOLLOW = "CREATE TABLE " + DB_TABLE + " (" +
                    COLUMN_USER_ID + " TEXT PRIMARY KEY, " +
                    COLUMN_SAVED_ON_SERVER + " INTEGER, " +
                    COLUMN_NEED_REMOVE_ON_SERVER + " INTEGER " +
                    " );";

            db.execSQL(CREATE_TABLE_FOLLOW);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i1) {
            // The table is dropped rather than migrated, so every stored flag, pending removals
            // included, is lost before onCreate rebuilds it empty and the service is started.
            db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE);
            onCreate(db);
            context.startService(new Intent(context, FollowIntentService.class)
                    .setAction("com.norravia.delorean.action.GET_FOLLOWING"));
        }

    }

    /**
     * Once mInstance is set, the context argument of later calls is ignored.
     */
    public static SQLiteFollowDAO getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SQLiteFollowDAO(context);
        }
        return mInstance;
    }

    /**
     * Wraps the value in a one-element array that binds to the single ? placeholder from
     * getSelectionByUserId.
     */
    private String[] getSelectionArgs(String follow) {
        List<String> selectionArgsList = new ArrayList<>();
        selectionArgsList.add(follow);
        return selectionArgsList.toArray(new String[selectionArgsList.size()]);
    }

    private String getSelectionByUserId() {
        return COLUMN_USER_ID + " = ?";
    }

    /**
     * Non-null rows go in one transaction; if an insert throws, the error is logged,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
     */
    private void bulkInsert(ContentValues[] values, String tableName) {
        db.beginTransaction();
        try {
            for (ContentValues cv : values) {
                if (cv != null) {
                    db.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtils.logError(LOG_TAG, e.getMessage());
        }finally {
            db.endTransaction();
        }
    }

    private ContentValues getContentValues(String userId, boolean savedOnServer, boolean needRemoveOnServer) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_USER_ID, userId);
        cv.put(COLUMN_SAVED_ON_SERVER, savedOnServer);
        cv.put(COLUMN_NEED_REMOVE_ON_SERVER, needRemoveOnServer);
        return cv;
    }

    /**
     * Every id gets needRemoveOnServer false, so re-saving an id flagged for removal clears that
     * flag through the replace; for example ["a","b"] with savedOnServer true becomes rows (a,1,0)
     * and (b,1,0).
     */
    private void saveData(List<String> follows, boolean savedOnServer) {
        ContentValues[] cvs = new ContentValues[follows.size()];
        int i = 0;
        for (String follow : follows) {
            cvs[i++] = getContentValues(follow, savedOnServer, false);
        }
        // An empty list leaves i at 0 and skips the transaction.
        if (i != 0) {
            bulkInsert(cvs, DB_TABLE);
        }
    }

    @Override public void addFollowingFromServer(List<String> follows) {
        saveFollowing(follows, true);
    }

    @Override public void clean() {
        try {
            db.delete(DB_TABLE, null, null);
        } catch (Throwable e) {
            // errors while clearing the table are ignored
        }
    }

    /**
     * True only for an existing row whose removal flag is 0; a missing row or one marked by
     * markFollowingToRemove reads as not followed.
     */
    @Override public boolean following(String userId) {
        boolean isFollow = false;
        Cursor cursor = getFollowing(userId);
        if (cursor.moveToFirst()) {
            int needRemoveOnServer = cursor.getInt(cursor.getColumnIndex(COLUMN_NEED_REMOVE_ON_SERVER));
            isFollow = needRemoveOnServer == 0;
        }
        cursor.close();
        return isFollow;
    }

    /**
     * Counts rows not flagged for removal, whatever their saved_on_server value.
     */
    public int getFollowingActiveCount() {
        String[] projection = new String[] {
                COLUMN_USER_ID,
                COLUMN_SAVED_ON_SERVER,
                COLUMN_NEED_REMOVE_ON_SERVER
        };
        String selection = COLUMN_NEED_REMOVE_ON_SERVER + " == 0";
        Cursor cursor = db.query(DB_TABLE, projection, selection, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * True when the row exists with saved_on_server = 1, even if it is also flagged for removal.
     */
    @Override public boolean isFollowingOnServer(String userId) {
        String[] projection = new String[] {
                COLUMN_USER_ID,
                COLUMN_SAVED_ON_SERVER
        };
        String selection = getSelectionByUserId() + " AND " + COLUMN_SAVED_ON_SERVER + " = 1";
        String[] selectionArgs = getSelectionArgs(userId);
        Cursor query = db.query(DB_TABLE, projection, selection, selectionArgs, null, null, null, null);
        boolean isFollowing = query.getCount() != 0;
        query.close();
        return isFollowing;
    }

    /**
     * Changes only an existing row, setting saved_on_server to 1 and clearing the removal flag; an
     * unknown id adds nothing.
     */
    @Override public void markFollowingOnServer(String userId) {
        Cursor cursor = getFollowing(userId);
        if (cursor.getCount() != 0) {
            ContentValues contentValues = getContentValues(userId, true, false);
            String selection = getSelectionByUserId();
            String[] selectionArgs = getSelectionArgs(userId);
            db.updateWithOnConflict(DB_TABLE, contentValues, selection, selectionArgs, SQLiteDatabase.CONFLICT_REPLACE);
        }
        cursor.close();
    }

    /**
     * Returns an open cursor of at most one row, since user_id is the primary key; the caller must
     * close it.
     */
    private Cursor getFollowing(String userId) {
        String[] projectionIds = new String[] {COLUMN_USER_ID, COLUMN_SAVED_ON_SERVER, COLUMN_NEED_REMOVE_ON_SERVER};
        String selectionByUserId = getSelectionByUserId();
        String[] args = getSelectionArgs(userId);
        return db.query(DB_TABLE, projectionIds, selectionByUserId, args, null, null, null, null);
    }

    /**
     * Keeps the row but sets both flags to 1, so following and getFollowingActiveCount stop
     * counting it while getFollowing still returns it; an unknown id is left alone.
     */
    @Override public void markFollowingToRemove(String userId) {
        Cursor cursor = getFollowing(userId);
        if (cursor.getCount() != 0) {
            ContentValues contentValues = getContentValues(userId, true, true);
            String selection = getSelectionByUserId();
            String[] selectionArgs = getSelectionArgs(userId);
            db.updateWithOnConflict(DB_TABLE, contentValues, selection, selectionArgs, SQLiteDatabase.CONFLICT_REPLACE);
        }
        cursor.close();
    }

    /**
     * Deletes the row whatever its flags; a missing id deletes nothing.
     */
    @Override public void removeFollowing(String userId) {
        String[] selectionArgs = getSelectionArgs(userId);
        db.delete(DB_TABLE, getSelectionByUserId(), selectionArgs);
    }

    @Override public void saveFollowing(List<String> follows) {
        saveFollowing(follows, false);
    }

    private void saveFollowing(List<String> follows, boolean markAsSaved) {
        saveData(follows, markAsSaved);
    }

    /**
     * Returns every row, those flagged for removal included, turning both integer flags into
     * booleans; an empty table gives an empty list.
     */
    public List<Follow> getFollowing() {
        List<Follow> follows = new ArrayList<>();
        String[] projection = new String[] {
                COLUMN_USER_ID,
                COLUMN_SAVED_ON_SERVER,
                COLUMN_NEED_REMOVE_ON_SERVER
        };
        Cursor cursor = db.query(DB_TABLE, projection, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            follows.add(new Follow(
                    cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)),
                    cursor.getInt(cursor.getColumnIndex(COLUMN_SAVED_ON_SERVER)) != 0,
                    cursor.getInt(cursor.getColumnIndex(COLUMN_NEED_REMOVE_ON_SERVER)) != 0));
        }
        cursor.close();
        return follows;
    }
}
