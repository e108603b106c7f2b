/*
 * Supplies an ObserveNewMessage use case by giving a GetConversationService to
 * ConversationModule.provideObserveNewMessage. get resolves the service afresh from its provider
 * on each call, and a null result from the module is rejected.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.ObserveNewMessage;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

public final class ObserveNewMessageFactory implements dagger.internal.Factory<ObserveNewMessage> {
    private final ConversationModule module;
    private final javax.inject.Provider<GetConversationService> getConversationServiceProvider;

    public ObserveNewMessageFactory(ConversationModule module, javax.inject.Provider<GetConversationService> getConversationServiceProvider) {
        this.module = module;
        this.getConversationServiceProvider = getConversationServiceProvider;
    }

    public static ObserveNewMessageFactory create(ConversationModule module, javax.inject.Provider<GetConversationService> getConversationServiceProvider) {
        return new ObserveNewMessageFactory(module, getConversationServiceProvider);
    }

    /**
     * Static, so code that already holds a GetConversationService can build the use case without
     * creating this factory; the null check still applies.
     */
    public static ObserveNewMessage provideObserveNewMessage(ConversationModule module, GetConversationService GetConversationService) {
        ObserveNewMessage observeNewMessage = module.provideObserveNewMessage(GetConversationService);
        dagger.internal.Preconditions.checkNotNull(observeNewMessage, "Cannot return null from a non-@Nullable @Provides method");
        return observeNewMessage;
    }

    @Override
    public ObserveNewMessage get() {
        // Nothing is cached here: every call yields whatever the module returns for the service
        // just resolved.
        return provideObserveNewMessage(module, getConversationServiceProvider.get());
    }
}
