package com.solrarel.ragnarok.core.data.database

import androidx.room.RoomDatabase

/** The callback the chat database is built with; Room's defaults are all it takes. */
class ChatDatabaseCallback : RoomDatabase.Callback()
