/*
 * Supplies RealEstateProjectDetailLoadDataUseCase as a Dagger Factory, which is also a
 * javax.inject Provider. The static create method wraps three providers. get resolves them and
 * forwards the results to newInstance, and newInstance reaches the package-private constructor
 * from inside the same package.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

public final class RealEstateProjectDetailLoadDataUseCase_Factory implements Factory<RealEstateProjectDetailLoadDataUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RealEstateProjectRepository> repositoryProvider;

  public RealEstateProjectDetailLoadDataUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the providers afresh and returns a new use case. Repeated calls share a
   * repository only if its provider hands back the same instance.
   */
  @Override
  public RealEstateProjectDetailLoadDataUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RealEstateProjectDetailLoadDataUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectRepository> repositoryProvider) {
    return new RealEstateProjectDetailLoadDataUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Argument order matches the constructor: executor, post-execution thread, repository.
   */
  public static RealEstateProjectDetailLoadDataUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RealEstateProjectRepository repository) {
    return new RealEstateProjectDetailLoadDataUseCase(threadExecutor, postExecutionThread, repository);
  }
}
