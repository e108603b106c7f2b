package com.syletia.panamera.domain.users.profile.presentation_impl;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.repository.ProfileCompletionRepository;

/**
 * Each get() builds a new FetchProfileStatus and reads the repository from repositoryProvider at
 * that call, not at construction.
 */
public final class FetchProfileStatus_Factory implements c<FetchProfileStatus> {
  private final a<ProfileCompletionRepository> repositoryProvider;

  public FetchProfileStatus_Factory(a<ProfileCompletionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchProfileStatus_Factory create(
      a<ProfileCompletionRepository> repositoryProvider) {
    return new FetchProfileStatus_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static FetchProfileStatus newInstance(ProfileCompletionRepository repository) {
    return new FetchProfileStatus(repository);
  }

  @Override
  public FetchProfileStatus get() {
    return newInstance(repositoryProvider.get());
  }
}
