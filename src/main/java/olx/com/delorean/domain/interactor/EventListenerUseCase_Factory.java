/*
 * Generic Dagger provider for EventListenerUseCase, one factory per event type T. It holds
 * providers for the executor, the post-execution thread and the event bus, resolves them each time
 * get runs, and builds through newInstance, the public route to the package-private constructor.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.utils.EventBus;

public final class EventListenerUseCase_Factory<T> implements Factory<EventListenerUseCase<T>> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EventBus> eventBusProvider;

  public EventListenerUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventBus> eventBusProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * T is chosen by the caller and never checked here, so the same three providers can back
   * factories for any event type.
   */
  public static <T> EventListenerUseCase_Factory<T> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventBus> eventBusProvider) {
    return new EventListenerUseCase_Factory<T>(threadExecutorProvider, postExecutionThreadProvider, eventBusProvider);
  }

  public static <T> EventListenerUseCase<T> newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventBus eventBus) {
    return new EventListenerUseCase<T>(threadExecutor, postExecutionThread, eventBus);
  }

  @Override
  public EventListenerUseCase<T> get() {
    // Returns a new use case on each call; only the event bus provider decides whether these use
    // cases share one bus.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), eventBusProvider.get());
  }
}
