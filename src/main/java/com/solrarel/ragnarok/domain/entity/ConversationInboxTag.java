package com.solrarel.ragnarok.domain.entity;

/**
 * One tag of an inbox row (offer, meeting or important): its text, the banner text shown while
 * its message is unread (empty for none), colour, icon, priority and the name tracking reports.
 */
public class ConversationInboxTag {
    private final String conversationTagText;
    private final String conversationTagBannerText;
    private final int tagColor;
    private final int tagIcon;
    private final int priority;
    private final String trackingType;

    public ConversationInboxTag(String conversationTagText, String conversationTagBannerText, int tagColor, int tagIcon,
                                int priority, String trackingType) {
        this.conversationTagText = conversationTagText;
        this.conversationTagBannerText = conversationTagBannerText;
        this.tagColor = tagColor;
        this.tagIcon = tagIcon;
        this.priority = priority;
        this.trackingType = trackingType;
    }

    public String getConversationTagText() {
        return conversationTagText;
    }

    public String getConversationTagBannerText() {
        return conversationTagBannerText;
    }

    public boolean hasBanner() {
        return conversationTagBannerText != null && !conversationTagBannerText.isEmpty();
    }

    public int getTagColor() {
        return tagColor;
    }

    public int getTagIcon() {
        return tagIcon;
    }

    public int getPriority() {
        return priority;
    }

    public String getTrackingType() {
        return trackingType;
    }
}
