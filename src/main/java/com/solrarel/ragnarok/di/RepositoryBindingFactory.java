/*
 * Exposes the OfflineMessageHandler supplied by an injected Provider as the MessageTypeHandler
 * binding. ChatModule.providePushListener is called with the handler and its result is dropped;
 * the same handler is then null-checked and returned cast to MessageTypeHandler.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.OfflineMessageHandler;
import com.solrarel.ragnarok.chat.MessageTypeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingFactory implements Factory<MessageTypeHandler> {
    private final ChatModule module;
    /**
     * Supplies the OfflineMessageHandler that becomes the binding.
     */
    private final Provider<OfflineMessageHandler> repositoryProvider;

    public RepositoryBindingFactory(ChatModule chatModule, Provider<OfflineMessageHandler> repositoryProvider) {
        this.module = chatModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryBindingFactory create(ChatModule chatModule, Provider<OfflineMessageHandler> repositoryProvider) {
        return new RepositoryBindingFactory(chatModule, repositoryProvider);
    }

    public static MessageTypeHandler provideRepository(ChatModule chatModule, OfflineMessageHandler offlineMessageHandler) {
        chatModule.providePushListener(offlineMessageHandler);
        Preconditions.checkNotNull(offlineMessageHandler, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if OfflineMessageHandler does not implement
        // MessageTypeHandler.
        return (MessageTypeHandler) offlineMessageHandler;
    }

    @Override
    public MessageTypeHandler get() {
        // The provider is read on each get().
        return provideRepository(module, this.repositoryProvider.get());
    }
}
