/*
 * Supplies a DeleteConversation the same way as the ad-based variant: each get fetches a
 * ConversationManipulationService from its provider, the module wraps it, and a null result is
 * rejected with a NullPointerException.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.inbox.interactor.DeleteConversation;

public final class DeleteConversationFactory implements dagger.internal.Factory<DeleteConversation> {
    private final ConversationModule module;
    private final javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider;

    public DeleteConversationFactory(ConversationModule module, javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider) {
        this.module = module;
        this.conversationManipulationServiceProvider = conversationManipulationServiceProvider;
    }

    public static DeleteConversationFactory create(ConversationModule module, javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider) {
        return new DeleteConversationFactory(module, conversationManipulationServiceProvider);
    }

    /**
     * Usable without a factory instance when the caller already has the service; this method adds
     * nothing beyond the module call and the null check.
     */
    public static DeleteConversation provideDeleteConversation(ConversationModule module, ConversationManipulationService ConversationManipulationService) {
        DeleteConversation deleteConversation = module.provideDeleteConversation(ConversationManipulationService);
        dagger.internal.Preconditions.checkNotNull(deleteConversation, "Cannot return null from a non-@Nullable @Provides method");
        return deleteConversation;
    }

    @Override
    public DeleteConversation get() {
        // The service provider is read at call time, not when the factory is constructed.
        return provideDeleteConversation(module, conversationManipulationServiceProvider.get());
    }
}
