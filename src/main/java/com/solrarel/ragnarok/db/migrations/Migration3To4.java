/*
 * Moves the schema from version 3 to 4 by creating the SystemMessageMetadata table inside one
 * transaction. A failure is logged and reported to the host but not rethrown, and endTransaction
 * then rolls the step back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration3To4 {
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration3_4 :: migrate(), Started Migrating db from version: 3 -> 4");
                database.beginTransaction();
                createSystemMessageMetadataTable(database);
                ChatLog.debug("Migration3_4 :: migrate(), Successfully finished!!! Migrating db from version: 3 -> 4");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration3_4:: migrate(), Error!!! Migrating db from version: 3 -> 4");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 3 -> 4", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void createSystemMessageMetadataTable(SupportSQLiteDatabase database) {
        // Creates the table only and copies nothing in, so it starts empty. Apart from the id key,
        // use_default is the only NOT NULL column and has no default, so every insert must supply
        // a value for it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SystemMessageMetadata` ('id' TEXT NOT NULL, 'icon' TEXT, 'title' TEXT, 'subtitle' TEXT, 'email' TEXT, 'action_label' TEXT, 'deeplinks' TEXT, 'body' TEXT, 'layout'TEXT,'use_default' INTEGER NOT NULL, 'subtype' TEXT, PRIMARY KEY(`id`))");
    }
}
