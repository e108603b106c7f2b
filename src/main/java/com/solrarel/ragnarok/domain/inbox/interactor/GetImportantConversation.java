/*
 * Builds the important-conversations stream by handing the shared conversation service a lead that
 * joins the tag test with an offer test, the offer test applying only while the inbox experiment
 * is on.
 */
package com.solrarel.ragnarok.domain.inbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;
import com.solrarel.ragnarok.experiments.FeatureExperiments;


/**
 * The inbox list narrowed to conversations tagged important; with the inbox experiment on, those
 * holding an offer count as important too.
 */
public class GetImportantConversation {

    private final GetConversationService getConversationService;
    private final GetImportantConverationService importantService;
    private final FeatureExperiments featureExperiments;

    public GetImportantConversation(GetConversationService getConversationService, GetImportantConverationService importantService, FeatureExperiments featureExperiments) {
        this.getConversationService = getConversationService;
        this.importantService = importantService;
        this.featureExperiments = featureExperiments;
    }

    public Flowable<ChatConversations<Conversation>> getNewOfferConversation(Constants.Conversation.ConversationType conversationType,
                                                              boolean observeCache, boolean fromCache) {
        // The experiment flag is read once, when the stream is built, so a later change only
        // affects streams built afterwards.
        boolean offersToo = featureExperiments.shouldEnableInboxExperiment().getFirst();
        // A row is kept when either test passes, but the important flag that filter computes still
        // looks only at tags.
        return getConversationService.getChatConversations(conversationType,
                conversation -> importantService.test(conversation) || (offersToo && conversation.getOffer() != null),
                observeCache, fromCache);
    }
}
