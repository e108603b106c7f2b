/*
 * Narrows one ad's conversations to those GetImportantConverationService accepts. While the inbox
 * experiment is on, any conversation holding an offer is also kept. The combined predicate runs
 * inside GetAdBasedConversationService, so every kept conversation must also match the ad.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConverationService;
import com.solrarel.ragnarok.experiments.FeatureExperiments;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The conversations about one ad that are tagged important; with the inbox experiment on,
 * those holding an offer count too.
 */
public class GetImportantAdBasedConversation {

    private final GetAdBasedConversationService getAdBasedConversationService;
    private final GetImportantConverationService importantService;
    private final FeatureExperiments featureExperiments;

    public GetImportantAdBasedConversation(GetAdBasedConversationService getAdBasedConversationService, GetImportantConverationService importantService, FeatureExperiments featureExperiments) {
        this.getAdBasedConversationService = getAdBasedConversationService;
        this.importantService = importantService;
        this.featureExperiments = featureExperiments;
    }

    public Flowable<List<Conversation>> getImportantInventoryBaseChatLeads(ChatAd chatAd, Constants.Conversation.ConversationType conversationType, boolean observeCache) {
        // importantService is tested first, and the experiment flag is read only when it rejects.
        // The flag is read on each test, not once per call, so a change in its value applies to
        // later emissions. Example: an untagged conversation with an offer is kept only while
        // getFirst() is true.
        return getAdBasedConversationService.getAdBasedConversations(chatAd, conversationType, conversation -> importantService.test(conversation)
                || (featureExperiments.shouldEnableInboxExperiment().getFirst() && conversation.getOffer() != null), observeCache);
    }
}
