/*
 * Dagger factory: get() takes the session repository from its one provider and passes it to
 * newInstance, which builds a new AccountRepositoryCompat. create just wraps the provider.
 */
package com.syletia.panamera.data.users.common.repository_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class AccountRepositoryCompat_Factory implements Factory<AccountRepositoryCompat> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AccountRepositoryCompat_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AccountRepositoryCompat get() {
    // The provider is asked again on each call, so every get() yields a new repository object,
    // whatever session it is given.
    return newInstance(userSessionRepositoryProvider.get());
  }

  public static AccountRepositoryCompat_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AccountRepositoryCompat_Factory(userSessionRepositoryProvider);
  }

  public static AccountRepositoryCompat newInstance(UserSessionRepository userSessionRepository) {
    return new AccountRepositoryCompat(userSessionRepository);
  }
}
