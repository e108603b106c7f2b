package com.solrarel.ragnarok.domain.entity;

import java.util.List;

/**
 * One row of the seller's inbox: an ad of the seller with the conversations about it.
 */
public class InventoryBasedChatLead extends InboxDecorator {

    private final ChatAd ad;
    private final List<Conversation> conversations;

    public InventoryBasedChatLead(ChatAd ad, List<Conversation> conversations) {
        super(ad.getId(), true, false, false, false, null, null);
        this.ad = ad;
        this.conversations = conversations;
    }

    public ChatAd getAd() {
        return ad;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    /**
     * Conversations of this ad with unread messages.
     */
    public int getUnreadConversationCount() {
        int count = 0;
        for (Conversation conversation : conversations) {
            if (conversation.getUnreadMsgCount() > 0) {
                count++;
            }
        }
        return count;
    }
}
