/*
 * Supplies SafetyTipsStore by sending the SafetyTipsRepository it receives to ChatModule2's
 * provideCssService and returning the repository itself. get fetches a repository from the
 * provider and delegates to the static method, which callers may also use directly.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.services.SafetyTipsRepository;
import com.solrarel.ragnarok.core.services.SafetyTipsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatServiceProviderFactory implements Factory<SafetyTipsStore> {
  private final ChatModule2 module;

  /**
   * Read on every get call; no repository is kept between calls.
   */
  private final Provider<SafetyTipsRepository> safetyTipsRepositoryProvider;

  public ChatServiceProviderFactory(ChatModule2 module,
      Provider<SafetyTipsRepository> safetyTipsRepositoryProvider) {
    this.module = module;
    this.safetyTipsRepositoryProvider = safetyTipsRepositoryProvider;
  }

  public static ChatServiceProviderFactory create(ChatModule2 module,
      Provider<SafetyTipsRepository> safetyTipsRepositoryProvider) {
    return new ChatServiceProviderFactory(module, safetyTipsRepositoryProvider);
  }

  public static SafetyTipsStore provideSafetyTipsStore(ChatModule2 instance,
      SafetyTipsRepository safetyTipsRepository) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideCssService(safetyTipsRepository);
    // A null repository ends here in a NullPointerException with this message, after
    // provideCssService has run.
    return Preconditions.checkNotNull(safetyTipsRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SafetyTipsStore get() {
    return provideSafetyTipsStore(module, safetyTipsRepositoryProvider.get());
  }
}
