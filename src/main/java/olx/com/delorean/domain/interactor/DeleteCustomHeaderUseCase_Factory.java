/*
 * Dagger provider for DeleteCustomHeaderUseCase, holding providers for the thread executor, the
 * post-execution thread and the application settings. get pulls one value from each and builds the
 * use case through newInstance, the public path to its package-private constructor; create is a
 * static alias for this class's own constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DeleteCustomHeaderUseCase_Factory
    implements Factory<DeleteCustomHeaderUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on each get, so whether use cases share one settings object depends on the scope of
   * its binding, not on this factory.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public DeleteCustomHeaderUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static DeleteCustomHeaderUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DeleteCustomHeaderUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationSettingsProvider);
  }

  public static DeleteCustomHeaderUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApplicationSettings applicationSettings) {
    return new DeleteCustomHeaderUseCase(threadExecutor, postExecutionThread, applicationSettings);
  }

  @Override
  public DeleteCustomHeaderUseCase get() {
    // Builds a new instance on every call with nothing cached here; if any provider throws, get
    // throws too.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), applicationSettingsProvider.get());
  }
}
