/*
 * Supplies GetHighOfferLeadService by calling ConversationModule.provideHighOfferLeadService,
 * which takes no arguments, and null-checking the result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferLeadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighOfferLeadServiceFactory implements Factory<GetHighOfferLeadService> {
    private final ConversationModule module;

    public HighOfferLeadServiceFactory(ConversationModule conversationModule) {
        this.module = conversationModule;
    }

    public static HighOfferLeadServiceFactory create(ConversationModule conversationModule) {
        return new HighOfferLeadServiceFactory(conversationModule);
    }

    public static GetHighOfferLeadService provideHighOfferLeadService(ConversationModule conversationModule) {
        GetHighOfferLeadService provideHighOfferLeadService = conversationModule.provideHighOfferLeadService();
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        Preconditions.checkNotNull(provideHighOfferLeadService, "Cannot return null from a non-@Nullable @Provides method");
        return provideHighOfferLeadService;
    }

    @Override
    public GetHighOfferLeadService get() {
        // Each get() calls the module again, so whether callers share one service depends on the
        // module and on any scope applied around this factory.
        return provideHighOfferLeadService(module);
    }
}
