/*
 * Supplies PricePredictionUseCase. get() asks the provider for a PricePredictionInteractor each
 * time and passes it to the module's providePricePredictionUseCase, turning a null result into a
 * NullPointerException.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionUseCase;

/**
 * Dagger factory for UseCaseModule.providePricePredictionUseCase: a PricePredictionUseCase from the PricePredictionInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvidePricePredictionUseCaseFactory implements Factory<PricePredictionUseCase> {
  private final UseCaseModule module;

  /**
   * Consulted only from get(), once per call, so the factory never holds the interactor.
   */
  private final Provider<PricePredictionInteractor> pricePredictionRepositoryProvider;

  public UseCaseModule_ProvidePricePredictionUseCaseFactory(UseCaseModule module, Provider<PricePredictionInteractor> pricePredictionRepositoryProvider) {
    this.module = module;
    this.pricePredictionRepositoryProvider = pricePredictionRepositoryProvider;
  }

  @Override
  public PricePredictionUseCase get() {
    return providePricePredictionUseCase(module, pricePredictionRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePricePredictionUseCaseFactory create(UseCaseModule module, Provider<PricePredictionInteractor> pricePredictionRepositoryProvider) {
    return new UseCaseModule_ProvidePricePredictionUseCaseFactory(module, pricePredictionRepositoryProvider);
  }

  public static PricePredictionUseCase providePricePredictionUseCase(UseCaseModule instance, PricePredictionInteractor pricePredictionRepository) {
    // Callers already holding an interactor can use this directly and still get the same null
    // check.
    return Preconditions.checkNotNull(instance.providePricePredictionUseCase(pricePredictionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
