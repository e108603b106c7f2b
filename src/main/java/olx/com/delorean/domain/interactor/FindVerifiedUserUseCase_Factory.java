/*
 * Supplies FindVerifiedUserUseCase instances to Dagger. The three stored providers stand for the
 * executor, the post-execution thread and the profile repository; each get resolves all of them
 * and builds through newInstance, which gives public access to the package-private constructor,
 * while create is a static form of this class's constructor.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class FindVerifiedUserUseCase_Factory implements Factory<FindVerifiedUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved again on every get, so whether use cases share a repository follows its binding
   * scope.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public FindVerifiedUserUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FindVerifiedUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    return new FindVerifiedUserUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static FindVerifiedUserUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    return new FindVerifiedUserUseCase(threadExecutor, postExecutionThread, profileRepository);
  }

  @Override
  public FindVerifiedUserUseCase get() {
    // Returns a fresh use case per call with nothing cached; if a provider throws, get throws and
    // no use case is made.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
