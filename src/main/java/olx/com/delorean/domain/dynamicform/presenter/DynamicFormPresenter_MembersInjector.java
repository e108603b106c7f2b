/*
 * Sets the presenter's EventBus field, either from its provider through injectMembers or directly
 * through the static injectEventBus that the factory calls after construction.
 */
package olx.com.delorean.domain.dynamicform.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.utils.EventBus;

public final class DynamicFormPresenter_MembersInjector
    implements MembersInjector<DynamicFormPresenter> {
  private final Provider<EventBus> eventBusProvider;

  public DynamicFormPresenter_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DynamicFormPresenter> create(Provider<EventBus> eventBusProvider) {
    return new DynamicFormPresenter_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DynamicFormPresenter instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * A direct field write works here because eventBus is protected and this class is in the
   * presenter's package.
   */
  public static void injectEventBus(DynamicFormPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
