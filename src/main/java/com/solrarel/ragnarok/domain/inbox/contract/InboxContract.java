/*
 * Declares both sides of the inbox screen. View is what the presenter drives on screen: the inbox
 * type, grouped search results and the auto-answer dialog. Actions is what the screen calls on the
 * presenter: lifecycle hooks, search, result clicks, user preferences and the auto-answer
 * settings.
 */
package com.solrarel.ragnarok.domain.inbox.contract;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.UserPreferences;

import java.util.List;

/**
 * The inbox screen: its tabs, its search over all conversations and the auto-answer offer.
 */
public interface InboxContract {

    interface View {
        void showView(Constants.Inbox.Type inboxType);

        /**
         * Results arrive grouped, one inner list per group, rather than as one flat list.
         */
        void showSearchResults(List<List<Conversation>> results);

        void showSearchResultsEmpty();

        void hideSearchResults();

        void showAllSearchResults(int headerPosition);

        void showConversation(Conversation conversation);

        void showConversation(Conversation conversation, int position);

        void updateConversationHeader();

        void showAutoAnswerActionDialog();

        void onAutoAnswerEnabled();
    }

    interface Actions {
        void start();

        void stop();

        void onResume();

        void onPause();

        void onDestroy();

        UserPreferences getUserPreferences();

        Constants.Inbox.Type getViewType();

        void handleSearchResultClick(InboxDecorator inboxDecorator, int headerTitleResId, String searchTerm, int position);

        boolean isInboxFeatureEnabled();

        void observerMAMStatus(String userContactId);

        void onAutoReplyToggleAction(boolean isAutoReplayOn);

        void onSearchOpen();

        void onSearchClose();

        /**
         * Terms come as an array of strings rather than a single query string.
         */
        void searchConversations(String[] strings);

        void setAutoAnswerActionDialog(boolean isToSetAutoAnswerActionDialog);

        void setAutoAnswerBannerSession(boolean isToShowAutoAnswerBannerForSession);

        boolean shouldFetchActiveAdCount();

        boolean shouldShowAutoAnsBanner();

        void updateO2OlastVisibilityDate(long creationTS);

        void updateUserPreferences(UserPreferences userPreferences);
    }
}
