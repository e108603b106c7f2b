/*
 * Exposes the ConversationDbRepository supplied by an injected Provider as the
 * ConversationRepository binding. ChatModule.provideConversationRepository is called with it, but
 * the returned object is that same instance, null-checked and cast to the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.ConversationDbRepository;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationRepositoryFactory implements Factory<ConversationRepository> {
    private final Provider<ConversationDbRepository> conversationDbProvider;
    private final ChatModule module;

    public ConversationRepositoryFactory(ChatModule chatModule, Provider<ConversationDbRepository> conversationDbProvider) {
        this.module = chatModule;
        this.conversationDbProvider = conversationDbProvider;
    }

    public static ConversationRepositoryFactory create(ChatModule chatModule, Provider<ConversationDbRepository> conversationDbProvider) {
        return new ConversationRepositoryFactory(chatModule, conversationDbProvider);
    }

    public static ConversationRepository provideConversationRepository(ChatModule chatModule, ConversationDbRepository conversationDbRepository) {
        // The module's return value is discarded; only the argument is checked and returned.
        chatModule.provideConversationRepository(conversationDbRepository);
        Preconditions.checkNotNull(conversationDbRepository, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException at runtime if the supplied object does not implement
        // ConversationRepository.
        return (ConversationRepository) conversationDbRepository;
    }

    @Override
    public ConversationRepository get() {
        return provideConversationRepository(module, this.conversationDbProvider.get());
    }
}
