/*
 * Produces a CarAttributeSelectionUseCase on each get() call. The provider supplies a
 * PelroNixDraftInteractor, the module's provideValuationDraftUseCase builds the use case, and a
 * null from the module throws.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

/**
 * Dagger factory for UseCaseModule.provideValuationDraftUseCase: a CarAttributeSelectionUseCase from the PelroNixDraftInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideValuationDraftUseCaseFactory implements Factory<CarAttributeSelectionUseCase> {
  private final UseCaseModule module;

  /**
   * Asked on each get() rather than at construction, so every use case built gets the interactor
   * the provider returns at that time.
   */
  private final Provider<PelroNixDraftInteractor> pelroNixDraftRepositoryProvider;

  public UseCaseModule_ProvideValuationDraftUseCaseFactory(UseCaseModule module, Provider<PelroNixDraftInteractor> pelroNixDraftRepositoryProvider) {
    this.module = module;
    this.pelroNixDraftRepositoryProvider = pelroNixDraftRepositoryProvider;
  }

  @Override
  public CarAttributeSelectionUseCase get() {
    return provideValuationDraftUseCase(module, pelroNixDraftRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideValuationDraftUseCaseFactory create(UseCaseModule module, Provider<PelroNixDraftInteractor> pelroNixDraftRepositoryProvider) {
    return new UseCaseModule_ProvideValuationDraftUseCaseFactory(module, pelroNixDraftRepositoryProvider);
  }

  public static CarAttributeSelectionUseCase provideValuationDraftUseCase(UseCaseModule instance, PelroNixDraftInteractor pelroNixDraftRepository) {
    // Static path with the same rule as get(): a non-null module result is returned unchanged, and
    // a null one throws with the quoted message.
    return Preconditions.checkNotNull(instance.provideValuationDraftUseCase(pelroNixDraftRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
