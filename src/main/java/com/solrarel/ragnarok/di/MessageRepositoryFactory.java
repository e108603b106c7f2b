/*
 * Binds MessageRepository to a MessageDbRepository: get obtains the instance from its provider,
 * lets ChatModule.provideMessageRepository see it, and returns that same object under the
 * MessageRepository type.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.MessageDbRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

public final class MessageRepositoryFactory implements dagger.internal.Factory<MessageRepository> {
    private final ChatModule module;
    private final javax.inject.Provider<MessageDbRepository> messageDbRepositoryProvider;

    public MessageRepositoryFactory(ChatModule module, javax.inject.Provider<MessageDbRepository> messageDbRepositoryProvider) {
        this.module = module;
        this.messageDbRepositoryProvider = messageDbRepositoryProvider;
    }

    public static MessageRepositoryFactory create(ChatModule module, javax.inject.Provider<MessageDbRepository> messageDbRepositoryProvider) {
        return new MessageRepositoryFactory(module, messageDbRepositoryProvider);
    }

    public static MessageRepository provideMessageRepository(ChatModule module, MessageDbRepository messageDbRepository) {
        // Only the side effect of this call counts, because its result is dropped. The returned
        // repository is the argument itself, so the null check guards the provider's output rather
        // than the module's.
        module.provideMessageRepository(messageDbRepository);
        dagger.internal.Preconditions.checkNotNull(messageDbRepository, "Cannot return null from a non-@Nullable @Provides method");
        return messageDbRepository;
    }

    @Override
    public MessageRepository get() {
        return provideMessageRepository(module, messageDbRepositoryProvider.get());
    }
}
