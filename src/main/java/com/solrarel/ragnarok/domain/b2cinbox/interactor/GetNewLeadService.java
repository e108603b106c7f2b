package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.functions.Predicate;

/**
 * Lead filter for the inbox lists: keeps conversations nobody has answered yet.
 */
public class GetNewLeadService implements Predicate<Conversation> {

    @Override
    public boolean test(Conversation conversation) {
        // every message is still unread
        return conversation.getUnreadMsgCount() > 0 && conversation.getUnreadMsgCount() >= conversation.getTotalMessage();
    }
}
