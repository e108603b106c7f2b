/*
 * Creates GetCountersUseCase objects for dagger from three providers: a thread executor, a
 * post-execution thread and a ProfileRepository. get() reads each provider once per call and hands
 * the values to newInstance. newInstance calls the package-private use case constructor, which is
 * reachable only because both classes share a package.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class GetCountersUseCase_Factory implements Factory<GetCountersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Named repositoryProvider here, while the use case stores the same dependency as repo; both
   * refer to the ProfileRepository used for counters.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public GetCountersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GetCountersUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    return new GetCountersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        repositoryProvider);
  }

  public static GetCountersUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProfileRepository repository) {
    return new GetCountersUseCase(threadExecutor, postExecutionThread, repository);
  }

  /**
   * Returns a fresh use case on every call, built from whatever the providers return at that
   * moment.
   */
  @Override
  public GetCountersUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
