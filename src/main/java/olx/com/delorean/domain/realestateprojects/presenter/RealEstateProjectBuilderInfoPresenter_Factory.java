/*
 * Dagger factory for RealEstateProjectBuilderInfoPresenter: it holds a Provider for the
 * builder-info use case, resolves it again on every get() and hands the result to the presenter
 * constructor.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase;

public final class RealEstateProjectBuilderInfoPresenter_Factory implements Factory<RealEstateProjectBuilderInfoPresenter> {
    private final Provider<RealEstateProjectGetBuilderInfoUseCase> builderInfoUseCaseProvider;

    public RealEstateProjectBuilderInfoPresenter_Factory(Provider<RealEstateProjectGetBuilderInfoUseCase> builderInfoUseCaseProvider) {
        this.builderInfoUseCaseProvider = builderInfoUseCaseProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps the provider without resolving
     * it.
     */
    public static RealEstateProjectBuilderInfoPresenter_Factory create(Provider<RealEstateProjectGetBuilderInfoUseCase> builderInfoUseCaseProvider) {
        return new RealEstateProjectBuilderInfoPresenter_Factory(builderInfoUseCaseProvider);
    }

    public static RealEstateProjectBuilderInfoPresenter newInstance(RealEstateProjectGetBuilderInfoUseCase realEstateProjectGetBuilderInfoUseCase) {
        return new RealEstateProjectBuilderInfoPresenter(realEstateProjectGetBuilderInfoUseCase);
    }

    @Override
    public RealEstateProjectBuilderInfoPresenter get() {
        // Each call asks the provider again and builds a new presenter around whatever it returns.
        return newInstance(this.builderInfoUseCaseProvider.get());
    }
}
