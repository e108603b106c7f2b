/*
 * Room migration from schema 10 to 11 that rewrites the suggestions column of every Message row
 * from the old suggestion shape to the new one. All the row updates happen inside the single
 * transaction that migrate opens. MIGRATION lazily holds one shared instance of the migration.
 */
package com.solrarel.ragnarok.db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solrarel.ragnarok.chat.model.MessageTypes
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.core.data.models.OldSuggestions
import com.solrarel.ragnarok.core.data.models.Suggestions
import com.solrarel.ragnarok.chat.xmpp.ChatLog

class Migration10_11 : Migration(10, 11) {
    companion object {
        val MIGRATION by lazy {
            Migration10_11()
        }
    }

    /**
     * On any exception the failure is reported and rethrown. Because setTransactionSuccessful is
     * then skipped, endTransaction rolls back every change.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            ChatLog.debug("Migration10_11 :: migrate(), Started Migrating db from version: 10 -> 11")
            database.beginTransaction()
            migrateSuggestions(database)
            ChatLog.debug("Migration10_11 :: migrate(), Successfully finished!!! Migrating db from version: 10 -> 11")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            ChatLog.error("Migration10_11:: migrate(), Error!!! Migrating db from version: 10 -> 11")
            ChatHelper.getInstance().host.logException(java.lang.Exception("Error while migrating db from version 10 -> 11", e))
            throw e
        } finally {
            database.endTransaction()
        }
    }

    private fun migrateSuggestions(database: SupportSQLiteDatabase) {
        val messageCursor = database.query("SELECT * FROM Message")
        try {

            // One Gson instance is built before the loop and reused for every row.
            val gson = com.google.gson.GsonBuilder().create()
            while (messageCursor.moveToNext()) {
                val suggestionString = messageCursor.getString(messageCursor.getColumnIndex("suggestions"))
                // If a row's suggestions column is null, fromJson returns null. The dereference in
                // the next loop then throws, and through migrate the whole migration rolls back.
                val oldSuggestions = gson.fromJson(suggestionString, OldSuggestions::class.java)

                val suggestions = ArrayList<Suggestions.Suggestion>()
                // Each old entry becomes a Suggestion typed TEXT with the same content. For
                // example, an old list of two entries yields two TEXT suggestions in the same
                // order.
                for (suggestion in oldSuggestions.suggestions) {
                    suggestions.add(Suggestions.Suggestion(MessageTypes.MessageType.TEXT, suggestion))
                }
                val contentValues = ContentValues()
                val where = "uuid=?"
                val messageId = messageCursor.getString(messageCursor.getColumnIndex("uuid"))
                // The column receives the string form of the new Suggestions object. The update
                // touches only the row whose uuid matches the one just read.
                contentValues.put("suggestions", Suggestions(suggestions).toString())

                database.update("Message", SQLiteDatabase.CONFLICT_REPLACE, contentValues, where, arrayOf<String>(messageId))
            }
        } finally {
            // The cursor is closed after the loop finishes, including when an exception occurs
            // inside the loop.
            messageCursor.close()
        }
    }
}
