/*
 * Declares the chat's Room database as an abstract class with one getter per data access object,
 * one for each kind of stored chat data. Room supplies the implementation, so callers reach every
 * DAO through a built database instead of creating DAOs themselves. A new DAO needs its own
 * abstract getter here.
 */
package com.solrarel.ragnarok.core.data.database

import androidx.room.RoomDatabase
import com.solrarel.ragnarok.persistence.dao.AccountDao
import com.solrarel.ragnarok.persistence.dao.AdDao
import com.solrarel.ragnarok.persistence.dao.ConversationDao
import com.solrarel.ragnarok.persistence.dao.ConversationExtraDao
import com.solrarel.ragnarok.persistence.dao.InterventionDao
import com.solrarel.ragnarok.persistence.dao.InterventionMetadataDao
import com.solrarel.ragnarok.persistence.dao.MessageDao
import com.solrarel.ragnarok.persistence.dao.PendingEntityDao
import com.solrarel.ragnarok.persistence.dao.ProfileDao
import com.solrarel.ragnarok.persistence.dao.QuestionDao
import com.solrarel.ragnarok.persistence.dao.SystemMessageMetadataDao

/** The chat's Room database ("chat_new", version 14); ChatDatabase_Impl is its generated body. */
abstract class ChatDatabase : RoomDatabase() {
    /**
     * Each getter returns the DAO that Room's implementation provides for one of the stored
     * tables.
     */
    abstract fun accountDao(): AccountDao
    abstract fun messageDao(): MessageDao
    abstract fun conversationDao(): ConversationDao
    abstract fun adDao(): AdDao
    abstract fun profileDao(): ProfileDao
    abstract fun interventionMetadataDao(): InterventionMetadataDao
    abstract fun interventionDao(): InterventionDao
    abstract fun pendingEntityDao(): PendingEntityDao
    abstract fun conversationExtraDao(): ConversationExtraDao
    abstract fun systemMessageMetadataDao(): SystemMessageMetadataDao
    abstract fun questionDao(): QuestionDao
}
