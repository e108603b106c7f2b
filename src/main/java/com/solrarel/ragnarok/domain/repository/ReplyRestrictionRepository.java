/*
 * Tells whether replies to a counterpart are blocked, and gives the error text for that.
 */
package com.solrarel.ragnarok.domain.repository;

public interface ReplyRestrictionRepository {
    String getReplyRestrictionErrorText();

    boolean isReplyResticted(String counterPartJid, long functionalLimitFlags);
}
