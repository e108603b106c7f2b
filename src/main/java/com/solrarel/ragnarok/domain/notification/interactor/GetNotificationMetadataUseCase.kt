package com.solrarel.ragnarok.domain.notification.interactor

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.GroupedNotification
import com.solrarel.ragnarok.domain.entity.NotificationMessage
import com.solrarel.ragnarok.domain.entity.NotificationMetadata
import com.solrarel.ragnarok.domain.entity.SingleNotification
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.core.usecase.UseCase2

import io.reactivex.Flowable

class GetNotificationMetadataUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, val conversationRepository: ConversationRepository, val chatAdProfileFetcher: ChatAdProfileFetcher) : UseCase2<Optional<NotificationMetadata>, NotificationMessage>(threadExecutor, postExecutionThread) {
    /**
     * Fetch Ad & Profile information incase this is missing from conversation
     */
    private fun fetchAdAndProfileIfRquired(conversation: Conversation) {
        val ad = conversation.getCurrentAd()
        val profile = conversation.getProfile()
        // && binds tighter than ||, so this fetches when the ad is missing, or when it is invalid
        // and its status is ERROR; an invalid ad with any other status is not fetched.
        if (ad == null || !ad.isValid && ad.responseStatus == Constants.ResponseStatus.Status.ERROR) {
            chatAdProfileFetcher.fetchAd(conversation.itemId.toString(), false)
        }
        // Same rule for the profile.
        if (profile == null || !profile.isValid && profile.responseStatus == Constants.ResponseStatus.Status.ERROR) {
            chatAdProfileFetcher.fetchProfile(conversation.userId, false)
        }
    }

    private fun getCombinedNotification(message: NotificationMessage, conversations: List<Conversation>): NotificationMetadata {
        var conversationCount = 0
        var totalMessages = 0
        for (conversation in conversations) {
            val messages = conversation.messages
            // Only conversations with messages count. For example, three conversations with 2, 0
            // and 5 messages give count 2 and total 7, but all three stay in the list.
            if (!messages.isEmpty()) {
                conversationCount++
                totalMessages += messages.size
            }
            // Runs for every conversation, including those without messages.
            fetchAdAndProfileIfRquired(conversation)
        }
        return GroupedNotification(conversations, conversationCount, totalMessages, message.messageId)
    }

    private fun getSingleNotification(message: NotificationMessage, conversation: Conversation): NotificationMetadata {
        fetchAdAndProfileIfRquired(conversation)
        // The count is always 1, and the total is this conversation's message count, which may be
        // 0.
        return SingleNotification(conversation, 1, conversation.messages.size, message.messageId)
    }

    override fun buildUseCaseObservable(notificationMessage: NotificationMessage): Flowable<Optional<NotificationMetadata>> {
        val conversations = conversationRepository.unreadConversationsDetails
        // With no unread conversations, this returns an empty result and starts no ad or profile
        // fetches.
        if (conversations.isEmpty()) {
            return Flowable.just(Optional.empty())
        }
        // More than one conversation gives a grouped notification; exactly one gives a single one.
        return if (conversations.size > 1) Flowable.just(Optional.of(getCombinedNotification(notificationMessage, conversations))) else Flowable.just(Optional.of(getSingleNotification(notificationMessage, conversations[0])))
    }
}
