/*
 * Supplies a DeleteAdBasedConversation by passing the current ConversationManipulationService to
 * ConversationModule.provideDeleteAdBasedConversation. get resolves the service provider on each
 * call, and the static helper does the module call plus a null check for callers that already hold
 * a service.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.DeleteAdBasedConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;

public final class DeleteAdBasedConversationFactory implements dagger.internal.Factory<DeleteAdBasedConversation> {
    private final ConversationModule module;
    private final javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider;

    public DeleteAdBasedConversationFactory(ConversationModule module, javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider) {
        this.module = module;
        this.conversationManipulationServiceProvider = conversationManipulationServiceProvider;
    }

    public static DeleteAdBasedConversationFactory create(ConversationModule module, javax.inject.Provider<ConversationManipulationService> conversationManipulationServiceProvider) {
        return new DeleteAdBasedConversationFactory(module, conversationManipulationServiceProvider);
    }

    public static DeleteAdBasedConversation provideDeleteAdBasedConversation(ConversationModule module, ConversationManipulationService ConversationManipulationService) {
        DeleteAdBasedConversation deleteAdBasedConversation = module.provideDeleteAdBasedConversation(ConversationManipulationService);
        // Throws a NullPointerException with this message if the module returns null, so no null
        // use case leaks into the graph.
        dagger.internal.Preconditions.checkNotNull(deleteAdBasedConversation, "Cannot return null from a non-@Nullable @Provides method");
        return deleteAdBasedConversation;
    }

    @Override
    public DeleteAdBasedConversation get() {
        // The service is looked up once per call; if that provider is unscoped, each
        // DeleteAdBasedConversation gets its own service.
        return provideDeleteAdBasedConversation(module, conversationManipulationServiceProvider.get());
    }
}
