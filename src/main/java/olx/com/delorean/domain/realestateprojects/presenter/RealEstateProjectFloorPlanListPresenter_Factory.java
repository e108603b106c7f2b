/*
 * Dagger factory for the floor-plan list presenter. It holds one provider per constructor
 * dependency, and get() asks each provider for a value and builds a new presenter from them, so
 * this class caches no presenter. create wraps the five providers in a factory. newInstance skips
 * providers and calls the constructor directly with ready-made dependencies.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class RealEstateProjectFloorPlanListPresenter_Factory implements Factory<RealEstateProjectFloorPlanListPresenter> {
  /**
   * Each provider is read only inside get(), so a value is fetched only when a presenter is built,
   * not when the factory is created.
   */
  private final Provider<RealEstateProjectGetFloorPlanDataUseCase> realEstateProjectGetFloorPlanDataUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<RealEstateProjectGetImageByIdUseCase> imageByIdUseCaseProvider;

  private final Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider;

  /**
   * Stores the providers unchanged; they are not called here.
   */
  public RealEstateProjectFloorPlanListPresenter_Factory(
      Provider<RealEstateProjectGetFloorPlanDataUseCase> realEstateProjectGetFloorPlanDataUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RealEstateProjectGetImageByIdUseCase> imageByIdUseCaseProvider,
      Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider) {
    this.realEstateProjectGetFloorPlanDataUseCaseProvider = realEstateProjectGetFloorPlanDataUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.imageByIdUseCaseProvider = imageByIdUseCaseProvider;
    this.dynamicFormConfigurationCacheProvider = dynamicFormConfigurationCacheProvider;
  }

  @Override
  public RealEstateProjectFloorPlanListPresenter get() {
    // Arguments follow the presenter constructor's order: floor-plan use case, session repository,
    // tracking service, image use case, form configuration cache.
    return newInstance(
        realEstateProjectGetFloorPlanDataUseCaseProvider.get(),
        userSessionRepositoryProvider.get(),
        trackingServiceProvider.get(),
        imageByIdUseCaseProvider.get(),
        dynamicFormConfigurationCacheProvider.get());
  }

  /**
   * Same as calling the constructor; it takes the providers in the order newInstance takes its
   * values.
   */
  public static RealEstateProjectFloorPlanListPresenter_Factory create(
      Provider<RealEstateProjectGetFloorPlanDataUseCase> realEstateProjectGetFloorPlanDataUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RealEstateProjectGetImageByIdUseCase> imageByIdUseCaseProvider,
      Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider) {
    return new RealEstateProjectFloorPlanListPresenter_Factory(realEstateProjectGetFloorPlanDataUseCaseProvider, userSessionRepositoryProvider, trackingServiceProvider, imageByIdUseCaseProvider, dynamicFormConfigurationCacheProvider);
  }

  /**
   * Builds the presenter straight from given values, so a caller holding the dependencies needs no
   * providers.
   */
  public static RealEstateProjectFloorPlanListPresenter newInstance(
      RealEstateProjectGetFloorPlanDataUseCase realEstateProjectGetFloorPlanDataUseCase,
      UserSessionRepository userSessionRepository,
      TrackingService trackingService,
      RealEstateProjectGetImageByIdUseCase imageByIdUseCase,
      DynamicFormConfigurationCache dynamicFormConfigurationCache) {
    return new RealEstateProjectFloorPlanListPresenter(realEstateProjectGetFloorPlanDataUseCase, userSessionRepository, trackingService, imageByIdUseCase, dynamicFormConfigurationCache);
  }
}
