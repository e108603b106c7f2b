/*
 * Dagger factory for the floor-plan presenter. It keeps Providers for the load-data use case and
 * the tracking service, and on each get() resolves both and passes them, in that order, to the
 * two-argument presenter constructor.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase;

public final class RealEstateProjectDetailFloorPlanPresenter_Factory implements Factory<RealEstateProjectDetailFloorPlanPresenter> {
    private final Provider<RealEstateProjectDetailFloorPlanLoadDataUseCase> realEstateProjectDetailFloorPlanLoadDataUseCaseProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    /**
     * Only stores the providers; no dependency is resolved until get().
     */
    public RealEstateProjectDetailFloorPlanPresenter_Factory(Provider<RealEstateProjectDetailFloorPlanLoadDataUseCase> realEstateProjectDetailFloorPlanLoadDataUseCaseProvider, Provider<TrackingService> trackingServiceProvider) {
        this.realEstateProjectDetailFloorPlanLoadDataUseCaseProvider = realEstateProjectDetailFloorPlanLoadDataUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    public static RealEstateProjectDetailFloorPlanPresenter_Factory create(Provider<RealEstateProjectDetailFloorPlanLoadDataUseCase> realEstateProjectDetailFloorPlanLoadDataUseCaseProvider, Provider<TrackingService> trackingServiceProvider) {
        return new RealEstateProjectDetailFloorPlanPresenter_Factory(realEstateProjectDetailFloorPlanLoadDataUseCaseProvider, trackingServiceProvider);
    }

    /**
     * Bypasses the providers; the argument order matches the presenter constructor, with the use
     * case first and tracking second.
     */
    public static RealEstateProjectDetailFloorPlanPresenter newInstance(RealEstateProjectDetailFloorPlanLoadDataUseCase realEstateProjectDetailFloorPlanLoadDataUseCase, TrackingService trackingService) {
        return new RealEstateProjectDetailFloorPlanPresenter(realEstateProjectDetailFloorPlanLoadDataUseCase, trackingService);
    }

    @Override
    public RealEstateProjectDetailFloorPlanPresenter get() {
        // Both providers are resolved on every call, so each call builds a fresh presenter from
        // whatever instances they hand back.
        return newInstance(this.realEstateProjectDetailFloorPlanLoadDataUseCaseProvider.get(), this.trackingServiceProvider.get());
    }
}
