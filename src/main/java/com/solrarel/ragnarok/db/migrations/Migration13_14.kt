/*
 * Room migration from schema 13 to 14 that rebuilds the Account table with a fixed column
 * definition while keeping its rows. recreateAccount creates AccountTemp, copies every Account row
 * into it, drops Account and renames AccountTemp to Account, all inside the transaction opened by
 * migrate. A failure anywhere is reported and rethrown, and the rollback in endTransaction leaves
 * the old Account table as it was.
 */
package com.solrarel.ragnarok.db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.ChatLog

class Migration13_14 : Migration(13, 14) {
    companion object {
        val MIGRATION by lazy {
            Migration13_14()
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            ChatLog.debug("Migration13_14 :: migrate(), Started Migrating db from version: 13 -> 14")
            database.beginTransaction()
            recreateAccount(database)

            ChatLog.debug("Migration13_14 :: migrate(), Successfully finished!!! Migrating db from version: 13 -> 14")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            ChatLog.error("Migration13_14:: migrate(), Error!!! Migrating db from version: 13 -> 14")
            ChatHelper.getInstance().host.logException(java.lang.Exception("Error while migrating db from version 13 -> 14", e))
            throw e
        } finally {
            database.endTransaction()
        }
    }

    private fun createAccountTemp(database: SupportSQLiteDatabase) {
        // uuid is the primary key and options must be non-null; every other column accepts null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AccountTemp` (`uuid` TEXT NOT NULL, `username` TEXT, `server` TEXT, `displayName` TEXT, `status` TEXT, `statusMessage` TEXT, `rosterversion` TEXT, `options` INTEGER NOT NULL, `keys` TEXT, PRIMARY KEY(`uuid`))")
    }

    private fun dropAccount(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS Account")
    }

    private fun renameAccountTemp(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AccountTemp RENAME TO Account")
    }

    private fun copyAccounts(database: SupportSQLiteDatabase) {
        // This reads from the old table, so it has to run while Account still exists, before
        // dropAccount.
        val cursor = database.query("SELECT * FROM Account")

        while (cursor.moveToNext()) {
            val uuid = cursor.getString(cursor.getColumnIndex("uuid"))
            val username = cursor.getString(cursor.getColumnIndex("username"))
            val server = cursor.getString(cursor.getColumnIndex("server"))
            val displayName = cursor.getString(cursor.getColumnIndex("displayName"))
            val status = cursor.getString(cursor.getColumnIndex("status"))
            val statusMessage = cursor.getString(cursor.getColumnIndex("statusMessage"))
            val rosterversion = cursor.getString(cursor.getColumnIndex("rosterversion"))
            // options is read as a string and written into an INTEGER column. SQLite's type
            // affinity stores numeric text such as "3" as the integer 3.
            val options = cursor.getString(cursor.getColumnIndex("options"))
            val keys = cursor.getString(cursor.getColumnIndex("keys"))

            val contentValues = ContentValues()
            contentValues.put("uuid", uuid)
            contentValues.put("username", username)
            contentValues.put("server", server)
            contentValues.put("displayName", displayName)
            contentValues.put("status", status)
            contentValues.put("statusMessage", statusMessage)
            contentValues.put("rosterversion", rosterversion)
            contentValues.put("options", options)
            contentValues.put("keys", keys)

            // With CONFLICT_REPLACE, if two source rows share a uuid, only the later one remains
            // in AccountTemp.
            database.insert("AccountTemp", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
        }
        cursor.close()
    }

    private fun recreateAccount(database: SupportSQLiteDatabase) {
        // This order is required. The copy must finish before Account is dropped, and the rename
        // can only succeed once the name Account is free.
        createAccountTemp(database)
        copyAccounts(database)
        dropAccount(database)
        renameAccountTemp(database)
    }
}
