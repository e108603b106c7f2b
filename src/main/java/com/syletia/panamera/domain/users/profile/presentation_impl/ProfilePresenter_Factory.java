/*
 * Dagger factory for ProfilePresenter that builds a new presenter on each get() from the session
 * repository provider; create and newInstance are the static entry points for a provider or a
 * ready repository.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public ProfilePresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static ProfilePresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new ProfilePresenter_Factory(userSessionRepositoryProvider);
  }

  public static ProfilePresenter newInstance(UserSessionRepository userSessionRepository) {
    return new ProfilePresenter(userSessionRepository);
  }

  @Override
  public ProfilePresenter get() {
    // The provider is resolved at every call, so each presenter gets whatever instance that
    // provider hands out.
    return newInstance(userSessionRepositoryProvider.get());
  }
}
