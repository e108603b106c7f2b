/*
 * Narrows the inbox conversation stream to one ad and one lead filter, and turns each emission
 * into a plain list. The ad-based use cases in this package each pass their own Predicate to
 * getAdBasedConversations.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations about one ad, read through the inbox's conversation service and narrowed by a
 * lead filter.
 */
public class GetAdBasedConversationService {

    private final GetConversationService getConversationService;

    public GetAdBasedConversationService(GetConversationService getConversationService) {
        this.getConversationService = getConversationService;
    }

    public Flowable<List<Conversation>> getAdBasedConversations(ChatAd chatAd, Constants.Conversation.ConversationType conversationType,
                                                               Predicate<Conversation> lead, boolean observeCache) {
        // chatAd must be non-null. Its id is read once, when the method is called, not per
        // emission.
        String adId = chatAd.getId();
        // A conversation passes only if its item id, as text, equals the ad id and the lead
        // predicate accepts it. For example, item id 123 matches ad id "123". The last argument
        // fixes fromCache to false. Copying into a new ArrayList gives each emission its own list.
        return getConversationService.getChatConversations(conversationType,
                conversation -> String.valueOf(conversation.getItemId()).equals(adId) && lead.test(conversation), observeCache, false)
                .map(conversations -> new ArrayList<>(conversations.conversations));
    }
}
