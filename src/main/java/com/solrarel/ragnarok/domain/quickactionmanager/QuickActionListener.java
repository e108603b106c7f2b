package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.utils.Extras;

/**
 * Told when a quick action on a conversation (tag, mark read, delete) has gone through.
 */
public interface QuickActionListener {
    void onTagUpdateListener(Extras extras);

    void onMarkAsReadListener(Extras extras);

    void onDeleteListener(Extras extras);
}
