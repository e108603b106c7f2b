/*
 * Builds LoginActivityPresenter in two steps. newInstance passes the values of three providers to
 * the constructor. get then sets the tracking service and the user session repository on the new
 * object through the static setters of LoginBasePresenter_MembersInjector. Because those two
 * values are field-injected rather than constructor arguments, they are unset while the
 * constructor runs and are present only once get returns.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public LoginActivityPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // Construction has to come first: the two injected fields belong to the instance being built,
    // so the setters below can only run once it exists.
    LoginActivityPresenter instance =
        newInstance(
            postExecutionThreadProvider.get(),
            fetchProfileStatusProvider.get(),
            authContextProvider.get());
    // Goes through the base-class injector's static setter because the tracking service and
    // session repository fields are declared on LoginBasePresenter, which this presenter extends.
    LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    LoginBasePresenter_MembersInjector.injectUserSessionRepository(
        instance, userSessionRepositoryProvider.get());
    // Returned only after both fields are set, so callers of get never receive a half-injected
    // presenter.
    return instance;
  }

  public static LoginActivityPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new LoginActivityPresenter_Factory(
        postExecutionThreadProvider,
        fetchProfileStatusProvider,
        authContextProvider,
        trackingServiceProvider,
        userSessionRepositoryProvider);
  }

  /**
   * Unlike get, this does no field injection. A presenter built here has no tracking service or
   * session repository until something such as LoginActivityPresenter_MembersInjector fills them
   * in.
   */
  public static LoginActivityPresenter newInstance(
      PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus,
      AuthContext authContext) {
    return new LoginActivityPresenter(postExecutionThread, fetchProfileStatus, authContext);
  }
}
