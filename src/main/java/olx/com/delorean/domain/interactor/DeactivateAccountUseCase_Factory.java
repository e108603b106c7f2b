/*
 * Supplies DeactivateAccountUseCase instances to Dagger by holding one provider per constructor
 * argument and resolving all three on each get call. The static newInstance builds the use case
 * from values already in hand, and is the public route to the package-private constructor; create
 * only wraps this factory's own constructor.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class DeactivateAccountUseCase_Factory
    implements Factory<DeactivateAccountUseCase> {
  /**
   * Each provider is asked for a value on every get, so whether use cases share an executor,
   * thread or repository depends on how those bindings are scoped.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DeactivateAccountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static DeactivateAccountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeactivateAccountUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider);
  }

  public static DeactivateAccountUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    return new DeactivateAccountUseCase(threadExecutor, postExecutionThread, profileRepository);
  }

  @Override
  public DeactivateAccountUseCase get() {
    // Builds a fresh use case on each call, with the providers resolved in constructor order;
    // nothing is cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), profileRepositoryProvider.get());
  }
}
