/*
 * Moves the schema from version 4 to 5 by adding an expiryOn column to ConversationExtra in one
 * transaction; a failure is logged and reported but not rethrown, and endTransaction then rolls
 * the change back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration4To5 {

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration4_5 :: migrate(), Started Migrating db from version: 4 -> 5");
                database.beginTransaction();
                addExpiryOnToConversationExtra(database);
                ChatLog.debug("Migration4_5 :: migrate(), Successfully finished!!! Migrating db from version: 4 -> 5");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration4_5:: migrate(), Error!!! Migrating db from version: 4 -> 5");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 4 -> 5", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    /**
     * SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. Existing rows
     * take that default, 9223372036854775807, which equals Long.MAX_VALUE, the largest value an
     * INTEGER column can hold.
     */
    private static void addExpiryOnToConversationExtra(SupportSQLiteDatabase database) {
        //noinspection MagicNumber
        database.execSQL("ALTER TABLE ConversationExtra ADD expiryOn INTEGER NOT NULL DEFAULT 9223372036854775807");
    }

}
