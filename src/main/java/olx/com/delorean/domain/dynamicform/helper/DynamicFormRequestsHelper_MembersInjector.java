/*
 * Assigns the get-data use case, post-data use case and event bus fields of a
 * DynamicFormRequestsHelper that already exists. injectMembers pulls one value from each stored
 * provider and routes it through the static setters. The helper's factory also calls these setters
 * directly with its own provider values. The setters write the fields directly, so those fields
 * must stay visible to this package.
 */
package olx.com.delorean.domain.dynamicform.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.utils.EventBus;

public final class DynamicFormRequestsHelper_MembersInjector implements MembersInjector<DynamicFormRequestsHelper> {
  private final Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider;

  private final Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public DynamicFormRequestsHelper_MembersInjector(Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider, Provider<EventBus> eventBusProvider) {
    this.dynamicFormGetDataUseCaseProvider = dynamicFormGetDataUseCaseProvider;
    this.dynamicFormPostDataUseCaseProvider = dynamicFormPostDataUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DynamicFormRequestsHelper> create(Provider<DynamicFormGetDataUseCase> dynamicFormGetDataUseCaseProvider, Provider<DynamicFormPostDataUseCase> dynamicFormPostDataUseCaseProvider, Provider<EventBus> eventBusProvider) {
    return new DynamicFormRequestsHelper_MembersInjector(dynamicFormGetDataUseCaseProvider, dynamicFormPostDataUseCaseProvider, eventBusProvider);
  }

  /**
   * Resolves each provider on every call, so injecting the same instance twice can leave it
   * holding new objects if a provider hands out a fresh one each time.
   */
  @Override
  public void injectMembers(DynamicFormRequestsHelper instance) {
    injectDynamicFormGetDataUseCase(instance, dynamicFormGetDataUseCaseProvider.get());
    injectDynamicFormPostDataUseCase(instance, dynamicFormPostDataUseCaseProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * No null check is made: a null argument is stored as is.
   */
  public static void injectDynamicFormGetDataUseCase(
      DynamicFormRequestsHelper instance, DynamicFormGetDataUseCase dynamicFormGetDataUseCase) {
    instance.dynamicFormGetDataUseCase = dynamicFormGetDataUseCase;
  }

  public static void injectDynamicFormPostDataUseCase(
      DynamicFormRequestsHelper instance, DynamicFormPostDataUseCase dynamicFormPostDataUseCase) {
    instance.dynamicFormPostDataUseCase = dynamicFormPostDataUseCase;
  }

  public static void injectEventBus(DynamicFormRequestsHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
