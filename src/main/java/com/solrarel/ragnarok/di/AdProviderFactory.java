/*
 * Supplies FeatureExperiments by asking ChatModule's getFeatureToggleService on every get call,
 * with no inputs and no caching.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.experiments.FeatureExperiments;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdProviderFactory implements Factory<FeatureExperiments> {
  private final ChatModule module;

  public AdProviderFactory(ChatModule module) {
    this.module = module;
  }

  public static AdProviderFactory create(ChatModule module) {
    return new AdProviderFactory(module);
  }

  public static FeatureExperiments provideFeatureExperiments(ChatModule instance) {
    // A null from the module is not passed on: it fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getFeatureToggleService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureExperiments get() {
    return provideFeatureExperiments(module);
  }
}
