/*
 * Provides UploadPhotoUseCase through Dagger from providers of a thread executor, a post-execution
 * thread and a photo repository. Each get() resolves the three in that order and newInstance()
 * passes them to the package-private constructor, giving a new use case per call.
 */
package com.syletia.panamera.domain.users.kyc.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PhotoRepository;

/**
 * Same shape as KycUploadPhotoUseCase_Factory; only the class it constructs differs, and with it
 * which repository upload method the use case calls.
 */
public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public UploadPhotoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), photoRepositoryProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new UploadPhotoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, photoRepositoryProvider);
  }

  /**
   * Direct construction path used by get(); it must stay in this package because the use case
   * constructor is package-private.
   */
  public static UploadPhotoUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
    return new UploadPhotoUseCase(threadExecutor, postExecutionThread, photoRepository);
  }
}
