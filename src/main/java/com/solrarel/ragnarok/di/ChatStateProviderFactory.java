/*
 * Supplies UserSessionManager by passing the UserSessionManagerImpl it receives to ChatModule's
 * provideUserStatusListener and then returning that impl. Each get call draws a new value from the
 * provider and repeats the module call.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.UserSessionManager;
import com.solrarel.ragnarok.chat.UserSessionManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatStateProviderFactory implements Factory<UserSessionManager> {
  private final ChatModule module;

  /**
   * The only source of the returned manager. Whether repeated get calls see one instance depends
   * entirely on this provider.
   */
  private final Provider<UserSessionManagerImpl> userSessionManagerImplProvider;

  public ChatStateProviderFactory(ChatModule module,
      Provider<UserSessionManagerImpl> userSessionManagerImplProvider) {
    this.module = module;
    this.userSessionManagerImplProvider = userSessionManagerImplProvider;
  }

  public static ChatStateProviderFactory create(ChatModule module,
      Provider<UserSessionManagerImpl> userSessionManagerImplProvider) {
    return new ChatStateProviderFactory(module, userSessionManagerImplProvider);
  }

  public static UserSessionManager provideUserSessionManager(ChatModule instance,
      UserSessionManagerImpl userSessionManagerImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideUserStatusListener(userSessionManagerImpl);
    // A null impl fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(userSessionManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSessionManager get() {
    return provideUserSessionManager(module, userSessionManagerImplProvider.get());
  }
}
