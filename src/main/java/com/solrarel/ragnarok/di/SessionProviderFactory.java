/*
 * Supplies ReplyFlowTracker by calling ChatModule's getTrackingSettings, which takes no inputs, on
 * every get call.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.ReplyFlowTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<ReplyFlowTracker> {
  /**
   * The sole dependency and the source of every returned tracker.
   */
  private final ChatModule module;

  public SessionProviderFactory(ChatModule module) {
    this.module = module;
  }

  public static SessionProviderFactory create(ChatModule module) {
    return new SessionProviderFactory(module);
  }

  public static ReplyFlowTracker provideReplyFlowTracker(ChatModule instance) {
    // No caching here; a null from the module fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getTrackingSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReplyFlowTracker get() {
    return provideReplyFlowTracker(module);
  }
}
