/*
 * Dagger factory for FeatureTogglePreferencesRespository: create wraps a Context provider, and
 * get() pulls a Context from it and builds a fresh repository through newInstance each time.
 */
package olx.com.delorean.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTogglePreferencesRespository_Factory implements Factory<FeatureTogglePreferencesRespository> {
  private final Provider<Context> contextProvider;

  public FeatureTogglePreferencesRespository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FeatureTogglePreferencesRespository_Factory create(Provider<Context> contextProvider) {
    return new FeatureTogglePreferencesRespository_Factory(contextProvider);
  }

  /**
   * Builds the repository straight from a Context, without going through a provider.
   */
  public static FeatureTogglePreferencesRespository newInstance(Context context) {
    return new FeatureTogglePreferencesRespository(context);
  }

  @Override
  public FeatureTogglePreferencesRespository get() {
    return newInstance(contextProvider.get());
  }
}
