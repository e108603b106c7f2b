/*
 * Supplies DynamicFormRequestsHelper instances to the dependency graph through six providers: the
 * first three feed the constructor and the second three feed field injection. Each get() call
 * builds a new helper with newInstance. It then passes the helper to the static setters of
 * DynamicFormRequestsHelper_MembersInjector, which assign its get-data use case, post-data use
 * case and event bus fields from the second providers. The factory caches nothing, so every call
 * resolves all six providers again.
 */
package olx.com.delorean.domain.dynamicform.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.utils.EventBus;

public final class DynamicFormRequestsHelper_Factory implements Factory<DynamicFormRequestsHelper> {
  private final Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider;

  private final Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Second set of providers, read only in get() after construction; they may be bound to different
   * instances than the first three.
   */
  private final Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider2;

  private final Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider2;

  private final Provider<EventBus> eventBusProvider2;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public DynamicFormRequestsHelper_Factory(Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider, Provider<EventBus> eventBusProvider, Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider2, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider2, Provider<EventBus> eventBusProvider2) {
    this.dynamicFormGetDataUseCaseProvider = dynamicFormGetDataUseCaseProvider;
    this.dynamicFormPostDataUseCaseProvider = dynamicFormPostDataUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.dynamicFormGetDataUseCaseProvider2 = dynamicFormGetDataUseCaseProvider2;
    this.dynamicFormPostDataUseCaseProvider2 = dynamicFormPostDataUseCaseProvider2;
    this.eventBusProvider2 = eventBusProvider2;
  }

  public static DynamicFormRequestsHelper_Factory create(
      Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider, Provider<EventBus> eventBusProvider, Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider2, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider2, Provider<EventBus> eventBusProvider2) {
    return new DynamicFormRequestsHelper_Factory(dynamicFormGetDataUseCaseProvider, dynamicFormPostDataUseCaseProvider, eventBusProvider, dynamicFormGetDataUseCaseProvider2, dynamicFormPostDataUseCaseProvider2, eventBusProvider2);
  }

  /**
   * Runs the constructor alone, with no field injection, so a helper made here holds only what the
   * three constructor arguments give it.
   */
  public static DynamicFormRequestsHelper newInstance(DynamicFormGetDataUseCase dynamicFormGetDataUseCase, DynamicFormPostDataUseCase dynamicFormPostDataUseCase, EventBus eventBus) {
    return new DynamicFormRequestsHelper(dynamicFormGetDataUseCase, dynamicFormPostDataUseCase, eventBus);
  }

  @Override
  public DynamicFormRequestsHelper get() {
    // Construction must come first, since the setters below need an existing instance; any value
    // the constructor left in those three fields is then replaced by the second providers' values.
    DynamicFormRequestsHelper instance = newInstance(dynamicFormGetDataUseCaseProvider.get(), dynamicFormPostDataUseCaseProvider.get(), eventBusProvider.get());
    DynamicFormRequestsHelper_MembersInjector.injectDynamicFormGetDataUseCase(instance, dynamicFormGetDataUseCaseProvider2.get());
    DynamicFormRequestsHelper_MembersInjector.injectDynamicFormPostDataUseCase(instance, dynamicFormPostDataUseCaseProvider2.get());
    DynamicFormRequestsHelper_MembersInjector.injectEventBus(instance, eventBusProvider2.get());
    return instance;
  }
}
