package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import io.reactivex.Flowable;

/**
 * Emits the stored conversation count each time a conversation is added or changed, so a list can
 * reload when a new message arrives.
 */
public class ObserveNewMessage {

    private final GetConversationService getConversationService;

    public ObserveNewMessage(GetConversationService getConversationService) {
        this.getConversationService = getConversationService;
    }

    public Flowable<Integer> observeNewMessage() {
        return getConversationService.conversationCountUpdate();
    }
}
