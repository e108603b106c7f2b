package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import olx.com.delorean.utils.locale.LocaleManager;

/**
 * Supplies LocaleManager from the module's utility lookup. If the locator yields null, checkNotNull
 * throws NullPointerException with the message below.
 */
public final class ProvideUtilityFactory implements Factory<LocaleManager> {
  private final ApplicationModule module;

  public ProvideUtilityFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocaleManager get() {
    return provideUtility(module);
  }

  public static ProvideUtilityFactory create(ApplicationModule module) {
    return new ProvideUtilityFactory(module);
  }

  public static LocaleManager provideUtility(ApplicationModule instance) {
    return checkNotNull(instance.getUtilityRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
