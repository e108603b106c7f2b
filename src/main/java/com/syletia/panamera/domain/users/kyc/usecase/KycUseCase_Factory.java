package com.syletia.panamera.domain.users.kyc.usecase;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Builds a new KycUseCase on every get(); the four handles stay unresolved until then.
 */
public final class KycUseCase_Factory implements c<KycUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ProfileRepository> profileRepositoryProvider;

  private final a<UserSessionRepository> userSessionRepositoryProvider;

  public KycUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProfileRepository> profileRepositoryProvider,
      a<UserSessionRepository> userSessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public KycUseCase get() {
    // All four dependencies are resolved again for each KycUseCase built, in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), profileRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static KycUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProfileRepository> profileRepositoryProvider,
      a<UserSessionRepository> userSessionRepositoryProvider) {
    return new KycUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Arguments are passed positionally, in the order threadExecutor, postExecutionThread,
   * profileRepository, userSessionRepository. This order must track the KycUseCase constructor if
   * that constructor changes.
   */
  public static KycUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProfileRepository profileRepository,
      UserSessionRepository userSessionRepository) {
    return new KycUseCase(threadExecutor, postExecutionThread, profileRepository, userSessionRepository);
  }
}
