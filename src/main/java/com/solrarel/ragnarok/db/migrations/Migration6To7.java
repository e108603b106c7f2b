/*
 * Moves the schema from version 6 to 7 by adding an offer column to ConversationExtra in one
 * transaction; a failure is logged and reported to the host but not rethrown, and endTransaction
 * rolls the change back.
 */
package com.solrarel.ragnarok.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class Migration6To7 {
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                ChatLog.debug("Migration6_7 :: migrate(), Started Migrating db from version: 6 -> 7");
                database.beginTransaction();
                addOfferToConversationExtra(database);
                ChatLog.debug("Migration6_7 :: migrate(), Successfully finished!!! Migrating db from version: 6 -> 7");
                database.setTransactionSuccessful();
            } catch (Exception e) {
                ChatLog.error("Migration6_7:: migrate(), Error!!! Migrating db from version: 6 -> 7");
                ChatHelper.getInstance().getHost().logException(new Exception("Error while migrating db from version 6 -> 7", e));
            } finally {
                database.endTransaction();
            }
        }
    };

    private static void addOfferToConversationExtra(SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column, so every existing row gets JSON with an
        // empty offerId, buyerOffer and sellerOffer and status NOT_INITIATED. The escaped quotes
        // keep it a single SQL string literal.
        database.execSQL("ALTER TABLE 'ConversationExtra' ADD offer TEXT NOT NULL DEFAULT '\t{\"offerId\":\"\",\"status\":\"NOT_INITIATED\",\"buyerOffer\":\"\",\"sellerOffer\":\"\"}'");
    }

}
