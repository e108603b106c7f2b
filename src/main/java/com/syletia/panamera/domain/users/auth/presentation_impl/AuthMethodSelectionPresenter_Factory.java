/*
 * Builds AuthMethodSelectionPresenter instances for Dagger: the factory holds one Provider per
 * constructor dependency, and get resolves every provider and hands the results to newInstance,
 * which calls the constructor. create builds the factory from providers, and newInstance lets
 * callers that already hold the dependencies skip the providers. No presenter is cached, so each
 * get call returns a new presenter.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.utils.locale.LocaleManager;

/**
 * Implements Dagger's Factory, so it can be passed wherever a Provider of the presenter is
 * expected.
 */
public final class AuthMethodSelectionPresenter_Factory implements Factory<AuthMethodSelectionPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<AuthContext> authContextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<BuildConfigService> buildConfigServiceProvider;

  private final Provider<LocaleManager> iLocaleManagerProvider;

  /**
   * Takes providers in the same order as the presenter's constructor parameters.
   */
  public AuthMethodSelectionPresenter_Factory(
      Provider<AuthContext> authContextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<BuildConfigService> buildConfigServiceProvider,
      Provider<LocaleManager> iLocaleManagerProvider) {
    this.authContextProvider = authContextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.iLocaleManagerProvider = iLocaleManagerProvider;
  }

  @Override
  public AuthMethodSelectionPresenter get() {
    // Calls each of the seven providers once per call, in the constructor's parameter order, then
    // builds the presenter through newInstance.
    return newInstance(authContextProvider.get(), userSessionRepositoryProvider.get(), featureToggleServiceProvider.get(), trackingServiceProvider.get(), abTestServiceProvider.get(), buildConfigServiceProvider.get(), iLocaleManagerProvider.get());
  }

  /**
   * Does the same as the constructor; it only forwards the seven providers unchanged.
   */
  public static AuthMethodSelectionPresenter_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<BuildConfigService> buildConfigServiceProvider,
      Provider<LocaleManager> iLocaleManagerProvider) {
    return new AuthMethodSelectionPresenter_Factory(authContextProvider, userSessionRepositoryProvider, featureToggleServiceProvider, trackingServiceProvider, abTestServiceProvider, buildConfigServiceProvider, iLocaleManagerProvider);
  }

  /**
   * Bypasses the providers: the caller supplies resolved dependencies and gets a new presenter
   * built from them, in the same order as the constructor.
   */
  public static AuthMethodSelectionPresenter newInstance(
      AuthContext authContext, UserSessionRepository userSessionRepository,
      FeatureToggleService featureToggleService, TrackingService trackingService,
      ABTestService abTestService, BuildConfigService buildConfigService,
      LocaleManager iLocaleManager) {
    return new AuthMethodSelectionPresenter(authContext, userSessionRepository, featureToggleService, trackingService, abTestService, buildConfigService, iLocaleManager);
  }
}
