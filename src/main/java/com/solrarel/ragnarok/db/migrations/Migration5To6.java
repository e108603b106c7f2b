/*
 * Moves the schema from version 5 to 6 by adding a counterpartPhoneNumber column to
 * ConversationExtra in one transaction; a failure is logged and reported to the host but not
 * rethrown, and endTransaction rolls the change back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration5To6 {
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration5_6 :: migrate(), Started Migrating db from version: 5 -> 6");
                database.beginTransaction();
                addCounterpartPhoneNumberToConversationExtra(database);
                ChatLog.debug("Migration5_6 :: migrate(), Successfully finished!!! Migrating db from version: 5 -> 6");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration5_6:: migrate(), Error!!! Migrating db from version: 5 -> 6");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 5 -> 6", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void addCounterpartPhoneNumberToConversationExtra(SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column, so every existing row gets the same
        // JSON text, with an empty phoneNumber and status NOT_INITIATED. The escaped quotes keep
        // the JSON inside a single SQL string literal.
        database.execSQL("ALTER TABLE 'ConversationExtra' ADD counterpartPhoneNumber TEXT NOT NULL DEFAULT '\t{\"phoneNumber\":\"\",\"status\":\"NOT_INITIATED\"}'");
    }

}
