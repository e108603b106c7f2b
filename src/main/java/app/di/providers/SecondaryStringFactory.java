/*
 * Supplies the String from AppModule.getClientId, calling the module on every get and throwing
 * NullPointerException with the given message if the id is null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryStringFactory implements Factory<String> {
  private final AppModule module;

  public SecondaryStringFactory(AppModule module) {
    this.module = module;
  }

  public static SecondaryStringFactory create(AppModule module) {
    return new SecondaryStringFactory(module);
  }

  /**
   * Only a null is rejected; the string's content is not checked here.
   */
  public static String provideSecondaryString(AppModule module) {
    return Preconditions.checkNotNull(module.getClientId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideSecondaryString(module);
  }

}
