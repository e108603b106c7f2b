/*
 * Moves the schema from version 7 to 8 by creating the Question table in one transaction; a
 * failure is logged and reported to the host but not rethrown, and endTransaction then rolls the
 * step back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration7To8 {

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration7_8 :: migrate(), Started Migrating db from version: 7 -> 8");
                database.beginTransaction();
                createQuestionTable(database);
                ChatLog.debug("Migration7_8 :: migrate(), Successfully finished!!! Migrating db from version: 7 -> 8");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration7_8:: migrate(), Error!!! Migrating db from version: 7 -> 8");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 7 -> 8", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void createQuestionTable(SupportSQLiteDatabase database) {
        // The primary key is the triple (id, itemId, counterpart), so the same question id can be
        // stored once for each item and counterpart pair. The foreign key ties (itemId,
        // counterpart) to Conversation's (itemId, contactJid). When foreign keys are enforced, a
        // question can only be inserted for an existing conversation, and deleting that
        // conversation deletes its questions.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`id` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `counterpart` TEXT NOT NULL, `text` TEXT, `topic` TEXT, `subtopic` TEXT, `subtopicDisplay` TEXT, `type` TEXT, `priority` INTEGER NOT NULL, `relatedAdParam` TEXT, `queried` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`id`, `itemId`, `counterpart`), FOREIGN KEY(`itemId`, `counterpart`) REFERENCES `Conversation`(`itemId`, `contactJid`) ON UPDATE NO ACTION ON DELETE CASCADE )");

    }
}
