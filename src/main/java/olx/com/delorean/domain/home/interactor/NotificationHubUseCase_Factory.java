/*
 * Dagger factory that builds NotificationHubUseCase from three providers. create() only stores the
 * providers. get() reads one value from each provider in constructor order and hands them to
 * newInstance(), which calls the constructor.
 */
package olx.com.delorean.domain.home.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.NotificationHubService;

public final class NotificationHubUseCase_Factory implements Factory<NotificationHubUseCase> {
  /**
   * One provider per constructor argument; none is read until get() runs, so creating the factory
   * builds none of the dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotificationHubService> notificationHubServiceProvider;

  public NotificationHubUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationHubService> notificationHubServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.notificationHubServiceProvider = notificationHubServiceProvider;
  }

  public static NotificationHubUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationHubService> notificationHubServiceProvider) {
    return new NotificationHubUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, notificationHubServiceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without going
   * through providers.
   */
  public static NotificationHubUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      NotificationHubService notificationHubService) {
    return new NotificationHubUseCase(
        threadExecutor, postExecutionThread, notificationHubService);
  }

  /**
   * Each call makes a new NotificationHubUseCase. Whether the executors and the service are shared
   * across calls depends on what the providers return.
   */
  @Override
  public NotificationHubUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        notificationHubServiceProvider.get());
  }
}
