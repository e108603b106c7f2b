/*
 * Supplies the ITracingService that ApplicationModule returns from getTracingService, asking the
 * module on every get() and caching nothing.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.tracking.repository.ITracingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracingServiceFactory implements Factory<ITracingService> {
  private final ApplicationModule module;

  public TracingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ITracingService get() {
    return provideTracingService(this.module);
  }

  public static TracingServiceFactory create(ApplicationModule module) {
    return new TracingServiceFactory(module);
  }

  public static ITracingService provideTracingService(ApplicationModule module) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(module.getTracingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
