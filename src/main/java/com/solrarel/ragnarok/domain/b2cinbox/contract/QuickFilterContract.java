package com.solrarel.ragnarok.domain.b2cinbox.contract;

/**
 * The quick filter row above an inbox list, with its tooltips.
 */
public interface QuickFilterContract {

    interface View {
        void showQuickFilters();

        void showImportantChatsToolTip();

        void showMeetingsToolTip(boolean shouldShowTooltip);
    }
}
