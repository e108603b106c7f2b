/*
 * Dagger factory for ChangePasswordUseCase that wires a thread executor, a post-execution thread,
 * a ProfileRepository and a UserLoginRepository. create() stores four providers. get() reads each
 * once in that order and passes the values to newInstance(), which calls the use case constructor
 * with the same argument order.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Providers stay unread until get(), so making the factory builds none of the dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public ChangePasswordUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without checks.
   */
  public static ChangePasswordUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        profileRepositoryProvider,
        userLoginRepositoryProvider);
  }

  /**
   * Builds from ready dependencies. The profile repository must come before the login repository,
   * matching the constructor.
   */
  public static ChangePasswordUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository profileRepository,
      UserLoginRepository userLoginRepository) {
    return new ChangePasswordUseCase(
        threadExecutor, postExecutionThread, profileRepository, userLoginRepository);
  }

  /**
   * Returns a new use case on each call; whether the two repositories are shared across calls
   * depends on their providers.
   */
  @Override
  public ChangePasswordUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        profileRepositoryProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
