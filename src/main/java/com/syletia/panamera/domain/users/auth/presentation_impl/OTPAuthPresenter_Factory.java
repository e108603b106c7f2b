/*
 * Builds OTPAuthPresenter for Dagger from four providers: the A/B test service, the auth context,
 * the login resources repository and the link account context. get resolves each provider in
 * constructor order and passes the values to newInstance, which calls the constructor. No field
 * injection follows, so the constructor receives everything this factory supplies.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.service.ABTestService;

public final class OTPAuthPresenter_Factory implements Factory<OTPAuthPresenter> {
  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called, so creating the factory
   * has no side effects.
   */
  public OTPAuthPresenter_Factory(
      Provider<ABTestService> abTestServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<LinkAccountContext> linkAccountContextProvider) {
    this.abTestServiceProvider = abTestServiceProvider;
    this.authContextProvider = authContextProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
  }

  @Override
  public OTPAuthPresenter get() {
    // Calls get on every provider for each new presenter. Whether presenters share an auth context
    // therefore depends on the provider bindings, not on this factory.
    return newInstance(
        abTestServiceProvider.get(),
        authContextProvider.get(),
        loginResourcesRepositoryProvider.get(),
        linkAccountContextProvider.get());
  }

  public static OTPAuthPresenter_Factory create(
      Provider<ABTestService> abTestServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<LinkAccountContext> linkAccountContextProvider) {
    return new OTPAuthPresenter_Factory(
        abTestServiceProvider,
        authContextProvider,
        loginResourcesRepositoryProvider,
        linkAccountContextProvider);
  }

  /**
   * Skips the providers for callers that already hold the values. The parameter order must match
   * the OTPAuthPresenter constructor.
   */
  public static OTPAuthPresenter newInstance(
      ABTestService abTestService,
      AuthContext authContext,
      LoginResourcesRepository loginResourcesRepository,
      LinkAccountContext linkAccountContext) {
    return new OTPAuthPresenter(
        abTestService, authContext, loginResourcesRepository, linkAccountContext);
  }
}
