/*
 * Gives the chat screens one object for questions about the logged-in user and the connection, and
 * forwards each call to a single repository. Ids, features, meeting documents, and session and
 * window state go to ExtrasRepository; reconnection and window-open events go to EventRepository.
 * Message resend goes to MessageRepository, intervention deletion to InterventionRepository, and
 * conversation read, tag and delete to ConversationRepository. It keeps no state: each property
 * read asks the repository again, so two reads can differ. Functions with an expression body
 * return whatever their repository call returns.
 */
package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Features
import com.solrarel.ragnarok.domain.entity.UserPreferences
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.domain.repository.EventRepository
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.repository.InterventionRepository
import com.solrarel.ragnarok.domain.repository.MessageRepository

/**
 * What the chat screens ask about the logged-in chat user and the connection, answered from the
 * repositories.
 */
class XmppCommunicationService(
    private val threadExecutor: ThreadExecutor,
    private val conversationRepository: ConversationRepository,
    private val messageRepository: MessageRepository,
    private val eventRepository: EventRepository,
    private val extrasRepository: ExtrasRepository,
    private val interventionRepository: InterventionRepository,
    private val trackingService: AnalyticsTracker,
    private val trackingUtil: TrackingUtil
) {
    /**
     * The chat-side id, so compare it only with ids passed through getUserId, not with
     * appUserIdLogged.
     */
    val userIdLogged: String
        get() = extrasRepository.userIdLogged

    val features: Features
        get() = extrasRepository.cachedFeatures

    val sellerMeetingDocuments: List<String>
        get() = extrasRepository.sellerMeetingDocuments

    val buyerMeetingDocuments: List<String>
        get() = extrasRepository.buyerMeetingDocuments

    /** The chat id of an app user id, the form userIdLogged has. */
    fun getUserId(userId: String?): String = extrasRepository.transformToChatUserId(userId)

    /**
     * The seller id goes through unchanged, null included, and the repository decides buyer versus
     * seller.
     */
    fun isCurrentUserBuyer(sellerId: String?): Boolean = extrasRepository.isCurrentUserBuyer(sellerId)

    fun isNextPageTokenAvailable(): Boolean = extrasRepository.isNextPageTokenAvailable

    fun reConnect() = eventRepository.reConnect()

    val appUserIdLogged: String
        get() = extrasRepository.appUserIdLogged

    /**
     * The only writable property: both reads and writes go to the repository, and nothing is
     * cached here.
     */
    var chatWindowUid: String
        get() = extrasRepository.chatWindowUid
        set(value) = extrasRepository.setChatWindowUid(value)

    val prevSessionUserPreferences: UserPreferences?
        get() = extrasRepository.prevSessionUserPreferences

    fun isAccountOnline(): Boolean = extrasRepository.isAccountOnline

    fun setCurrentConversationId(conversationId: String?) = extrasRepository.setCurrentConversationId(conversationId)

    /**
     * Foreground state is given per display screen, so each screen reports its own state.
     */
    fun updateChatViewForegroundStatus(displayScreen: Constants.Intervention.DisplayScreen, foreground: Boolean) =
        extrasRepository.updateChatViewForegroundStatus(displayScreen, foreground)

    /**
     * Expects a chat user id, and getUserId gives that form from an app id.
     */
    fun subscribePresenceUpdates(chatUserId: String?) = extrasRepository.subscribePresenceUpdates(chatUserId)

    fun sendChatWindowOpenEvent(conversation: Conversation) = eventRepository.sendChatWindowOpenEvent(conversation)

    fun resendFailedMessage(messageId: String?) = messageRepository.resendFailedMessage(messageId)

    fun deleteInterventionById(interventionId: String?) = interventionRepository.deleteInterventionById(interventionId)

    fun markConversationAsRead(conversationId: String?) = conversationRepository.markConversationAsRead(conversationId)

    /**
     * The whole Conversation is posted, so the tag travels inside it rather than as its own
     * argument.
     */
    fun updateTag(conversation: Conversation) = conversationRepository.postTag(conversation)

    fun deleteChat(conversationId: String?) = conversationRepository.delete(conversationId)

    /** Deletes every conversation of the map, keyed by conversation id. */
    fun deleteChat(conversations: Map<String, Conversation>) = conversationRepository.delete(ArrayList(conversations.keys))
}
