/*
 * Produces GetHighOfferConversation by passing a GetConversationService and a
 * GetHighOfferLeadService, each from its own Provider, to
 * ConversationModule.provideHighOfferConversation. get() reads both providers on each call, and
 * the static provide method rejects a null module result with NullPointerException.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferLeadService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HighOfferConversationFactory implements Factory<GetHighOfferConversation> {
    private final Provider<GetConversationService> conversationServiceProvider;
    /**
     * Supplies the lead service passed second to the module; the conversation service from
     * conversationServiceProvider goes first.
     */
    private final Provider<GetHighOfferLeadService> leadServiceProvider;
    private final ConversationModule module;

    /**
     * Keep this parameter order in step with create and the static provide method.
     */
    public HighOfferConversationFactory(ConversationModule conversationModule, Provider<GetConversationService> conversationServiceProvider, Provider<GetHighOfferLeadService> leadServiceProvider) {
        this.module = conversationModule;
        this.conversationServiceProvider = conversationServiceProvider;
        this.leadServiceProvider = leadServiceProvider;
    }

    public static HighOfferConversationFactory create(ConversationModule conversationModule, Provider<GetConversationService> conversationServiceProvider, Provider<GetHighOfferLeadService> leadServiceProvider) {
        return new HighOfferConversationFactory(conversationModule, conversationServiceProvider, leadServiceProvider);
    }

    public static GetHighOfferConversation provideHighOfferConversation(ConversationModule conversationModule, GetConversationService getConversationService, GetHighOfferLeadService getHighOfferLeadService) {
        // The module's return value, not either input, becomes the binding, so the module decides
        // whether a new object is built per call.
        GetHighOfferConversation provideHighOfferConversation = conversationModule.provideHighOfferConversation(getConversationService, getHighOfferLeadService);
        Preconditions.checkNotNull(provideHighOfferConversation, "Cannot return null from a non-@Nullable @Provides method");
        return provideHighOfferConversation;
    }

    @Override
    public GetHighOfferConversation get() {
        // Calls each provider once per get(), conversation service first.
        return provideHighOfferConversation(module, this.conversationServiceProvider.get(), this.leadServiceProvider.get());
    }
}
