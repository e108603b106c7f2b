/*
 * View contract for an inbox conversation list: search state and reset, changes of conversation
 * type and selection, loading and refresh, header, footer, empty-state, price and search-icon
 * visibility, showing an ad, tab position and list refresh.
 */
package com.solrarel.ragnarok.inbox.listeners;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;

public interface ConversationsView {

    boolean isSearchActive();

    void resetSearch();

    void onConversationTypeChanged(Constants.Conversation.ConversationType type, int position);

    void onSelectionChanged(boolean removeFlagVisible, int selectedCount);

    void hideLoading();

    void setHeaderVisible(boolean visibility);

    void showAd(ChatAd ad);

    void setFooterVisible(boolean visible);

    void setEmptyState(boolean empty);

    void setRefreshing(boolean refreshing);

    void setPriceVisible(boolean visible);

    void showSearchIcon(boolean visibility);

    void setTabPosition(int position);

    void refreshList();
}
