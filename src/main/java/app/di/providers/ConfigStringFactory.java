/*
 * Provides a String binding. get() forwards to provideConfigString, which queries the held module
 * each time it is called.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String taken from ApplicationModule.getBrandName(). The type alone does not separate it
 * from ApplicationStringFactory's String.
 */
public final class ConfigStringFactory implements Factory<String> {
  private final ApplicationModule component;

  public ConfigStringFactory(ApplicationModule component) {
    this.component = component;
  }

  public static ConfigStringFactory create(ApplicationModule component) {
    return new ConfigStringFactory(component);
  }

  /**
   * Only null is rejected, with NullPointerException and the message shown. Any non-null String
   * that getBrandName returns is passed through as is.
   */
  public static String provideConfigString(ApplicationModule instance) {
    return Preconditions
        .checkNotNull(
          instance.getBrandName(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideConfigString(component);
  }
}
