/*
 * Lists every conversation about one ad. It hands GetAdBasedConversationService a predicate that
 * accepts everything, so only the ad-id match narrows the list; observeCache is passed through
 * unchanged.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Every conversation about one ad.
 */
public class GetAdBasedConversations {

    private final GetAdBasedConversationService getAdBasedConversationService;

    public GetAdBasedConversations(GetAdBasedConversationService getAdBasedConversationService) {
        this.getAdBasedConversationService = getAdBasedConversationService;
    }

    public Flowable<List<Conversation>> getAdBaseChatConversations(ChatAd chatAd, Constants.Conversation.ConversationType conversationType, boolean observeCache) {
        return getAdBasedConversationService.getAdBasedConversations(chatAd, conversationType, conversation -> true, observeCache);
    }
}
