/*
 * Builds a ValuationAttributeDataUseCase from a ValuationAttributeValueInteractor for Dagger.
 * get() obtains the interactor through the provider and calls provideValuationUseCase. That method
 * delegates to UseCaseModule.provideValuationAttributeDataUseCase and returns the result after
 * checkNotNull rejects null with NullPointerException.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor;
import olx.com.autosposting.domain.usecase.valuation.ValuationAttributeDataUseCase;

public final class ValuationUseCaseFactory implements Factory<ValuationAttributeDataUseCase> {

    private final UseCaseModule module;
    /**
     * Looked up once per get(). The factory stores no interactor, so sharing depends on the
     * provider's scope.
     */
    private final Provider<ValuationAttributeValueInteractor> provider;

    public ValuationUseCaseFactory(UseCaseModule useCaseModule, Provider<ValuationAttributeValueInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public ValuationAttributeDataUseCase get() {
        return provideValuationUseCase(this.module, this.provider.get());
    }

    public static ValuationUseCaseFactory create(UseCaseModule useCaseModule, Provider<ValuationAttributeValueInteractor> provider) {
        return new ValuationUseCaseFactory(useCaseModule, provider);
    }

    /**
     * Static path for callers that already hold the interactor and need no factory instance.
     */
    public static ValuationAttributeDataUseCase provideValuationUseCase(UseCaseModule useCaseModule, ValuationAttributeValueInteractor valuationAttributeValueInteractor) {
        ValuationAttributeDataUseCase provideValuationAttributeValueUseCase = useCaseModule.provideValuationAttributeDataUseCase(valuationAttributeValueInteractor);
        Preconditions.checkNotNull(provideValuationAttributeValueUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideValuationAttributeValueUseCase;
    }
}
