package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import f.j.f.f_2;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.service.ABTestService;

/**
 * Builds EmailLoginIdentifierPresenter from one provider per constructor argument, including the
 * converter.
 */
public final class EmailLoginIdentifierPresenter_Factory implements c<EmailLoginIdentifierPresenter> {
  private final a<AuthContext> authContextProvider;

  private final a<TrackingService> trackingServiceProvider;

  private final a<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final a<SelectedMarket> selectedMarketProvider;

  private final a<FindUserUseCase> findUserUseCaseProvider;

  private final a<ABTestService> abTestServiceProvider;

  private final a<f_2> converterProvider;

  public EmailLoginIdentifierPresenter_Factory(a<AuthContext> authContextProvider,
      a<TrackingService> trackingServiceProvider,
      a<LoginResourcesRepository> loginResourcesRepositoryProvider,
      a<SelectedMarket> selectedMarketProvider,
      a<FindUserUseCase> findUserUseCaseProvider,
      a<ABTestService> abTestServiceProvider,
      a<f_2> converterProvider) {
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
    // Every call queries all seven providers and builds a new presenter. Nothing is cached between
    // calls.
    return newInstance(authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), selectedMarketProvider.get(), findUserUseCaseProvider.get(), abTestServiceProvider.get(), converterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers and resolves
   * nothing yet.
   */
  public static EmailLoginIdentifierPresenter_Factory create(
      a<AuthContext> authContextProvider,
      a<TrackingService> trackingServiceProvider,
      a<LoginResourcesRepository> loginResourcesRepositoryProvider,
      a<SelectedMarket> selectedMarketProvider,
      a<FindUserUseCase> findUserUseCaseProvider,
      a<ABTestService> abTestServiceProvider,
      a<f_2> converterProvider) {
    return new EmailLoginIdentifierPresenter_Factory(authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, selectedMarketProvider, findUserUseCaseProvider, abTestServiceProvider, converterProvider);
  }

  /**
   * Builds the presenter directly from already resolved values. The arguments keep the
   * constructor's order.
   */
  public static EmailLoginIdentifierPresenter newInstance(AuthContext authContext,
      TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
      SelectedMarket selectedMarket, FindUserUseCase findUserUseCase,
      ABTestService abTestService, f_2 converter) {
    return new EmailLoginIdentifierPresenter(authContext, trackingService, loginResourcesRepository, selectedMarket, findUserUseCase, abTestService, converter);
  }
}
