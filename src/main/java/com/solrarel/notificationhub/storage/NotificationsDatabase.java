/*
 * Stores notifications in a local SQLite database managed through SQLiteOpenHelper, with a second
 * table for delayed push messages. Writes upsert notifications by notificationId inside a
 * transaction. Reads return either a cursor ordered newest first or the ids matching given
 * statuses, and status updates rewrite one row per id. Most failures are logged and reported to
 * CrashReporter rather than thrown, with empty results returned in their place, and the schema
 * version drives stepwise upgrades in onUpgrade.
 */
package com.solrarel.notificationhub.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.solrarel.notificationhub.events.CrashReporter;
import com.solrarel.notificationhub.logging.Logger;
import com.solrarel.notificationhub.model.Notification;
import com.solrarel.notificationhub.network.SharedInstances;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationsDatabase extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 4;
    // Database Name
    private static final String DATABASE_NAME = "notificationsDB.sqlite";

    /**
     * The UNIQUE constraint on notificationId is what makes the update-then-insert-ignore in
     * insertNotifications act as an upsert. extras and extraDeeplink hold Gson JSON, while rtl and
     * sync hold 0 or 1.
     */
    private static final String SQL_CREATE_NOTIFICATIONS =
            "CREATE TABLE IF NOT EXISTS 'notifications' (" +
                    "id INTEGER PRIMARY KEY, " +
                    "notificationId TEXT UNIQUE," +
                    "title TEXT," +
                    "mainDeeplink TEXT," +
                    "content TEXT," +
                    "status TEXT," +
                    "label TEXT," +
                    "mainImage TEXT," +
                    "timestamp INTEGER," +
                    "layoutType TEXT," +
                    "extraDeeplink TEXT," +
                    "extras TEXT," +
                    "rtl INTEGER," +
                    "sync INTEGER)";

    /**
     * Here notificationId is not unique, so several rows may share one id.
     */
    private static final String SQL_CREATE_PUSH_MESSAGES =
            "CREATE TABLE IF NOT EXISTS 'delayedPushMessages' (" +
                    "id INTEGER PRIMARY KEY, " +
                    "notificationId TEXT, " +
                    "data TEXT, " +
                    "type TEXT, " +
                    "label TEXT)";

    private static final String NAME = "NotificationsDB";

    /**
     * Serializes each notification's extras and extra deeplinks to JSON text before storage.
     */
    private Gson converter;

    public NotificationsDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        converter = SharedInstances.INSTANCE.getServiceInstance();
    }

    /**
     * Marks every saved row as synced (sync = 1).
     */
    public synchronized void saveNotifications(List<Notification> notifications) {
        insertNotifications(notifications, true);
    }

    /**
     * Drops and recreates both tables, discarding all stored rows; any exception is swallowed
     * without logging.
     */
    public void recreateTables() {
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS 'notifications'");
            database.execSQL(NotificationsDatabase.SQL_CREATE_NOTIFICATIONS);

            database.execSQL("DROP TABLE IF EXISTS 'delayedPushMessages'");
            database.execSQL(NotificationsDatabase.SQL_CREATE_PUSH_MESSAGES);
        } catch (Exception ex) {

        }
    }

    /**
     * Called by SQLiteOpenHelper only when the database does not exist yet, so it creates the full
     * current schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_NOTIFICATIONS);
        db.execSQL(SQL_CREATE_PUSH_MESSAGES);
        Logger.info(NAME, "Created database");
    }

    /**
     * Upgrades are cumulative: each block runs when oldVersion is below its step, so a version 1
     * database runs all three, while a version 3 database only adds rtl. A new column needs both
     * the CREATE statement and a new block here, with DATABASE_VERSION raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE notifications ADD COLUMN layoutType TEXT");
            db.execSQL("ALTER TABLE notifications ADD COLUMN extraDeeplink TEXT");
            db.execSQL("ALTER TABLE notifications ADD COLUMN extras TEXT");
            db.execSQL("ALTER TABLE notifications ADD COLUMN sync INTEGER");
            Logger.info(NAME, "Run upgrade to version 2");
        }
        if (oldVersion < 3) {
            db.execSQL(SQL_CREATE_PUSH_MESSAGES);
            Logger.info(NAME, "Run upgrade to version 3");
        }
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE notifications ADD COLUMN rtl INTEGER");
            Logger.info(NAME, "Run upgrade to version 4");
        }
    }

    public CrashReporter getCrashReporter() {
        return CrashReporter.getInstance();
    }

    /**
     * Returns all columns ordered by timestamp DESC. On any failure it reports and returns an
     * EmptyCursor, so callers always get a non-null cursor, which they are responsible for
     * closing.
     */
    public Cursor queryNotifications() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Guarantees the notifications table exists
            db.execSQL(NotificationsDatabase.SQL_CREATE_NOTIFICATIONS);

            String[] projection = null;

            String selection = null;
            // getLabelFilter returns null here, so there is no WHERE clause; a subclass override
            // returning a list such as 'a','b' is spliced as-is into IN (...).
            String labelFilter = getLabelFilter();
            if (labelFilter != null) {
                selection = "label IN (" + labelFilter + ")";
            }

            String sortOrder = "timestamp DESC";

            String query = SQLiteQueryBuilder.buildQueryString(
                    false, "notifications", projection, selection, null, null, sortOrder, null);

            Logger.info(NAME, "queryNotifications: " + query);

            return db.rawQuery(query, null);
        } catch (Exception ex) {
            Logger.error(NAME, "Error querying notifications on DB [" + ex.getClass() + "]: " + Log.getStackTraceString(ex));
            getCrashReporter().report(Logger.describe(ex), "NotificationsDB:queryNotificationsCursor", "QUERY_NOTIFICATIONS_CURSOR");
        }

        return new EmptyCursor();
    }

    /**
     * Runs in one transaction, so on any exception setTransactionSuccessful is skipped and
     * endTransaction rolls back the whole batch. Each notification is first updated by
     * notificationId, then inserted with CONFLICT_IGNORE. An existing id "a" is updated and its
     * insert ignored, while a new id "b" updates zero rows and is then inserted.
     */
    public synchronized void insertNotifications(List<Notification> notifications, boolean sync) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();

            // Guarantees the notifications table exists
            db.execSQL(NotificationsDatabase.SQL_CREATE_NOTIFICATIONS);
            db.beginTransaction();

            for (Notification notification : notifications) {
                ContentValues values = new ContentValues();
                values.put("notificationId", notification.getId());
                values.put("label", notification.getLabel());
                values.put("status", notification.getStatus());
                values.put("title", notification.getTitle());
                values.put("mainImage", notification.getMainImage());
                values.put("mainDeeplink", notification.getMainDeeplink());
                values.put("content", notification.getContent());
                values.put("timestamp", notification.getTimestamp());
                values.put("layoutType", notification.getLayoutType());
                values.put("extras", converter.toJson(notification.getExtras()));
                values.put("extraDeeplink", converter.toJson(notification.getExtraDeeplinks()));
                // sync records whether the row came through saveNotifications (1) or from a caller
                // passing false (0).
                values.put("sync", sync ? 1 : 0);
                values.put("rtl", notification.isRtl() ? 1 : 0);

                String selection = "notificationId = ?";
                String[] selectionArgs = {notification.getId()};

                db.update("notifications", values, selection, selectionArgs);
                db.insertWithOnConflict("notifications", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Logger.error(NAME, "Error inserting on DB [" + ex.getClass() + "]: " + Log.getStackTraceString(ex));
            getCrashReporter().report(Logger.describe(ex), "NotificationsDB:addNotifications", "ADD_NOTIFICATION");
        } finally {
            // The exception may come before beginTransaction, for example from the CREATE
            // statement, so endTransaction is only called while a transaction is open.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    public String getLabelFilter() {
        return null;
    }

    /**
     * Builds a comma-separated list of SQL-escaped literals, so {"new", "read"} gives
     * 'new','read', and a null entry becomes the literal 'null' through String.valueOf. The result
     * is a deduplicated set, or an empty set when the query fails.
     */
    public synchronized Set<String> getNotificationIdsByStatus(String[] states) {
        // Opened outside the try, so a failure to open the database propagates to the caller
        // instead of returning an empty set.
        SQLiteDatabase db = this.getWritableDatabase();
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < states.length; i++) {
            String s = states[i];
            builder.append(DatabaseUtils.sqlEscapeString(String.valueOf(s)));
            if (i < states.length - 1) {
                builder.append(",");
            }
        }
        try {
            String query = SQLiteQueryBuilder.buildQueryString(false,
                    "notifications",
                    new String[]{"notificationId"},
                    "status IN (" + builder + ")",
                    null, null, null, null);

            Logger.info(NAME, "getUnreadNotificationIds: " + query);
            Cursor dbCursor = db.rawQuery(query, null);

            if (dbCursor != null) {
                Set<String> notificationIds = new HashSet<>();
                while (dbCursor.moveToNext()) {
                    String id = dbCursor.getString(0);
                    if (id != null) {
                        notificationIds.add(id);
                    }
                }
                dbCursor.close();
                return notificationIds;
            }
        } catch (Exception ex) {
            Logger.error(NAME, "Error querying "+builder+" notification ids on DB [" + ex.getClass() + "]: " + Log.getStackTraceString(ex));
            getCrashReporter().report(Logger.describe(ex), "NotificationsDB:getUnreadNotificationIds", "GET_UNREAD_NOTIFICATION_IDS");
        }

        return Collections.emptySet();
    }

    /**
     * Applies each id-to-status entry in one transaction. Ids with no row update nothing, and any
     * exception rolls back every entry.
     */
    public void markNotificationsAsOpened(HashMap<String, String> newStateMap) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();

            for (Map.Entry<String, String> newState : newStateMap.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("status", newState.getValue());

                String selection = "notificationId = ?";
                String[] selectionArgs = {newState.getKey()};

                db.update("notifications", values, selection, selectionArgs);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Logger.error(NAME, "Error marking notifications as read [" + ex.getClass() + "]: " + Log.getStackTraceString(ex));
            getCrashReporter().report(Logger.describe(ex), "NotificationsDB:markNotificationsAsOpened", "MARK_NOTIFICATIONS_READ");
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }
}
