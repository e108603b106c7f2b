/*
 * Supplies AnalyticsTracker by passing the ChatTracker it receives through ChatModule's
 * provideAnalyticsTracker and returning that tracker itself. get pulls a tracker from the provider
 * on each call.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.providers.ChatTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileProviderFactory implements Factory<AnalyticsTracker> {
  private final ChatModule module;

  /**
   * The returned tracker comes straight from here; no tracker is cached.
   */
  private final Provider<ChatTracker> chatTrackerProvider;

  public ProfileProviderFactory(ChatModule module, Provider<ChatTracker> chatTrackerProvider) {
    this.module = module;
    this.chatTrackerProvider = chatTrackerProvider;
  }

  public static ProfileProviderFactory create(ChatModule module,
      Provider<ChatTracker> chatTrackerProvider) {
    return new ProfileProviderFactory(module, chatTrackerProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(ChatModule instance,
      ChatTracker chatTracker) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideAnalyticsTracker(chatTracker);
    // A null tracker throws a NullPointerException with this message, after the module call has
    // run.
    return Preconditions.checkNotNull(chatTracker, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module, chatTrackerProvider.get());
  }
}
