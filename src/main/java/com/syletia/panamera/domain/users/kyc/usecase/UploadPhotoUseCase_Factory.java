package com.syletia.panamera.domain.users.kyc.usecase;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PhotoRepository;

/**
 * Builds a new UploadPhotoUseCase on every get(), using the base uploadPhoto path rather than
 * uploadKycPhoto.
 */
public final class UploadPhotoUseCase_Factory implements c<UploadPhotoUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<PhotoRepository> photoRepositoryProvider;

  public UploadPhotoUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PhotoRepository> photoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // The three handles are resolved on each call, in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), photoRepositoryProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PhotoRepository> photoRepositoryProvider) {
    return new UploadPhotoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, photoRepositoryProvider);
  }

  /**
   * Relies on sharing a package with UploadPhotoUseCase, whose constructor is package-private.
   */
  public static UploadPhotoUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
    return new UploadPhotoUseCase(threadExecutor, postExecutionThread, photoRepository);
  }
}
