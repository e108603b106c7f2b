/*
 * Room migration from schema 9 to 10 that adds an autoReply integer column to Message inside a
 * transaction, logging its start and finish.
 */
package com.solrarel.ragnarok.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.ChatLog

class Migration9_10 : Migration(9, 10) {
    companion object {
        val MIGRATION by lazy {
            Migration9_10()
        }
    }

    /**
     * A failure is reported, rolled back and rethrown, so the schema stays at its
     * version-9 shape.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            ChatLog.debug("Migration9_10 :: migrate(), Started Migrating db from version: 9 -> 10")
            database.beginTransaction()
            addAutoReplyColumn(database)
            ChatLog.debug("Migration9_10 :: migrate(), Successfully finished!!! Migrating db from version: 9 -> 10")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            ChatLog.error("Migration9_10:: migrate(), Error!!! Migrating db from version: 9 -> 10")
            ChatHelper.getInstance().host.logException(java.lang.Exception("Error while migrating db from version 9 -> 10", e))
            throw e
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The DEFAULT 0 lets SQLite add this NOT NULL column, and every existing message reads 0. This
     * method opens no transaction itself and relies on its caller for one.
     */
    fun addAutoReplyColumn(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `Message` ADD `autoReply` INTEGER NOT NULL DEFAULT 0")
    }
}
