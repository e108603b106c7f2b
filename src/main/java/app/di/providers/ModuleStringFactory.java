/*
 * Supplies the String from ApplicationModule.getProviderAuthority, calling the module on each get
 * and throwing NullPointerException with the given message when it returns null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleStringFactory implements Factory<String> {
  private final ApplicationModule module;

  public ModuleStringFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ModuleStringFactory create(ApplicationModule module) {
    return new ModuleStringFactory(module);
  }

  /**
   * A null authority never reaches an injection site; it fails here instead.
   */
  public static String provideModuleString(ApplicationModule module) {
    return Preconditions.checkNotNull(module.getProviderAuthority(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideModuleString(module);
  }

}
