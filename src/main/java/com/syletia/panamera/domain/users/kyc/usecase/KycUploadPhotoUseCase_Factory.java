package com.syletia.panamera.domain.users.kyc.usecase;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PhotoRepository;

/**
 * Builds a new KycUploadPhotoUseCase on every get(); no instance is cached.
 */
public final class KycUploadPhotoUseCase_Factory implements c<KycUploadPhotoUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<PhotoRepository> photoRepositoryProvider;

  public KycUploadPhotoUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PhotoRepository> photoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public KycUploadPhotoUseCase get() {
    // The three handles are resolved in constructor order on each call.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), photoRepositoryProvider.get());
  }

  public static KycUploadPhotoUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PhotoRepository> photoRepositoryProvider) {
    return new KycUploadPhotoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, photoRepositoryProvider);
  }

  /**
   * Works only because this class shares a package with KycUploadPhotoUseCase, whose constructor
   * is package-private. Moving either class to another package stops this from compiling.
   */
  public static KycUploadPhotoUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PhotoRepository photoRepository) {
    return new KycUploadPhotoUseCase(threadExecutor, postExecutionThread, photoRepository);
  }
}
