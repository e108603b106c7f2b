/*
 * Contract between the screen listing one ad's conversations and the object driving it. The Action
 * side is started with start() and released with onDestroy(). In between, one of five getters
 * loads the list for a ChatAd and conversation type under a particular quick filter. Row actions
 * update the unread count, retag, or delete one conversation. The View side receives the loaded
 * list, error and empty states, the quick filter row and per-row tag updates identified by
 * position.
 */
package com.solrarel.ragnarok.domain.b2cinbox.contract;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;

import java.util.List;

/**
 * The conversations about one of the seller's ads, filtered by a quick filter.
 */
public interface InventoryContract {

    interface View {
        void showAdBaseConversations(List<Conversation> conversations);

        void onCachedUpdated();

        void showError(boolean isError);

        void showListEmptyView(boolean isEmptyListVisible);

        void showQuickFilter();

        void OnUpdateTag(int position, Conversation conversation);
    }

    interface Action {
        void start();

        void onDestroy();

        void getAllAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType);

        void getNewAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType);

        void getUnReadAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType);

        void getHighOfferInventoryChatLead(ChatAd chatAd, Constants.Conversation.ConversationType conversationType);

        void getFollowUpInventoryChatLead(ChatAd chatAd, Constants.Conversation.ConversationType conversationType);

        void markUnreadCount(Conversation conversation);

        void updateTag(int tagPosition, Conversation conversation);

        void deleteConversation(Conversation conversation);
    }
}
