/*
 * Rebuilds the Message table for schema version 2 and adds a PendingEntity table, all inside one
 * transaction. migrate creates MessageTemp, copies every old Message row into it keyed by remote
 * message id, drops Message, renames MessageTemp to Message and then creates PendingEntity. The
 * order matters because the copy reads the old table and the rename needs the name Message to be
 * free.
 */
package com.solrarel.ragnarok.db.migrations;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration1To2 {
    /**
     * Room runs this when it opens a version-1 database against a version-2 schema; the two
     * constructor arguments are the start and end versions.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Failures are logged, reported and rethrown. Because setTransactionSuccessful is
            // then never reached, endTransaction rolls back every step below.
            try {
                ChatLog.debug("Migration1_2 :: migrate(), Started Migrating db from version: 1 -> 2");
                database.beginTransaction();
                createMessageTempTable(database);
                copyMessagesToTemp(database);
                // Runs only after the copy, because once the old table is dropped its rows are
                // gone, and the rename below would fail while a table named Message still exists.
                dropMessageTable(database);
                renameMessageTempToMessage(database);
                // Does not depend on the message rebuild, but it runs inside the same transaction
                // so that a failure rolls it back along with the rest.
                createPendingEntityTable(database);
                ChatLog.debug("Migration1_2 :: migrate(), Successfully finished!!! Migrating db from version: 1 -> 2");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration1_2 :: migrate(), Error!!! Migrating db from version: 1 -> 2");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 1 -> 2", e));
                throw e;
            } finally {
                database.endTransaction();
            }
        }
    };

    /**
     * Reads every row of the old Message table and inserts it into MessageTemp, with remoteMsgId
     * as the new primary key. The insert uses CONFLICT_REPLACE, so rows that map to the same key
     * collapse into one. For example, rows (uuid u1, remoteMsgId r1) and then (uuid u2,
     * remoteMsgId r1) leave a single row keyed r1 that holds the second row's data.
     */
    private static void copyMessagesToTemp(SupportSQLiteDatabase database) {
        // Columns are looked up by name, so the copy does not depend on the old table's column
        // order; getColumnIndex returns -1 for a column the old table lacks.
        Cursor cursor = database.query("SELECT * FROM Message");
        while (cursor.moveToNext()) {
            String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
            String conversationUuid = cursor.getString(cursor.getColumnIndex("conversationUuid"));
            String counterpart = cursor.getString(cursor.getColumnIndex("counterpart"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            long timeSent = cursor.getLong(cursor.getColumnIndex("timeSent"));
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            int oob = cursor.getInt(cursor.getColumnIndex("oob"));
            int read = cursor.getInt(cursor.getColumnIndex("read"));
            String remoteMsgId = cursor.getString(cursor.getColumnIndex("remoteMsgId"));
            cursor.getString(cursor.getColumnIndex("serverMsgId"));
            String extras = cursor.getString(cursor.getColumnIndex("extras"));
            long itemId = cursor.getInt(cursor.getColumnIndex("itemId"));
            int carbon = cursor.getInt(cursor.getColumnIndex("carbon"));
            // Messages are re-keyed by their remote id; the local uuid is kept only when there is none
            if (org.apache.commons.lang3.StringUtils.isEmpty(remoteMsgId)) {
                remoteMsgId = uuid;
            }
            ContentValues values = new ContentValues();
            values.put("uuid", remoteMsgId);
            values.put("conversationUuid", conversationUuid);
            values.put("counterpart", counterpart);
            values.put("body", body);
            values.put("timeSent", timeSent);
            values.put("status", status);
            values.put("type", type);
            values.put("oob", oob);
            values.put("read", read);
            values.put("extras", extras);
            values.put("itemId", itemId);
            values.put("uuid", remoteMsgId);
            values.put("carbon", carbon);
            database.insert("MessageTemp", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
        cursor.close();
    }

    private static void createPendingEntityTable(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS 'PendingEntity' ('uuid' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'extras' TEXT, PRIMARY KEY('uuid'))");

    }

    /**
     * Matches the version-2 Message schema: uuid is the primary key and conversationUuid
     * references Conversation with ON DELETE CASCADE, so deleting a conversation removes its
     * messages when foreign keys are enforced. The index on conversationUuid lets those lookups
     * avoid a full table scan.
     */
    private static void createMessageTempTable(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS 'MessageTemp' ('uuid' TEXT NOT NULL, 'conversationUuid' TEXT, 'counterpart' TEXT, 'body' TEXT, 'timeSent' INTEGER NOT NULL, 'status' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'oob' INTEGER NOT NULL, 'read' INTEGER NOT NULL, 'extras' TEXT, 'itemId' INTEGER NOT NULL, 'carbon' INTEGER NOT NULL, PRIMARY KEY('uuid'), FOREIGN KEY('conversationUuid') REFERENCES 'Conversation'('uuid') ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX 'index_MessageTemp_conversationUuid' ON 'MessageTemp' ('conversationUuid')");
    }

    private static void dropMessageTable(SupportSQLiteDatabase database) {
        // IF EXISTS keeps the drop from throwing when no Message table exists.
        database.execSQL("DROP TABLE IF EXISTS Message");
    }

    private static void renameMessageTempToMessage(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE MessageTemp RENAME TO Message");
    }

}
