/*
 * Builds a FolderViewPresenter for Dagger from two providers, one for the gallery repository and
 * one for the post-execution thread. Each get() call takes a value from both providers and hands
 * them, in that order, to newInstance, which calls the presenter constructor directly.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.GalleryRepository;

public final class FolderViewPresenter_Factory implements Factory<FolderViewPresenter> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FolderViewPresenter_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static FolderViewPresenter_Factory create(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FolderViewPresenter_Factory(galleryRepositoryProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the presenter without going through the
   * providers.
   */
  public static FolderViewPresenter newInstance(GalleryRepository galleryRepository,
      PostExecutionThread postExecutionThread) {
    return new FolderViewPresenter(galleryRepository, postExecutionThread);
  }

  @Override
  public FolderViewPresenter get() {
    // A new presenter is built on each call; any reuse of instances depends on how the providers
    // are scoped.
    return newInstance(galleryRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
