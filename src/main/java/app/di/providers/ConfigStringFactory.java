package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String taken from AppComponent.getBrandName(). The type alone does not separate it
 * from ApplicationStringFactory's String.
 */
public final class ConfigStringFactory implements Factory<String> {
  private final AppComponent component;

  public ConfigStringFactory(AppComponent component) {
    this.component = component;
  }

  public static ConfigStringFactory create(AppComponent component) {
    return new ConfigStringFactory(component);
  }

  public static String provideConfigString(AppComponent instance) {
    // A null brand name throws a NullPointerException here.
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
