/*
 * Moves the schema from version 8 to 9 by adding suggestions, isSuggestionUsed and replyTo columns
 * to Message and by indexing Question on (itemId, counterpart), all in one transaction. Unlike the
 * earlier migrations here, a failure is logged, reported and then rethrown as an
 * IllegalStateException. The exception reaches Room's caller once endTransaction has rolled every
 * step back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration8To9 {
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration8_9 :: migrate(), Started Migrating db from version: 8 -> 9");
                database.beginTransaction();
                addSuggestionsToMessage(database);
                addIsSuggestionUsedToMessage(database);
                addReplyToToMessage(database);
                createQuestionItemCounterpartIndex(database);
                ChatLog.debug("Migration8_9 :: migrate(), Successfully finished!!! Migrating db from version: 8 -> 9");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration8_9:: migrate(), Error!!! Migrating db from version: 8 -> 9");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 8 -> 9", e));
                throw new IllegalStateException("Error while migrating db from version 8 -> 9", e);
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void createQuestionItemCounterpartIndex(SupportSQLiteDatabase database) {
        // Covers the same columns as Question's foreign key, so cascades and lookups from
        // Conversation can find a conversation's questions without scanning the whole table.
        // Without IF NOT EXISTS, an existing index of this name makes this step throw.
        database.execSQL("CREATE  INDEX `index_Question_itemId_counterpart` ON `Question` (`itemId`, `counterpart`)");
    }

    private static void addIsSuggestionUsedToMessage(SupportSQLiteDatabase database) {
        // Existing messages read 0; SQLite cannot add this NOT NULL column without a default.
        database.execSQL("ALTER TABLE `Message` ADD `isSuggestionUsed` INTEGER NOT NULL DEFAULT 0");
    }
    private static void addReplyToToMessage(SupportSQLiteDatabase database) {
        // Nullable and without a default, so every existing message reads NULL here.
        database.execSQL("ALTER TABLE `Message` ADD `replyTo` TEXT ");
    }
    private static void addSuggestionsToMessage(SupportSQLiteDatabase database) {
        // Existing messages start with an empty suggestions list stored as JSON text; like the
        // other NOT NULL additions, SQLite needs this default before it will add the column.
        database.execSQL("ALTER TABLE `Message` ADD `suggestions` TEXT NOT NULL DEFAULT '{\"suggestions\" : []}'");
    }

}
