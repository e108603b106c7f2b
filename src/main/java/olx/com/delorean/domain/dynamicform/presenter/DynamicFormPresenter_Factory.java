/*
 * Builds DynamicFormPresenter instances for Dagger from nine providers. Eight of them supply
 * constructor arguments, and the ninth supplies the EventBus, which is set on the new instance
 * after construction through the members injector. Each get() call asks every provider again and
 * returns a new presenter, so the scoping of each provider's binding decides whether a dependency
 * is shared between presenters.
 */
package olx.com.delorean.domain.dynamicform.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

/**
 * Holds only providers; no dependency is resolved until get() is called.
 */
public final class DynamicFormPresenter_Factory implements Factory<DynamicFormPresenter> {
  /**
   * Each provider is asked for a value once per get() call.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DynamicFormGetDataUseCase> getFormDataUseCaseProvider;

  private final Provider<DynamicFormPostDataUseCase> postFormDataUseCaseProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<DynamicFormRequestsHelper> dynamicFormRequestsHelperProvider;

  /**
   * The two listener providers have different generic types, which keeps the GET listener apart
   * from the POST listener.
   */
  private final Provider<EventListenerUseCase<DynamicFormGetUpdateEntity>>
      dynamicFormGETDataEventListenerUseCaseProvider;

  private final Provider<EventListenerUseCase<DynamicFormPostUpdateEntity>>
      dynamicFormPOSTDataEventListenerUseCaseProvider;

  /**
   * This provider is not used by newInstance; its value is injected into a field only after the
   * presenter exists.
   */
  private final Provider<EventBus> eventBusProvider;

  public DynamicFormPresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DynamicFormGetDataUseCase> getFormDataUseCaseProvider,
      Provider<DynamicFormPostDataUseCase> postFormDataUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<DynamicFormRequestsHelper> dynamicFormRequestsHelperProvider,
      Provider<EventListenerUseCase<DynamicFormGetUpdateEntity>>
          dynamicFormGETDataEventListenerUseCaseProvider,
      Provider<EventListenerUseCase<DynamicFormPostUpdateEntity>>
          dynamicFormPOSTDataEventListenerUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.getFormDataUseCaseProvider = getFormDataUseCaseProvider;
    this.postFormDataUseCaseProvider = postFormDataUseCaseProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.dynamicFormRequestsHelperProvider = dynamicFormRequestsHelperProvider;
    this.dynamicFormGETDataEventListenerUseCaseProvider =
        dynamicFormGETDataEventListenerUseCaseProvider;
    this.dynamicFormPOSTDataEventListenerUseCaseProvider =
        dynamicFormPOSTDataEventListenerUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Order matters here: the presenter is built first and the EventBus field is filled second,
   * because that field is not a constructor parameter.
   */
  @Override
  public DynamicFormPresenter get() {
    DynamicFormPresenter instance =
        newInstance(
            userSessionRepositoryProvider.get(),
            getFormDataUseCaseProvider.get(),
            postFormDataUseCaseProvider.get(),
            pinCreationUseCaseProvider.get(),
            trackingServiceProvider.get(),
            dynamicFormRequestsHelperProvider.get(),
            dynamicFormGETDataEventListenerUseCaseProvider.get(),
            dynamicFormPOSTDataEventListenerUseCaseProvider.get());
    // Without this step the presenter's eventBus stays null, and the cached branch of loadData
    // posts through that field.
    DynamicFormPresenter_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DynamicFormPresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DynamicFormGetDataUseCase> getFormDataUseCaseProvider,
      Provider<DynamicFormPostDataUseCase> postFormDataUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<DynamicFormRequestsHelper> dynamicFormRequestsHelperProvider,
      Provider<EventListenerUseCase<DynamicFormGetUpdateEntity>>
          dynamicFormGETDataEventListenerUseCaseProvider,
      Provider<EventListenerUseCase<DynamicFormPostUpdateEntity>>
          dynamicFormPOSTDataEventListenerUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new DynamicFormPresenter_Factory(
        userSessionRepositoryProvider,
        getFormDataUseCaseProvider,
        postFormDataUseCaseProvider,
        pinCreationUseCaseProvider,
        trackingServiceProvider,
        dynamicFormRequestsHelperProvider,
        dynamicFormGETDataEventListenerUseCaseProvider,
        dynamicFormPOSTDataEventListenerUseCaseProvider,
        eventBusProvider);
  }

  /**
   * Builds a presenter with every constructor dependency but leaves eventBus unset, so a caller
   * using it alone must inject that field separately.
   */
  public static DynamicFormPresenter newInstance(
      UserSessionRepository userSessionRepository,
      DynamicFormGetDataUseCase getDynamicFormDataUseCase,
      DynamicFormPostDataUseCase postDynamicFormDataUseCase,
      PinCreationUseCase pinCreationUseCase,
      TrackingService trackingService,
      DynamicFormRequestsHelper dynamicFormRequestsHelper,
      EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGETDataUpdateEvent,
      EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPOSTDataUpdateEvent) {
    return new DynamicFormPresenter(
        userSessionRepository,
        getDynamicFormDataUseCase,
        postDynamicFormDataUseCase,
        pinCreationUseCase,
        trackingService,
        dynamicFormRequestsHelper,
        dynamicFormGETDataUpdateEvent,
        dynamicFormPOSTDataUpdateEvent);
  }
}
