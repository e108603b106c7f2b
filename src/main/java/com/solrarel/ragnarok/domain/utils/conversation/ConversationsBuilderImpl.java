/*
 * Turns each repository emission into a ChatConversations for one tab. Every stored conversation
 * first gets its seller flag, then the BUYER or SELLER type drops rows of the other side, and each
 * kept row gets its tag texts from ConversationInboxTagBuilder. Counters for unread rows and the
 * important and meeting flags are gathered in the same pass.
 */
package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the inbox list of a conversation type from the stored conversations that have not
 * expired, newest first as stored, each with its inbox tags; it emits again whenever the store
 * changes.
 */
public class ConversationsBuilderImpl implements ConversationsBuilder {

    private final ConversationRepository conversationRepository;
    private final ConversationInboxTagBuilder conversationInboxTagBuilder;

    public ConversationsBuilderImpl(ConversationRepository conversationRepository, ConversationInboxTagBuilder conversationInboxTagBuilder) {
        this.conversationRepository = conversationRepository;
        this.conversationInboxTagBuilder = conversationInboxTagBuilder;
    }

    @Override
    public Flowable<ChatConversations<Conversation>> getChatConversation(Constants.Conversation.ConversationType type) {
        // The current time is read once, when this method is called, so every later emission comes
        // from the Flowable built with that one moment.
        return conversationRepository.getConversationsWithLatestMessageWithinGivenTime(type, System.currentTimeMillis())
                .map(conversations -> build(type, conversations));
    }

    private ChatConversations<Conversation> build(Constants.Conversation.ConversationType type, List<Conversation> stored) {
        List<Conversation> conversations = new ArrayList<>();
        int unread = 0;
        boolean important = false;
        boolean meeting = false;
        for (Conversation conversation : stored) {
            // The user sells in a conversation whose ad he posted (the first commit's rule, ChatIds).
            conversation.setUserSeller(conversation.getCurrentAd() != null && !ChatIds.isBuyer(conversation.getCurrentAd().getSellerId()));
            // Filtering needs the flag set just above; a type other than BUYER or SELLER keeps
            // every conversation.
            if (type == Constants.Conversation.ConversationType.BUYER && conversation.isUserSeller()
                    || type == Constants.Conversation.ConversationType.SELLER && !conversation.isUserSeller()) {
                continue;
            }
            // Only the tag texts are stored on the row, in priority order.
            ArrayList<String> tags = new ArrayList<>();
            for (ConversationInboxTag tag : conversationInboxTagBuilder.getInboxTags(conversation)) {
                tags.add(tag.getConversationTagText());
            }
            conversation.setConversationInboxTags(tags);
            conversations.add(conversation);
            // Counts conversations with unread messages, not messages: rows with 5, 0 and 2 unread
            // give 2.
            unread += conversation.getUnreadMsgCount() > 0 ? 1 : 0;
            important |= conversation.getTag() != null && conversation.getTag() != ConversationLabel.DEFAULT;
            meeting |= conversation.getMeetingInvite() != null;
        }
        // stored.size() counts rows before the type filter and conversations.size() after it; the
        // kept entries are the stored objects, changed in place above.
        return new ChatConversations<>(conversations, stored.size(), conversations.size(), unread, stored.size(), important, meeting);
    }
}
