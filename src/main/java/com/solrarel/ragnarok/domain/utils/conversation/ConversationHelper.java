package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import java.util.List;
import java.util.UUID;

/**
 * Header and footer rows and copies for the inbox and search lists.
 */
public final class ConversationHelper {

    private ConversationHelper() {
    }

    /** A header row of the given kind, identified by a UUID made from the kind's name. */
    public static Conversation buildHeader(Constants.Conversation.Header header, boolean expendable) {
        return buildHeader(UUID.nameUUIDFromBytes(header.name().getBytes()).toString(), header, expendable);
    }

    public static Conversation buildHeader(String id, Constants.Conversation.Header header, boolean expendable) {
        return new Conversation.ConversationBuilder()
                .setId(id)
                .setHeader(true)
                .setHeader(header)
                .setExpendable(expendable)
                .showDivider(false)
                .build();
    }

    /** The list's last row: LOADING while the next page loads, LOAD_MORE to ask for it. */
    public static Conversation buildFooter(Constants.Conversation.Footer footer) {
        return new Conversation.ConversationBuilder()
                .setId(footer.getId())
                .setIsFooter(true)
                .setFooter(footer)
                .showDivider(false)
                .build();
    }

    /** A copy that keeps its own header, so one conversation can stand in several sections. */
    public static Conversation cloneConversation(Conversation conversation) {
        return new Conversation(conversation);
    }

    /** A row shows its divider only when another conversation row follows it. */
    public static void setDividers(List<Conversation> conversations) {
        for (int i = 0; i < conversations.size(); i++) {
            Conversation conversation = conversations.get(i);
            boolean nextIsRow = i + 1 < conversations.size() && !conversations.get(i + 1).isHeader();
            conversation.setShowDivider(!conversation.isHeader() && nextIsRow);
        }
    }
}
