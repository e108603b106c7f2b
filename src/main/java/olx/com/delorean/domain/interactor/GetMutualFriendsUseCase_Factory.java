/*
 * Dependency-injection factory for GetMutualFriendsUseCase. It stores three Providers. get()
 * resolves them in constructor order and builds a new instance through newInstance, which calls
 * the package-private use-case constructor directly.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class GetMutualFriendsUseCase_Factory implements Factory<GetMutualFriendsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ProfileRepository that the use case keeps as its only data source.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public GetMutualFriendsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProfileRepository> repositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor that takes the same three Providers.
   */
  public static GetMutualFriendsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProfileRepository> repositoryProvider) {  
    return new GetMutualFriendsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Can be used to build the use case from dependencies that have already been resolved, without
   * Providers.
   */
  public static GetMutualFriendsUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository repository) {  
    return new GetMutualFriendsUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public GetMutualFriendsUseCase get() {
    // Each call produces a separate use case with freshly resolved dependencies.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
