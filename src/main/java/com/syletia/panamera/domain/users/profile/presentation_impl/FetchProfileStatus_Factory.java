/*
 * Dagger factory for FetchProfileStatus: get() resolves the repository provider and builds a new
 * instance, create wraps a provider into a factory, and newInstance builds directly from a ready
 * repository.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.ProfileCompletionRepository;

public final class FetchProfileStatus_Factory implements Factory<FetchProfileStatus> {
  private final Provider<ProfileCompletionRepository> repositoryProvider;

  public FetchProfileStatus_Factory(Provider<ProfileCompletionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchProfileStatus_Factory create(
      Provider<ProfileCompletionRepository> repositoryProvider) {
    return new FetchProfileStatus_Factory(repositoryProvider);
  }

  public static FetchProfileStatus newInstance(ProfileCompletionRepository repository) {
    return new FetchProfileStatus(repository);
  }

  @Override
  public FetchProfileStatus get() {
    // Each get() makes a new FetchProfileStatus; whether the repository instance is shared between
    // them depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }
}
