/*
 * Exposes a TooltipDisplayRepositoryImpl as the TooltipDisplayRepository. Each get() fetches the
 * implementation from its provider, calls ApplicationModule.bindTooltipDisplayRepository with it
 * and returns that instance.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.tooltip.TooltipDisplayRepositoryImpl;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;

public final class TooltipDisplayRepositoryFactory implements Factory<TooltipDisplayRepository> {
  private final ApplicationModule module;
  private final Provider<TooltipDisplayRepositoryImpl> tooltipRepositoryImpl;

  public TooltipDisplayRepositoryFactory(ApplicationModule module, Provider<TooltipDisplayRepositoryImpl> tooltipRepositoryImpl) {
    this.module = module;
    this.tooltipRepositoryImpl = tooltipRepositoryImpl;
  }

  @Override
  public TooltipDisplayRepository get() {
    return provideTooltipDisplayRepository(this.module, this.tooltipRepositoryImpl.get());
  }

  public static TooltipDisplayRepositoryFactory create(ApplicationModule module, Provider<TooltipDisplayRepositoryImpl> tooltipRepositoryImpl) {
    return new TooltipDisplayRepositoryFactory(module, tooltipRepositoryImpl);
  }

  public static TooltipDisplayRepository provideTooltipDisplayRepository(ApplicationModule module, TooltipDisplayRepositoryImpl tooltipRepositoryImpl) {
    // The module call's return value is dropped; only the argument is handed out.
    module.bindTooltipDisplayRepository(tooltipRepositoryImpl);
    // A null implementation from the provider throws NullPointerException with this message, after
    // the bind call.
    return Preconditions.checkNotNull(tooltipRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
