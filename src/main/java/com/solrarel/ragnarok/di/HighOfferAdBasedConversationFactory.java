/*
 * Produces GetHighOfferAdBasedConversation by handing two services to
 * ConversationModule.provideHighOfferAdBasedConversation: a GetAdBasedConversationService and a
 * GetHighOfferLeadService, each read from its own Provider. get() fetches both on each call and
 * delegates to the static provide method, which null-checks the module's result before returning
 * it.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferLeadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HighOfferAdBasedConversationFactory implements Factory<GetHighOfferAdBasedConversation> {
    /**
     * Supplies the first module argument; its position relative to highOfferLeadServiceProvider
     * must match in the constructor, create and get().
     */
    private final Provider<GetAdBasedConversationService> adBasedConversationServiceProvider;
    private final Provider<GetHighOfferLeadService> highOfferLeadServiceProvider;
    private final ConversationModule module;

    public HighOfferAdBasedConversationFactory(ConversationModule conversationModule, Provider<GetAdBasedConversationService> adBasedConversationServiceProvider, Provider<GetHighOfferLeadService> highOfferLeadServiceProvider) {
        this.module = conversationModule;
        this.adBasedConversationServiceProvider = adBasedConversationServiceProvider;
        this.highOfferLeadServiceProvider = highOfferLeadServiceProvider;
    }

    public static HighOfferAdBasedConversationFactory create(ConversationModule conversationModule, Provider<GetAdBasedConversationService> adBasedConversationServiceProvider, Provider<GetHighOfferLeadService> highOfferLeadServiceProvider) {
        return new HighOfferAdBasedConversationFactory(conversationModule, adBasedConversationServiceProvider, highOfferLeadServiceProvider);
    }

    public static GetHighOfferAdBasedConversation provideHighOfferAdBasedConversation(ConversationModule conversationModule, GetAdBasedConversationService getAdBasedConversationService, GetHighOfferLeadService getHighOfferLeadService) {
        // Argument order matters: the ad-based conversation service comes first and the lead
        // service second, as the module method declares.
        GetHighOfferAdBasedConversation provideHighOfferAdBasedConversation = conversationModule.provideHighOfferAdBasedConversation(getAdBasedConversationService, getHighOfferLeadService);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNull(provideHighOfferAdBasedConversation, "Cannot return null from a non-@Nullable @Provides method");
        return provideHighOfferAdBasedConversation;
    }

    @Override
    public GetHighOfferAdBasedConversation get() {
        // Both providers are read once per call, ad-based service first, before the module runs.
        return provideHighOfferAdBasedConversation(module, this.adBasedConversationServiceProvider.get(), this.highOfferLeadServiceProvider.get());
    }
}
