/*
 * Dagger factory for the moderation presenter. get takes a session repository from the provider
 * and builds a new presenter each time, create wraps the provider in a factory, and newInstance
 * builds a presenter from a repository already at hand.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import olx.com.delorean.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdsLearnMorePresenter_Factory implements Factory<MyAdsLearnMorePresenter> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public MyAdsLearnMorePresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public MyAdsLearnMorePresenter get() {
    // The provider is asked again on each call, so each presenter holds the repository supplied at
    // that moment.
    return newInstance(userSessionRepositoryProvider.get());
  }

  public static MyAdsLearnMorePresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new MyAdsLearnMorePresenter_Factory(userSessionRepositoryProvider);
  }

  public static MyAdsLearnMorePresenter newInstance(UserSessionRepository userSessionRepository) {
    return new MyAdsLearnMorePresenter(userSessionRepository);
  }
}
