/*
 * Supplies the EventBus returned by ApplicationModule.getEventBus, querying the module on every
 * get and throwing NullPointerException with the given message if it returns null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.delorean.domain.utils.EventBus;

public final class EventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public EventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  public static EventBusFactory create(ApplicationModule module) {
    return new EventBusFactory(module);
  }

  /**
   * Whether all injection sites share one bus depends on getEventBus, because this method adds no
   * caching.
   */
  public static EventBus provideEventBus(ApplicationModule module) {
    return Preconditions.checkNotNull(module.getEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

}
