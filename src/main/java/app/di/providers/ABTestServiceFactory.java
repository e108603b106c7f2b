/*
 * Supplies the A/B test service by asking ApplicationModule for it on every get() call; this class
 * caches nothing.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.service.ABTestService;

public final class ABTestServiceFactory implements Factory<ABTestService> {
  private final ApplicationModule module;

  public ABTestServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ABTestService get() {
    return provideABTestService(this.module);
  }

  public static ABTestServiceFactory create(ApplicationModule module) {
    return new ABTestServiceFactory(module);
  }

  public static ABTestService provideABTestService(ApplicationModule module) {
    // If getABTestService returns null, checkNotNull throws NullPointerException with this
    // message, so injection fails here instead of passing null on.
    return Preconditions.checkNotNull(module.getABTestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
