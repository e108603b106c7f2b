/*
 * Routes inbox quick actions (tag update, mark as read, delete) to three managers and mirrors
 * their results into a cached conversation repository. When constructed, the service registers
 * itself as the listener of each manager. The managers then call onTagUpdateListener,
 * onMarkAsReadListener or onDeleteListener with Extras, and each callback passes those Extras
 * unchanged to the matching cache update. Callers watch the resulting changes through
 * onCacheUpdate and release each manager's subscriptions through the per-action clean methods.
 */
package com.solrarel.ragnarok.domain.inbox.interactor

import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.quickactionmanager.DeleteManager
import com.solrarel.ragnarok.domain.quickactionmanager.MarkAsReadManager
import com.solrarel.ragnarok.domain.quickactionmanager.QuickActionListener
import com.solrarel.ragnarok.domain.quickactionmanager.UpdateTagManager
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent
import io.reactivex.subjects.PublishSubject

/**
 conversation manipulation layer
 */
class ConversationManipulationService(private val conversationRepository: ConversationRepository,
                                      private val logService: LogService2,
                                      private val deleteManager: DeleteManager,
                                      private val updateTagManager: UpdateTagManager,
                                      private val markAsReadManager: MarkAsReadManager,
                                      private val cachedConversationRepository:
                                      CachedConversationRepository) : QuickActionListener {


    /**
     * Registration runs at construction, so every instance is wired to all three managers before
     * any action method below can be called.
     */
    init {
        deleteManager.setQuickActionListener(this)
        updateTagManager.setQuickActionListener(this)
        markAsReadManager.setQuickActionListener(this)
    }

    /**
     * Returns the repository's PublishSubject itself, so a subscriber sees only events emitted
     * after it subscribes, none earlier.
     */
    fun onCacheUpdate(): PublishSubject<CacheUpdateEvent> {
        return cachedConversationRepository.onCacheUpdated()
    }

    fun updateTag(conversation: Conversation) {
        updateTagManager.updateTag(conversation)
    }

    /**
     * Each callback touches only the cached repository; a completed action reaches subscribers
     * through that cache's update events.
     */
    override fun onTagUpdateListener(extras: Extras) {
        cachedConversationRepository.updateTagInCachedConversation(extras)
    }


    override fun onMarkAsReadListener(extras: Extras) {
        cachedConversationRepository.updateCachedMarkAsRead(extras)
    }

    override fun onDeleteListener(extras: Extras) {
        cachedConversationRepository.deleteCachedConversation(extras)
    }

    /**
     * Cleanup is split per action so a screen can stop one manager's subscriptions while keeping
     * the others.
     */
    fun cleanUpdateTagBroadCast() {
        updateTagManager.cleanCompositeDisposables()
    }

    fun cleanMarkAsReadBroadCast() {
        markAsReadManager.cleanCompositeDisposables()
    }

    fun cleanDeleteBroadCast() {
        deleteManager.cleanCompositeDisposables()
    }

    fun markAsReadConversation(conversationId: String) {
        markAsReadManager.markAsReadConversation(conversationId)
    }

    /**
     * Two overloads, a map of conversations or a single id, both go to deleteChat, and the cache
     * change arrives later through onDeleteListener.
     */
    fun deleteConversations(deletedConversation: Map<String, Conversation>) {
        deleteManager.deleteChat(deletedConversation)
    }

    fun deleteConversations(conversationId: String) {
        deleteManager.deleteChat(conversationId)
    }

}
