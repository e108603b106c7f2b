/*
 * Supplies AppConfig from ApplicationModule.provideHelper, which builds a new AppLocaleProvider on
 * each call, so every get() here yields a distinct object after a null check.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.AppConfig;

import dagger.internal.Factory;

public final class ProvideHelperFactory implements Factory<AppConfig> {
  private final ApplicationModule module;

  public ProvideHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideHelper(module);
  }

  public static ProvideHelperFactory create(ApplicationModule module) {
    return new ProvideHelperFactory(module);
  }

  public static AppConfig provideHelper(ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return checkNotNull(instance.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
