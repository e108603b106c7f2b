package com.syletia.panamera.domain.users.profile.presentation_impl;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Each get() creates a fresh ProfilePresenter and reads the session repository from its provider
 * on that call.
 */
public final class ProfilePresenter_Factory implements c<ProfilePresenter> {
  private final a<UserSessionRepository> userSessionRepositoryProvider;

  public ProfilePresenter_Factory(a<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static ProfilePresenter_Factory create(
      a<UserSessionRepository> userSessionRepositoryProvider) {
    return new ProfilePresenter_Factory(userSessionRepositoryProvider);
  }

  /**
   * Builds a presenter directly from a repository the caller already holds.
   */
  public static ProfilePresenter newInstance(UserSessionRepository userSessionRepository) {
    return new ProfilePresenter(userSessionRepository);
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(userSessionRepositoryProvider.get());
  }
}
