/*
 * Room migration from schema 12 to 13 that adds three columns in one transaction:
 * systemMessageDetail on Message, and append_logo and new_title on SystemMessageMetadata. Both
 * helpers run before the transaction is marked successful, so either all three columns are added
 * or none.
 */
package com.solrarel.ragnarok.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.ChatLog

class Migration12_13 : Migration(12, 13) {
    companion object {
        val MIGRATION by lazy {
            Migration12_13()
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            ChatLog.debug("Migration12_13 :: migrate(), Started Migrating db from version: 12 -> 13")
            database.beginTransaction()
            addSystemMessageDetail(database)
            addSystemMessageColumns(database)
            ChatLog.debug("Migration12_13 :: migrate(), Successfully finished!!! Migrating db from version: 12 -> 13")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            ChatLog.error("Migration12_13:: migrate(), Error!!! Migrating db from version: 12 -> 13")
            // The exception is logged and reported but not rethrown, so after the rollback in
            // endTransaction, migrate returns normally.
            ChatHelper.getInstance().host.logException(java.lang.Exception("Error while migrating db from version 12 -> 13", e))
        } finally {
            database.endTransaction()
        }
    }

    private fun addSystemMessageDetail(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `Message` ADD `systemMessageDetail` TEXT")
    }

    private fun addSystemMessageColumns(database: SupportSQLiteDatabase) {
        // SQLite only allows adding a NOT NULL column when a non-null default is given. Every
        // existing row therefore reads 0.
        database.execSQL("ALTER TABLE SystemMessageMetadata ADD `append_logo` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `SystemMessageMetadata` ADD `new_title` TEXT")
    }
}
