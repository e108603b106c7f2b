/*
 * Supplies TrackingUtil by passing the TrackingUtilImpl it receives through ChatModule's
 * provideTrackingUtil and returning that impl. create stores the module and provider, and get
 * joins them on each call.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.audio.TrackingUtilImpl;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingUtilFactory implements Factory<TrackingUtil> {
  private final ChatModule module;

  /**
   * Asked on each get call; the factory holds no impl of its own.
   */
  private final Provider<TrackingUtilImpl> trackingUtilImplProvider;

  public TrackingUtilFactory(ChatModule module,
      Provider<TrackingUtilImpl> trackingUtilImplProvider) {
    this.module = module;
    this.trackingUtilImplProvider = trackingUtilImplProvider;
  }

  public static TrackingUtilFactory create(ChatModule module,
      Provider<TrackingUtilImpl> trackingUtilImplProvider) {
    return new TrackingUtilFactory(module, trackingUtilImplProvider);
  }

  public static TrackingUtil provideTrackingUtil(ChatModule instance,
      TrackingUtilImpl trackingUtilImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideTrackingUtil(trackingUtilImpl);
    // Reached after the module call; a null impl throws a NullPointerException with this message.
    return Preconditions.checkNotNull(trackingUtilImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingUtil get() {
    return provideTrackingUtil(module, trackingUtilImplProvider.get());
  }
}
