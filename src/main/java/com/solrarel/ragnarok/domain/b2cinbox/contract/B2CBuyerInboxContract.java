package com.solrarel.ragnarok.domain.b2cinbox.contract;

import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;

import java.util.List;

/**
 * The seller's inbox grouped by ad: one lead row per ad, under a quick filter bar.
 */
public interface B2CBuyerInboxContract {

    interface View {
        void showContent(List<InventoryBasedChatLead> chatLead, int adCount);

        void showError(boolean isError);

        void showListEmptyView(boolean isEmptyListVisible);

        void showMAMLoading(boolean isMAMLoading);

        void showNewMessageDialog(int newMessageCount);

        void showQuickFilters();

        void showSearchIcon(boolean isVisible);

        void enableDisableQuickFilter(boolean isQuickFilterVisible);

        void onCachedUpdated();

        void updateInventoryRequired();
    }
}
