/*
 * Supplies a ReplyRestrictionChecker by taking a ReplyRestrictionCheckerImpl from the injected
 * provider and passing it through ChatModule.provideCssDataSource. It then returns that same
 * implementation object once it passes a null check. The static create and provideAnalyticsTracker
 * methods let callers build the factory, or run the provision step, without holding an instance.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.chat.ReplyRestrictionCheckerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<ReplyRestrictionChecker> {
  private final ChatModule module;
  private final Provider<ReplyRestrictionCheckerImpl> trackerImplProvider;

  public AnalyticsTrackerFactory(ChatModule module,
      Provider<ReplyRestrictionCheckerImpl> trackerImplProvider) {
    this.module = module;
    this.trackerImplProvider = trackerImplProvider;
  }

  public static AnalyticsTrackerFactory create(ChatModule module,
      Provider<ReplyRestrictionCheckerImpl> trackerImplProvider) {
    return new AnalyticsTrackerFactory(module, trackerImplProvider);
  }

  public static ReplyRestrictionChecker provideAnalyticsTracker(ChatModule instance,
      ReplyRestrictionCheckerImpl impl) {
    // The module call's result is not used; the implementation itself is returned.
    instance.provideCssDataSource(impl);
    // A null impl throws NullPointerException only here, after provideCssDataSource has already
    // received it.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReplyRestrictionChecker get() {
    // trackerImplProvider is asked on every call, so any sharing of one implementation comes from
    // that provider, not from this class.
    return provideAnalyticsTracker(module, trackerImplProvider.get());
  }
}
