/*
 * Builds RealEstateProjectAmenitiesPresenter instances for Dagger. Each get() call takes the
 * amenities use case from an injected Provider and passes it to the presenter constructor through
 * newInstance.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;

public final class RealEstateProjectAmenitiesPresenter_Factory implements Factory<RealEstateProjectAmenitiesPresenter> {
    /**
     * Resolved lazily; nothing is fetched from it until get() runs.
     */
    private final Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider;

    public RealEstateProjectAmenitiesPresenter_Factory(Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider) {
        this.realEstateProjectGetAmenitiesUseCaseProvider = realEstateProjectGetAmenitiesUseCaseProvider;
    }

    public static RealEstateProjectAmenitiesPresenter_Factory create(Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider) {
        return new RealEstateProjectAmenitiesPresenter_Factory(realEstateProjectGetAmenitiesUseCaseProvider);
    }

    /**
     * Constructs the presenter directly from an already-resolved use case, skipping the provider;
     * get() goes through here, so both paths build the presenter the same way.
     */
    public static RealEstateProjectAmenitiesPresenter newInstance(RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase) {
        return new RealEstateProjectAmenitiesPresenter(realEstateProjectGetAmenitiesUseCase);
    }

    @Override
    public RealEstateProjectAmenitiesPresenter get() {
        return newInstance(this.realEstateProjectGetAmenitiesUseCaseProvider.get());
    }
}
