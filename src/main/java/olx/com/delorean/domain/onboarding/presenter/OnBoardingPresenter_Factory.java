/*
 * Builds OnBoardingPresenter from eight providers. get() reads the six constructor providers,
 * builds the presenter through newInstance, then sets the tracking service and user session
 * repository on it through the login base presenter's members injector. create wraps the providers
 * in a factory, and newInstance builds a presenter without that second injection step. A presenter
 * is complete only when it comes from get().
 */
package olx.com.delorean.domain.onboarding.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter_MembersInjector;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  /**
   * Each provider is read once on every get() call, so whether two presenters share an instance
   * depends on the provider, not on this factory.
   */
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * These last two are not constructor arguments; they are used only for the injection after
   * construction.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public OnBoardingPresenter_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // The arguments must follow the constructor's order: onboarding repository, tracking context,
    // A/B test service, post-execution thread, profile status and auth context.
    OnBoardingPresenter instance =
        newInstance(
            onBoardingRepositoryProvider.get(),
            trackingContextRepositoryProvider.get(),
            abTestServiceProvider.get(),
            postExecutionThreadProvider.get(),
            fetchProfileStatusProvider.get(),
            authContextProvider.get());
    // These base-presenter members are set only after the constructor returns, so they are not yet
    // available inside any constructor.
    LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    LoginBasePresenter_MembersInjector.injectUserSessionRepository(
        instance, userSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public static OnBoardingPresenter_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new OnBoardingPresenter_Factory(
        onBoardingRepositoryProvider,
        trackingContextRepositoryProvider,
        abTestServiceProvider,
        postExecutionThreadProvider,
        fetchProfileStatusProvider,
        authContextProvider,
        trackingServiceProvider,
        userSessionRepositoryProvider);
  }

  /**
   * Builds the presenter without the member injection step, which only get() performs.
   */
  public static OnBoardingPresenter newInstance(
      OnBoardingRepository onBoardingRepository,
      TrackingContextRepository trackingContextRepository,
      ABTestService abTestService,
      PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus,
      AuthContext authContext) {
    return new OnBoardingPresenter(onBoardingRepository, trackingContextRepository, abTestService,
        postExecutionThread, fetchProfileStatus, authContext);
  }
}
