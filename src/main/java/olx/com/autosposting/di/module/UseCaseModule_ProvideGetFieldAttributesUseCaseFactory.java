/*
 * Builds GetFieldAttributesUseCase from a ValuationAttributeFieldsInteractor. Every get() requests
 * the interactor from the provider, passes it to the module's provideGetFieldAttributesUseCase and
 * accepts only a non-null result.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;
import olx.com.autosposting.domain.usecase.valuation.GetFieldAttributesUseCase;

/**
 * Dagger factory for UseCaseModule.provideGetFieldAttributesUseCase: a GetFieldAttributesUseCase from the ValuationAttributeFieldsInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideGetFieldAttributesUseCaseFactory implements Factory<GetFieldAttributesUseCase> {
  private final UseCaseModule module;

  /**
   * Held as a provider rather than as the interactor itself, so the interactor is looked up lazily
   * at get() time and anew for each use case built.
   */
  private final Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsRepositoryProvider;

  public UseCaseModule_ProvideGetFieldAttributesUseCaseFactory(UseCaseModule module, Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsRepositoryProvider) {
    this.module = module;
    this.valuationAttributeFieldsRepositoryProvider = valuationAttributeFieldsRepositoryProvider;
  }

  @Override
  public GetFieldAttributesUseCase get() {
    // The provider runs before the module method; if it throws, get() fails without the module
    // being called.
    return provideGetFieldAttributesUseCase(module, valuationAttributeFieldsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFieldAttributesUseCaseFactory create(UseCaseModule module, Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsRepositoryProvider) {
    return new UseCaseModule_ProvideGetFieldAttributesUseCaseFactory(module, valuationAttributeFieldsRepositoryProvider);
  }

  public static GetFieldAttributesUseCase provideGetFieldAttributesUseCase(UseCaseModule instance, ValuationAttributeFieldsInteractor valuationAttributeFieldsRepository) {
    // Usable without constructing the factory; a null from the module is rejected here with a
    // NullPointerException and the fixed message.
    return Preconditions.checkNotNull(instance.provideGetFieldAttributesUseCase(valuationAttributeFieldsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
