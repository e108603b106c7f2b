package com.solrarel.ragnarok.domain.utils;

import java.io.Serializable;

/**
 * The "unread messages" marker of a chat: how many messages are unread, and where the first of
 * them stands counted from the newest message (0: none).
 */
public class UnreadToast implements Serializable {
    private int unreadChatCount;
    private int unreadChatPosition;

    public UnreadToast(int unreadChatCount, int unreadChatPosition) {
        this.unreadChatCount = unreadChatCount;
        this.unreadChatPosition = unreadChatPosition;
    }

    public int getUnreadChatCount() {
        return unreadChatCount;
    }

    public int getUnreadChatPosition() {
        return unreadChatPosition;
    }

    /**
     * A message arrived below the marker: one more unread, the first one a place further up.
     */
    public void incrementUnreadToastCount() {
        unreadChatCount++;
        unreadChatPosition++;
    }

    /**
     * The messages were seen: no marker any more.
     */
    public void invalidate() {
        unreadChatCount = 0;
        unreadChatPosition = 0;
    }
}
