/*
 * Supplies the Android Context by asking ApplicationModule for the application context and
 * throwing NullPointerException if it is null; no other dependencies are involved.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProvideContextFactory create(ApplicationModule module) {
    return new ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // Every get() calls through to the module, so the context is read anew each time.
    return checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
