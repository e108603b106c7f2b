/*
 * Builds KycUseCase for Dagger from four providers: thread executor, post-execution thread,
 * profile repository and user session repository. The constructor only stores the providers, get()
 * resolves all four in field order on each call and newInstance() passes them to the KycUseCase
 * constructor, so every get() produces a separate use case object.
 */
package com.syletia.panamera.domain.users.kyc.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class KycUseCase_Factory implements Factory<KycUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * No argument is checked or resolved here; a null provider would surface as a
   * NullPointerException only when get() dereferences it.
   */
  public KycUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public KycUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), profileRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static KycUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new KycUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a KycUseCase without providers;
   * get() routes through here, so a constructor signature change needs only this method and the
   * provider fields updated.
   */
  public static KycUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProfileRepository profileRepository,
      UserSessionRepository userSessionRepository) {
    return new KycUseCase(threadExecutor, postExecutionThread, profileRepository, userSessionRepository);
  }
}
