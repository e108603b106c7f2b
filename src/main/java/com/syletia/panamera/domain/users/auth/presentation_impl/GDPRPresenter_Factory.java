/*
 * Supplies GDPRPresenter objects for Dagger from five providers, resolved again on every get().
 * create wraps providers into a factory, and newInstance builds the presenter from objects that
 * are already resolved. get() is newInstance fed with each provider's current value.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Implements Dagger's Factory, so this class can be used wherever a Provider<GDPRPresenter> is
 * needed.
 */
public final class GDPRPresenter_Factory implements Factory<GDPRPresenter> {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * The presenter reads the SelectedMarket only inside its constructor, to get the privacy links,
   * so the market resolved during get() fixes the links for that presenter.
   */
  private final Provider<SelectedMarket> selectedMarketProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get().
   */
  public GDPRPresenter_Factory(Provider<AuthContext> authContextProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.authContextProvider = authContextProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  public static GDPRPresenter_Factory create(Provider<AuthContext> authContextProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    return new GDPRPresenter_Factory(authContextProvider, loginResourcesRepositoryProvider, userSessionRepositoryProvider, trackingServiceProvider, selectedMarketProvider);
  }

  /**
   * Arguments are passed by position, in the order of the GDPRPresenter constructor.
   */
  public static GDPRPresenter newInstance(AuthContext authContext,
      LoginResourcesRepository loginResourcesRepository,
      UserSessionRepository userSessionRepository, TrackingService trackingService,
      SelectedMarket selectedMarket) {
    return new GDPRPresenter(authContext, loginResourcesRepository, userSessionRepository, trackingService, selectedMarket);
  }

  @Override
  public GDPRPresenter get() {
    // Each call builds a new presenter; a null provider, or one that throws, stops construction.
    return newInstance(authContextProvider.get(), loginResourcesRepositoryProvider.get(), userSessionRepositoryProvider.get(), trackingServiceProvider.get(), selectedMarketProvider.get());
  }
}
