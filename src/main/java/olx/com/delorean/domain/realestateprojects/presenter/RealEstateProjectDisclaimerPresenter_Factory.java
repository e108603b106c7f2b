/*
 * Supplies RealEstateProjectDisclaimerPresenter to Dagger: it keeps a Provider for the
 * disclaimer-info use case and, on every get(), resolves it and constructs the presenter through
 * newInstance.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase;

public final class RealEstateProjectDisclaimerPresenter_Factory implements Factory<RealEstateProjectDisclaimerPresenter> {
    /**
     * Held unresolved; the use case is fetched only when a presenter is requested.
     */
    private final Provider<RealEstateProjectGetDisclaimerInfoUseCase> realEstateProjectGetDisclaimerInfoUseCaseProvider;

    public RealEstateProjectDisclaimerPresenter_Factory(Provider<RealEstateProjectGetDisclaimerInfoUseCase> realEstateProjectGetDisclaimerInfoUseCaseProvider) {
        this.realEstateProjectGetDisclaimerInfoUseCaseProvider = realEstateProjectGetDisclaimerInfoUseCaseProvider;
    }

    public static RealEstateProjectDisclaimerPresenter_Factory create(Provider<RealEstateProjectGetDisclaimerInfoUseCase> realEstateProjectGetDisclaimerInfoUseCaseProvider) {
        return new RealEstateProjectDisclaimerPresenter_Factory(realEstateProjectGetDisclaimerInfoUseCaseProvider);
    }

    /**
     * Path for callers that already hold the use case; it does no provider lookup.
     */
    public static RealEstateProjectDisclaimerPresenter newInstance(RealEstateProjectGetDisclaimerInfoUseCase realEstateProjectGetDisclaimerInfoUseCase) {
        return new RealEstateProjectDisclaimerPresenter(realEstateProjectGetDisclaimerInfoUseCase);
    }

    @Override
    public RealEstateProjectDisclaimerPresenter get() {
        // Builds a fresh presenter per call around whatever the provider returns at that moment.
        return newInstance(this.realEstateProjectGetDisclaimerInfoUseCaseProvider.get());
    }
}
