/*
 * Lets Dagger create DeleteProfileImageUseCase: the constructor stores one provider per
 * dependency, and get resolves each one and hands them to newInstance. Because the use case's
 * constructor is package-private, newInstance is the public way to build one from values in hand;
 * create wraps this factory's own constructor.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class DeleteProfileImageUseCase_Factory implements Factory<DeleteProfileImageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Queried on each get, like the other providers, so its binding scope decides whether the
   * repository is shared.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DeleteProfileImageUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static DeleteProfileImageUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeleteProfileImageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider);
  }

  public static DeleteProfileImageUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    return new DeleteProfileImageUseCase(threadExecutor, postExecutionThread, profileRepository);
  }

  @Override
  public DeleteProfileImageUseCase get() {
    // Resolves the three providers in constructor order and returns a fresh use case; nothing is
    // cached between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), profileRepositoryProvider.get());
  }
}
