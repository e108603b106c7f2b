/*
 * Supplies KycUploadPhotoUseCase to Dagger from three providers: a thread executor, a
 * post-execution thread and a photo repository. get() resolves them in that order and
 * newInstance() forwards them to the package-private constructor, which this factory can reach
 * only because it shares the use case's package.
 */
package com.syletia.panamera.domain.users.kyc.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PhotoRepository;

public final class KycUploadPhotoUseCase_Factory implements Factory<KycUploadPhotoUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  /**
   * Holds the providers unresolved so each get() looks up current instances.
   */
  public KycUploadPhotoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public KycUploadPhotoUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), photoRepositoryProvider.get());
  }

  public static KycUploadPhotoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new KycUploadPhotoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, photoRepositoryProvider);
  }

  /**
   * Parameter order must match the KycUploadPhotoUseCase constructor, which passes them on to
   * UploadPhotoUseCase; no nulls are checked here.
   */
  public static KycUploadPhotoUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
    return new KycUploadPhotoUseCase(threadExecutor, postExecutionThread, photoRepository);
  }
}
