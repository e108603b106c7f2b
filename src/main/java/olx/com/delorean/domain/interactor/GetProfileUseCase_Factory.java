/*
 * Dependency-injection factory for GetProfileUseCase. It stores three Providers. Each get() call
 * resolves them in constructor order and builds a separate use case through newInstance.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ProfileRepository that serves the profile lookup.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public GetProfileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProfileRepository> repositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static creation method with the same effect as the constructor.
   */
  public static GetProfileUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProfileRepository> repositoryProvider) {  
    return new GetProfileUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls the package-private constructor, which works because this factory is in the same
   * package.
   */
  public static GetProfileUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository repository) {  
    return new GetProfileUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public GetProfileUseCase get() {
    // The Providers are resolved again on every call, so a new use case and a new set of resolved
    // dependencies come from each call.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
