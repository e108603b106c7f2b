/*
 * Turns a DeloreanChatNavigator from its provider into the ChatNavigator binding by passing it
 * through ApplicationModule.bindChatSyncRepository. get() fetches the navigator and delegates to
 * the static provideChatRepository, which rejects a null result from the module with a
 * NullPointerException.
 */
package app.di.providers;

import com.solrarel.ragnarok.chat.ChatNavigator;
import olx.com.delorean.chat_v2.DeloreanChatNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the DeloreanChatNavigator from the provider as ChatNavigator. The same object is returned,
 * so it lives as long as the impl provider's instance does.
 */
public final class ChatRepositoryFactory implements Factory<ChatNavigator> {
    private final ApplicationModule module;

    private final Provider<DeloreanChatNavigator> chatServiceProvider;

    public ChatRepositoryFactory(ApplicationModule module,
            Provider<DeloreanChatNavigator> chatServiceProvider) {
        this.module = module;
        this.chatServiceProvider = chatServiceProvider;
    }

    public static ChatRepositoryFactory create(ApplicationModule module,
            Provider<DeloreanChatNavigator> chatServiceProvider) {
        return new ChatRepositoryFactory(module, chatServiceProvider);
    }

    public static ChatNavigator provideChatRepository(ApplicationModule instance,
            DeloreanChatNavigator chatService) {
        // Callers get whatever bindChatSyncRepository returns; the non-null check applies to that
        // return value, not to the chatService argument.
        return Preconditions.checkNotNull(instance.bindChatSyncRepository(chatService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ChatNavigator get() {
        return provideChatRepository(module, chatServiceProvider.get());
    }

}
