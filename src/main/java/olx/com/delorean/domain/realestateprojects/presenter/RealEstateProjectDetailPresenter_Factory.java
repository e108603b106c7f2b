/*
 * Dagger factory that assembles RealEstateProjectDetailPresenter from six Providers: the detail
 * load use case, the amenities use case, the user session repository, the tracking service, the
 * dynamic-form configuration cache and the gallery-update event listener. The Providers are stored
 * untouched at construction and resolved only inside get(), which passes the results to
 * newInstance in the presenter's constructor order. create() and the constructor are
 * interchangeable ways to build the factory.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class RealEstateProjectDetailPresenter_Factory implements Factory<RealEstateProjectDetailPresenter> {
    /**
     * Fields are declared alphabetically, which differs from the constructor's parameter order;
     * each is tied to its argument by name, not position.
     */
    private final Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider;
    /**
     * The generic type restricts this provider to an EventListenerUseCase of
     * ImageGalleryViewUpdateEntity.
     */
    private final Provider<EventListenerUseCase<ImageGalleryViewUpdateEntity>> imageGalleryViewUpdateEntityEventListenerUseCaseProvider;
    private final Provider<RealEstateProjectDetailLoadDataUseCase> realEstateProjectDetailLoadDataUseCaseProvider;
    private final Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    /**
     * Parameter order is load use case, amenities use case, session, tracking, form cache, gallery
     * listener; create and newInstance use the same order.
     */
    public RealEstateProjectDetailPresenter_Factory(Provider<RealEstateProjectDetailLoadDataUseCase> realEstateProjectDetailLoadDataUseCaseProvider, Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider, Provider<EventListenerUseCase<ImageGalleryViewUpdateEntity>> imageGalleryViewUpdateEntityEventListenerUseCaseProvider) {
        this.realEstateProjectDetailLoadDataUseCaseProvider = realEstateProjectDetailLoadDataUseCaseProvider;
        this.realEstateProjectGetAmenitiesUseCaseProvider = realEstateProjectGetAmenitiesUseCaseProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.dynamicFormConfigurationCacheProvider = dynamicFormConfigurationCacheProvider;
        this.imageGalleryViewUpdateEntityEventListenerUseCaseProvider = imageGalleryViewUpdateEntityEventListenerUseCaseProvider;
    }

    /**
     * Static counterpart to the constructor, taking the same six providers in the same order; it
     * resolves nothing.
     */
    public static RealEstateProjectDetailPresenter_Factory create(Provider<RealEstateProjectDetailLoadDataUseCase> realEstateProjectDetailLoadDataUseCaseProvider, Provider<RealEstateProjectGetAmenitiesUseCase> realEstateProjectGetAmenitiesUseCaseProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider, Provider<EventListenerUseCase<ImageGalleryViewUpdateEntity>> imageGalleryViewUpdateEntityEventListenerUseCaseProvider) {
        return new RealEstateProjectDetailPresenter_Factory(realEstateProjectDetailLoadDataUseCaseProvider, realEstateProjectGetAmenitiesUseCaseProvider, userSessionRepositoryProvider, trackingServiceProvider, dynamicFormConfigurationCacheProvider, imageGalleryViewUpdateEntityEventListenerUseCaseProvider);
    }

    /**
     * Builds the presenter from already-resolved dependencies. Every argument type differs, so a
     * call with arguments out of order fails to compile instead of wiring the wrong object.
     */
    public static RealEstateProjectDetailPresenter newInstance(RealEstateProjectDetailLoadDataUseCase realEstateProjectDetailLoadDataUseCase, RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase, UserSessionRepository userSessionRepository, TrackingService trackingService, DynamicFormConfigurationCache dynamicFormConfigurationCache, EventListenerUseCase<ImageGalleryViewUpdateEntity> eventListenerUseCase) {
        return new RealEstateProjectDetailPresenter(realEstateProjectDetailLoadDataUseCase, realEstateProjectGetAmenitiesUseCase, userSessionRepository, trackingService, dynamicFormConfigurationCache, eventListenerUseCase);
    }

    @Override
    public RealEstateProjectDetailPresenter get() {
        // All six providers are asked once per call, in constructor order, and a new presenter is
        // returned each time; whether the dependencies themselves are shared depends on how the
        // providers are bound.
        return newInstance(this.realEstateProjectDetailLoadDataUseCaseProvider.get(), this.realEstateProjectGetAmenitiesUseCaseProvider.get(), this.userSessionRepositoryProvider.get(), this.trackingServiceProvider.get(), this.dynamicFormConfigurationCacheProvider.get(), this.imageGalleryViewUpdateEntityEventListenerUseCaseProvider.get());
    }
}
