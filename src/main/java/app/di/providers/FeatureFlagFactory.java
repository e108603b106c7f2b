/*
 * Exposes the boolean from ApplicationModule.isOnStaging2 as an injectable Boolean, read again on
 * each get().
 */
package app.di.providers;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
  private final ApplicationModule module;
  
  public FeatureFlagFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here. No null check is needed because a boolean
    // cannot be null.
    return provideFeatureFlag(this.module);
  }

  public static FeatureFlagFactory create(ApplicationModule module) {
    return new FeatureFlagFactory(module);
  }

  public static boolean provideFeatureFlag(ApplicationModule module) {
    return module.isOnStaging2();
  }
}
