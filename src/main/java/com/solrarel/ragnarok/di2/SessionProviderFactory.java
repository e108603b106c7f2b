package com.solrarel.ragnarok.di2;

import com.solrarel.ragnarok.chat.ReplyFlowTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReplyFlowTracker that the component returns from getTrackingSettings. No instance
 * is kept here, so every get() asks the component again.
 */
public final class SessionProviderFactory implements Factory<ReplyFlowTracker> {
  private final AppComponent module;

  public SessionProviderFactory(AppComponent module) {
    this.module = module;
  }

  public static SessionProviderFactory create(AppComponent module) {
    return new SessionProviderFactory(module);
  }

  public static ReplyFlowTracker provideReplyFlowTracker(AppComponent instance) {
    // A null from getTrackingSettings throws here rather than reaching an injection site.
    return Preconditions.checkNotNull(instance.getTrackingSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReplyFlowTracker get() {
    return provideReplyFlowTracker(module);
  }
}
