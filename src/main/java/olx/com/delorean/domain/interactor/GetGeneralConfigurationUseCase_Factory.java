/*
 * Dependency-injection factory for GetGeneralConfigurationUseCase. It keeps one Provider for each
 * constructor argument. Each call to get() resolves every Provider and passes the values to
 * newInstance, so each call builds a separate use case. Being in the same package lets it call the
 * protected constructor directly.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;

public final class GetGeneralConfigurationUseCase_Factory implements Factory<GetGeneralConfigurationUseCase> {
  /**
   * The Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GeneralConfigurationRepository> generalConfigurationRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  public GetGeneralConfigurationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GeneralConfigurationRepository> generalConfigurationRepositoryProvider, Provider<LogService> logServiceProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.generalConfigurationRepositoryProvider = generalConfigurationRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Static entry point that does the same thing as the constructor and keeps the four Providers in
   * the same order.
   */
  public static GetGeneralConfigurationUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GeneralConfigurationRepository> generalConfigurationRepositoryProvider, Provider<LogService> logServiceProvider) {  
    return new GetGeneralConfigurationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, generalConfigurationRepositoryProvider, logServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without Providers, with
   * arguments in constructor order.
   */
  public static GetGeneralConfigurationUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GeneralConfigurationRepository generalConfigurationRepository, LogService logService) {  
    return new GetGeneralConfigurationUseCase(threadExecutor, postExecutionThread, generalConfigurationRepository, logService);
  }

  @Override
  public GetGeneralConfigurationUseCase get() {
    // Java evaluates the arguments left to right, so the Providers are resolved in the order
    // executor, post-execution thread, repository, log service.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), generalConfigurationRepositoryProvider.get(), logServiceProvider.get());
  }
}
