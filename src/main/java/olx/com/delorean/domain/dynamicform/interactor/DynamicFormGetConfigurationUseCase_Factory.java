/*
 * Creates DynamicFormGetConfigurationUseCase objects for the dependency graph from providers of
 * the thread executor, post-execution thread and repository. get() pulls one value from each
 * provider and hands them to newInstance, building a new use case on each call with nothing cached
 * here.
 */
package olx.com.delorean.domain.dynamicform.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DynamicFormGetConfigurationUseCase_Factory implements Factory<DynamicFormGetConfigurationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DynamicFormRepository> repositoryProvider;

  /**
   * Stores the providers without resolving them, so a binding is looked up only when get() runs.
   */
  public DynamicFormGetConfigurationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<DynamicFormRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DynamicFormGetConfigurationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<DynamicFormRepository> repositoryProvider) {
    return new DynamicFormGetConfigurationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls the constructor directly; usable by wiring code that already holds the three
   * dependencies rather than providers.
   */
  public static DynamicFormGetConfigurationUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DynamicFormRepository repository) {
    return new DynamicFormGetConfigurationUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public DynamicFormGetConfigurationUseCase get() {
    // Arguments are resolved left to right: executor, post-execution thread, then repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
