/*
 * Carries a batch of inbox entries with their counts and two flags. Every field is public and
 * mutable, and nothing ties the counts to the list size.
 */
package com.solrarel.ragnarok.domain.entity;

import java.util.ArrayList;
import java.util.List;

public class ChatConversations<T extends InboxDecorator> {
    /**
     * Starts as an empty list; both constructors with arguments replace it with the caller's list
     * itself, not a copy.
     */
    public List<T> conversations = new ArrayList<>();
    public int totalCount = 0;
    public int currentCount = 0;
    public int unreadCount = 0;
    public int totalDbCount = 0;
    public boolean isThereImportantConversation = false;
    public boolean isThereMeetingConversation = false;

    @Override
    public String toString() {
        // Prints only the three count fields; the list, unreadCount and both flags are left out.
        return "ChatConversations{" +
               ", totalCount=" + totalCount +
               ", currentCount=" + currentCount +
               ", totalDbCount=" + totalDbCount +
               '}';
    }

    public ChatConversations() {
    }

    public ChatConversations(List<T> conversations, int totalCount, int currentCount, int unreadCount, int totalDbCount, boolean isThereImportantConversation, boolean isThereMeetingConversation) {
        this.conversations = conversations;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        this.unreadCount = unreadCount;
        this.totalDbCount = totalDbCount;
        this.isThereImportantConversation = isThereImportantConversation;
        this.isThereMeetingConversation = isThereMeetingConversation;
    }


    /**
     * Leaves isThereMeetingConversation at its false initializer.
     */
    public ChatConversations(List<T> conversations, int totalCount, int currentCount, int unreadCount, int totalDbCount) {
        this.conversations = conversations;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        this.unreadCount = unreadCount;
        this.totalDbCount = totalDbCount;
        this.isThereImportantConversation = false;
    }

}
