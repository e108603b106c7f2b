/*
 * Supplies a ChatNotificationProvider as the NotificationImageInfo binding.
 * provideNotificationImageInfo first calls ApplicationModule.bindChatRepositoryFromChat with that
 * object. It then returns the same object after a null check, so the caller receives exactly what
 * chatClientProvider produced.
 */
package app.di.providers;

import com.solrarel.ragnarok.chat.NotificationImageInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.chat_v2.ChatNotificationProvider;

public final class ChatHandlerFactory implements Factory<NotificationImageInfo> {
    private final ApplicationModule component;

    private final Provider<ChatNotificationProvider> chatClientProvider;

    public ChatHandlerFactory(ApplicationModule component, Provider<ChatNotificationProvider> chatClientProvider) {
        this.component = component;
        this.chatClientProvider = chatClientProvider;
    }

    public static ChatHandlerFactory create(ApplicationModule component, Provider<ChatNotificationProvider> chatClientProvider) {
        return new ChatHandlerFactory(component, chatClientProvider);
    }

    /**
     * The returned value is chatClient itself, so ChatNotificationProvider must be a
     * NotificationImageInfo. A null chatClient raises NullPointerException, but only after
     * bindChatRepositoryFromChat has already been called with it.
     */
    public static NotificationImageInfo provideNotificationImageInfo(ApplicationModule instance, ChatNotificationProvider chatClient) {
        instance.bindChatRepositoryFromChat(chatClient);
        return Preconditions
                .checkNotNull(
                        chatClient,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationImageInfo get() {
        return provideNotificationImageInfo(component, chatClientProvider.get());
    }
}
