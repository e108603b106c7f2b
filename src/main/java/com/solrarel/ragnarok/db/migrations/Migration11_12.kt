/*
 * Room migration from schema 11 to 12 that adds a nullable meetingInvite text column to
 * ConversationExtra inside one transaction.
 */
package com.solrarel.ragnarok.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.ChatLog

class Migration11_12 : Migration(11, 12) {
    companion object {
        val MIGRATION by lazy {
            Migration11_12()
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            ChatLog.debug("Migration11_12 :: migrate(), Started Migrating db from version: 11 -> 12")
            database.beginTransaction()
            addMeetingInviteColumn(database)
            ChatLog.debug("Migration11_12 :: migrate(), Successfully finished!!! Migrating db from version: 11 -> 12")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            ChatLog.error("Migration11_12:: migrate(), Error!!! Migrating db from version: 11 -> 12")
            // The exception is logged and reported but not rethrown. endTransaction then rolls the
            // ALTER back, and migrate returns normally.
            ChatHelper.getInstance().host.logException(java.lang.Exception("Error while migrating db from version 11 -> 12", e))
        } finally {
            database.endTransaction()
        }
    }

    private fun addMeetingInviteColumn(database: SupportSQLiteDatabase) {
        // Existing rows read NULL in the new column because no default is given.
        database.execSQL("ALTER TABLE 'ConversationExtra' ADD 'meetingInvite' TEXT")
    }
}
