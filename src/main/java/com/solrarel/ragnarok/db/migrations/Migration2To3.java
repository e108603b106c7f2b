/*
 * Moves the schema from version 2 to 3 by creating the ConversationExtra table and adding a
 * phonenumber column to Profile, both in one transaction. A failure is logged and reported to the
 * host but not rethrown, so migrate returns normally after endTransaction rolls both steps back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration2To3 {
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration2_3 :: migrate(), Started Migrating db from version: 2 -> 3");
                database.beginTransaction();
                createConversationExtraTable(database);
                addProfilePhoneNumber(database);
                ChatLog.debug("Migration2_3 :: migrate(), Successfully finished!!! Migrating db from version: 2 -> 3");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration2_3 :: migrate(), Error!!! Migrating db from version: 2 -> 3");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 2 -> 3", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void addProfilePhoneNumber(SupportSQLiteDatabase database) {
        // Existing Profile rows get an empty string rather than NULL in the new column.
        database.execSQL("ALTER TABLE 'Profile'" + "ADD phonenumber TEXT DEFAULT ''");
    }

    private static void createConversationExtraTable(SupportSQLiteDatabase database) {
        // ConversationExtra uses the same uuid key as Conversation, so each row extends exactly
        // one conversation, and ON DELETE CASCADE removes the row together with that conversation.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'ConversationExtra' ('uuid' TEXT NOT NULL, 'highOffer' TEXT, 'tag' INTEGER NOT NULL, PRIMARY KEY('uuid'), FOREIGN KEY('uuid') REFERENCES 'Conversation'('uuid') ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the table, the index has no IF NOT EXISTS guard, so this step throws if an index
        // with this name already exists.
        database.execSQL("CREATE UNIQUE INDEX 'index_ConversationExtra_uuid' ON 'ConversationExtra' ('uuid')");
    }
}
