/*
 * Builds EmailLoginIdentifierPresenter for dependency injection. Each of the seven dependencies,
 * including the Gson converter and the A/B test service, is held as a Provider. get() resolves
 * every provider at call time and passes the values to newInstance, so each call returns a new
 * presenter. create() wraps providers into a factory, and newInstance() builds a presenter from
 * values that are already at hand.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.service.ABTestService;

public final class EmailLoginIdentifierPresenter_Factory implements Factory<EmailLoginIdentifierPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<FindUserUseCase> findUserUseCaseProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<Gson> converterProvider;

  public EmailLoginIdentifierPresenter_Factory(Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<Gson> converterProvider) {
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.findUserUseCaseProvider = findUserUseCaseProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public EmailLoginIdentifierPresenter get() {
    // Argument order must match the presenter constructor: context, tracking, resources, market,
    // find-user use case, A/B test service, then converter.
    return newInstance(authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), selectedMarketProvider.get(), findUserUseCaseProvider.get(), abTestServiceProvider.get(), converterProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with these seven providers.
   */
  public static EmailLoginIdentifierPresenter_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<Gson> converterProvider) {
    return new EmailLoginIdentifierPresenter_Factory(authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, selectedMarketProvider, findUserUseCaseProvider, abTestServiceProvider, converterProvider);
  }

  /**
   * Builds a presenter straight from dependency values, with no providers involved.
   */
  public static EmailLoginIdentifierPresenter newInstance(AuthContext authContext,
      TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
      SelectedMarket selectedMarket, FindUserUseCase findUserUseCase,
      ABTestService abTestService, Gson converter) {
    return new EmailLoginIdentifierPresenter(authContext, trackingService, loginResourcesRepository, selectedMarket, findUserUseCase, abTestService, converter);
  }
}
