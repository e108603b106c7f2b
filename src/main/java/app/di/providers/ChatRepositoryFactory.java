package app.di.providers;

import com.solrarel.ragnarok.chat.ChatNavigator;
import olx.com.delorean.chat_v2.ChatNavigatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the ChatNavigatorImpl from the provider as ChatNavigator. The same object is returned,
 * so it lives as long as the impl provider's instance does.
 */
public final class ChatRepositoryFactory implements Factory<ChatNavigator> {
    private final ApplicationModule module;

    private final Provider<ChatNavigatorImpl> chatServiceProvider;

    public ChatRepositoryFactory(ApplicationModule module,
            Provider<ChatNavigatorImpl> chatServiceProvider) {
        this.module = module;
        this.chatServiceProvider = chatServiceProvider;
    }

    public static ChatRepositoryFactory create(ApplicationModule module,
            Provider<ChatNavigatorImpl> chatServiceProvider) {
        return new ChatRepositoryFactory(module, chatServiceProvider);
    }

    /**
     * bindChatRepositoryFromChat sees the argument before the null check, so a null navigator
     * reaches the module before failing.
     */
    public static ChatNavigator provideChatRepository(ApplicationModule instance,
            ChatNavigatorImpl chatService) {
        // The module call is kept; the given instance itself is what gets provided.
        instance.bindChatRepositoryFromChat(chatService);
        Preconditions.checkNotNull(chatService, "Cannot return null from a non-@Nullable @Provides method");
        return chatService;
    }

    @Override 
    public ChatNavigator get() {
        return provideChatRepository(module, chatServiceProvider.get());
    }

}
