/*
 * Builds GetCustomHeadersUseCase objects for dagger from providers of a thread executor, a
 * post-execution thread and ApplicationSettings. The providers are stored untouched; get() fetches
 * one value from each and hands them to newInstance. newInstance calls the package-private
 * constructor of the use case from within the same package.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetCustomHeadersUseCase_Factory implements Factory<GetCustomHeadersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public GetCustomHeadersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * Static route to a factory; it only stores the providers.
   */
  public static GetCustomHeadersUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new GetCustomHeadersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        applicationSettingsProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies, with no provider involved.
   */
  public static GetCustomHeadersUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApplicationSettings applicationSettings) {
    return new GetCustomHeadersUseCase(threadExecutor, postExecutionThread, applicationSettings);
  }

  /**
   * Not cached: every call builds a new use case and re-reads all three providers.
   */
  @Override
  public GetCustomHeadersUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), applicationSettingsProvider.get());
  }
}
