/*
 * Provides FetchConfigUseCase. get() obtains a SellInstantlyFeatureConfigInteractor from the
 * provider and lets the module's provideFetchConfigUseCase wrap it, throwing if the module yields
 * null.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor;
import olx.com.autosposting.domain.feature.config.FetchConfigUseCase;

/**
 * Dagger factory for UseCaseModule.provideFetchConfigUseCase: a FetchConfigUseCase from the SellInstantlyFeatureConfigInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideFetchConfigUseCaseFactory implements Factory<FetchConfigUseCase> {
  private final UseCaseModule module;

  private final Provider<SellInstantlyFeatureConfigInteractor> sellInstantlyFeatureConfigRepositoryProvider;

  /**
   * Stores module and provider without checking them, so a null in either only fails once get()
   * runs.
   */
  public UseCaseModule_ProvideFetchConfigUseCaseFactory(UseCaseModule module, Provider<SellInstantlyFeatureConfigInteractor> sellInstantlyFeatureConfigRepositoryProvider) {
    this.module = module;
    this.sellInstantlyFeatureConfigRepositoryProvider = sellInstantlyFeatureConfigRepositoryProvider;
  }

  @Override
  public FetchConfigUseCase get() {
    // Each call goes back to the provider and the module; nothing here memoises the use case.
    return provideFetchConfigUseCase(module, sellInstantlyFeatureConfigRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchConfigUseCaseFactory create(UseCaseModule module, Provider<SellInstantlyFeatureConfigInteractor> sellInstantlyFeatureConfigRepositoryProvider) {
    return new UseCaseModule_ProvideFetchConfigUseCaseFactory(module, sellInstantlyFeatureConfigRepositoryProvider);
  }

  public static FetchConfigUseCase provideFetchConfigUseCase(UseCaseModule instance, SellInstantlyFeatureConfigInteractor sellInstantlyFeatureConfigRepository) {
    // Static variant for callers that already hold the interactor; checkNotNull returns its
    // argument when it is non-null and throws a NullPointerException with the given text
    // otherwise.
    return Preconditions.checkNotNull(instance.provideFetchConfigUseCase(sellInstantlyFeatureConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
