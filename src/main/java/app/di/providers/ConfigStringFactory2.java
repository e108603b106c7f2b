/*
 * Produces a String by taking one injected String and passing it through
 * AppModule.formatAndroidAgent, rejecting a null result.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStringFactory2 implements Factory<String> {
  private final AppModule module;

  private final Provider<String> stringProvider;

  public ConfigStringFactory2(AppModule module, Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  public static ConfigStringFactory2 create(AppModule module, Provider<String> stringProvider) {
    return new ConfigStringFactory2(module, stringProvider);
  }

  /**
   * Throws NullPointerException with the given message when formatAndroidAgent returns null; the
   * input string itself is not checked here.
   */
  public static String provideMappedString(AppModule module, String stringProvider) {
    return Preconditions.checkNotNull(module.formatAndroidAgent(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // The source string is fetched on each call, so the module formats it again every time.
    return provideMappedString(module, stringProvider.get());
  }

}
