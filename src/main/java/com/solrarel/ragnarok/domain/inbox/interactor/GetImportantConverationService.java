/*
 * Used as a lead for GetConversationService lists, it accepts a conversation whose tag is present
 * and not DEFAULT, so any non-default label counts as important and a null tag does not.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.functions.Predicate;

/**
 * Lead filter for the inbox lists: keeps conversations tagged important.
 */
public class GetImportantConverationService implements Predicate<Conversation> {

    @Override
    public boolean test(Conversation conversation) {
        return conversation.getTag() != null && conversation.getTag() != ConversationLabel.DEFAULT;
    }
}
