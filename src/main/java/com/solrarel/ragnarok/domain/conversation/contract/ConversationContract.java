/*
 * Declares the two sides of the conversation-list screen. View holds the calls that put state on
 * screen, and Actions holds the requests the screen makes: loading conversations by filter,
 * deleting, marking read, tracking, and updating tooltips, banners and tags. Only signatures are
 * declared, so call order and threading are decided by the implementing classes.
 */
package com.solrarel.ragnarok.domain.conversation.contract;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.contract.BaseView;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice;

import java.util.Map;

public interface ConversationContract {
    /**
     * Extends BaseView, so implementers must also provide its members; several methods here take a
     * single boolean flag.
     */
    interface View extends BaseView {
        void showError(boolean error);

        /**
         * Takes two independent flags, an error flag and an auto-answer-suggest flag, so callers
         * must supply both on every call.
         */
        void showListEmptyView(boolean error, boolean autoAnswerSuggest);

        void showSearchIcon(boolean show);

        void showQuickFilters();

        void enableDisableQuickFilter(boolean show);

        void showToolTip();

        void showMeetingToolTip();

        void showContent(ChatConversations chatConversations);

        void sendMeetingQuickFilterTracking(ChatConversations chatConversations);

        void onChatStatusUpdated();

        void showMAMLoading(boolean show);

        void loadMoreConversation();
    }

    interface Actions {

        void getMeetingChatConversation();

        void getImportantChatConversation();

        void getAllChatConversation();

        boolean isQuickFilterEnabled();

        void getUnReadConversation();

        void deleteConversation(String chatId);

        void tapChatTracking(Conversation conversation);

        /**
         * Batch counterpart of deleteConversation, taking a map from String keys to Conversation
         * values.
         */
        void deleteConversations(Map<String, Conversation> deletionMap);

        boolean isInboxFeatureEnabled();

        void setBuyerId(String s);

        /**
         * The parameter is named SEARCH but accepts any ConversationType value.
         */
        void setConversationType(Constants.Conversation.ConversationType SEARCH);

        void updateInboxToolTip(boolean mamEnabled);

        void updateMeetingInboxToolTip(boolean mamEnabled);

        /**
         * Returns the cities as a single String rather than as a collection.
         */
        String getMeetingAvailableCities();

        void setQuickFilter(Constants.Inbox.QuickFilter quickFilter);

        void fireMeetingQuickFilterTracking(Constants.Inbox.QuickFilter quickFilter);

        void markConversationAsRead(String chatId);

        void updateHeaderBasedOnTurn();

        boolean shouldMeetingValidForConversation(Conversation conversation);

        boolean shouldDisplayAutoAnswerBanner();

        /**
         * Setter paired with shouldDisplayAutoAnswerBanner.
         */
        void setAutoAnswerBanner(boolean shouldDisplay);

        void updateTag(Conversation conversation);

        ChatAdWithRecommedPrice getChatAdWithRecommendedPrice();

        void trackO2OHeaderTabClose();

        void trackO2OHeaderTabCTA(String s);
    }
}
