/*
 * Creates RealEstateProjectGetImageByIdUseCase through Dagger's Factory contract. The image id is
 * not injected; it arrives with each call through the use case's Params. Construction needs only
 * the executor, the post-execution thread and the repository. create wraps their providers, and
 * get resolves them before handing the values to newInstance.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

public final class RealEstateProjectGetImageByIdUseCase_Factory implements Factory<RealEstateProjectGetImageByIdUseCase> {
  /**
   * Each provider is called once per get, so an unscoped provider may hand a new object to every
   * use case.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RealEstateProjectRepository> repositoryProvider;

  public RealEstateProjectGetImageByIdUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealEstateProjectGetImageByIdUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static RealEstateProjectGetImageByIdUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectRepository> repositoryProvider) {
    return new RealEstateProjectGetImageByIdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Public static route to the package-private constructor, taking already resolved values.
   */
  public static RealEstateProjectGetImageByIdUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RealEstateProjectRepository repository) {
    return new RealEstateProjectGetImageByIdUseCase(threadExecutor, postExecutionThread, repository);
  }
}
