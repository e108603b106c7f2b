/*
 * Supplies the String returned by AppModule.getDeviceName, asking the module again on each get and
 * throwing NullPointerException if it returns null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultStringFactory implements Factory<String> {
  private final AppModule module;

  public DefaultStringFactory(AppModule module) {
    this.module = module;
  }

  public static DefaultStringFactory create(AppModule module) {
    return new DefaultStringFactory(module);
  }

  /**
   * No other dependency is involved, so the value depends only on the module instance.
   */
  public static String provideDefaultString(AppModule module) {
    return Preconditions.checkNotNull(module.getDeviceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideDefaultString(module);
  }

}
