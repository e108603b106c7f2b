/*
 * Lets a caller ask whether the chat can scroll up and load more.
 */
package com.solrarel.ragnarok.chat.callbacks;

public interface ChatStateListener {
    boolean canScrollUp();

    boolean canLoadMore();
}
