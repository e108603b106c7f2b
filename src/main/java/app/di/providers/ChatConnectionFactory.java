/*
 * Exposes a DeloreanChatRepository under the ChatDetailsRepository type. The provide method calls
 * ServiceModule.asRagnarokChat with the repository, then returns the repository it was given after
 * a null check.
 */
package app.di.providers;

import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.chat_v2.DeloreanChatRepository;

public final class ChatConnectionFactory implements Factory<ChatDetailsRepository> {
  private final ServiceModule module;

  private final Provider<DeloreanChatRepository> chatServiceProvider;

  public ChatConnectionFactory(ServiceModule module, Provider<DeloreanChatRepository> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  public static ChatConnectionFactory create(ServiceModule module, Provider<DeloreanChatRepository> chatServiceProvider) {
    return new ChatConnectionFactory(module, chatServiceProvider);
  }

  /**
   * What callers get is chatService itself and not anything from asRagnarokChat. So
   * DeloreanChatRepository must be a ChatDetailsRepository, and a null from chatServiceProvider
   * fails here with NullPointerException.
   */
  public static ChatDetailsRepository provideChatConnection(ServiceModule instance,
      DeloreanChatRepository chatService) {
    instance.asRagnarokChat(chatService);
    return Preconditions
            .checkNotNull(
                    chatService,
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatDetailsRepository get() {
    return provideChatConnection(module, chatServiceProvider.get());
  }
}
