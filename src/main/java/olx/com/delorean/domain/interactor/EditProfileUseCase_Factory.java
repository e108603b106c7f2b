/*
 * Dagger provider for EditProfileUseCase. It keeps providers for the executor, the post-execution
 * thread and the profile repository, resolves all three on each get, and builds the use case
 * through newInstance, the public route to its package-private constructor; create is a static
 * form of this class's constructor.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class EditProfileUseCase_Factory implements Factory<EditProfileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Named repositoryProvider here, while the use case stores the same object in its repo field.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public EditProfileUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EditProfileUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    return new EditProfileUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static EditProfileUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    return new EditProfileUseCase(threadExecutor, postExecutionThread, profileRepository);
  }

  @Override
  public EditProfileUseCase get() {
    // Returns a new use case on each call, never a cached one. Providers are asked in argument
    // order, so one that throws early stops the later ones from being asked.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
