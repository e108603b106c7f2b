/*
 * Produces DynamicFormPostDataUseCase objects, wiring in a thread executor, a post-execution
 * thread and a DynamicFormRepository taken from providers. get() asks each provider for a value on
 * every call and passes the three to newInstance, which invokes the use case's constructor.
 */
package olx.com.delorean.domain.dynamicform.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DynamicFormPostDataUseCase_Factory implements Factory<DynamicFormPostDataUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DynamicFormRepository> repositoryProvider;

  /**
   * Providers are held unresolved until get() is called.
   */
  public DynamicFormPostDataUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<DynamicFormRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DynamicFormPostDataUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<DynamicFormRepository> repositoryProvider) {
    return new DynamicFormPostDataUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Lets code that already has the three dependencies build the use case without going through
   * providers.
   */
  public static DynamicFormPostDataUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DynamicFormRepository repository) {
    return new DynamicFormPostDataUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public DynamicFormPostDataUseCase get() {
    // A new DynamicFormPostDataUseCase is constructed per call; this factory keeps no instance
    // between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
