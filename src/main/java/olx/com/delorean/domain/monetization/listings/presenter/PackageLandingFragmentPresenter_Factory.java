/*
 * Builds PackageLandingFragmentPresenter objects for a Dagger graph, passing a Gson instance
 * alongside the tracking, session and categorization dependencies. The constructor or create
 * stores five providers. get() reads each one at call time and passes the results to newInstance,
 * which invokes the presenter constructor. Nothing is resolved before get(), and each get() yields
 * a new presenter.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PackageLandingFragmentPresenter_Factory
    implements Factory<PackageLandingFragmentPresenter> {
  /**
   * One provider per constructor argument, in the same order as the presenter's parameters, with
   * Gson first.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  public PackageLandingFragmentPresenter_Factory(
      Provider<Gson> gsonProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
  }

  @Override
  public PackageLandingFragmentPresenter get() {
    // Each provider is queried once per get() call, in declaration order, so a failing provider
    // aborts construction before the later ones run.
    return newInstance(
        gsonProvider.get(),
        trackingServiceProvider.get(),
        trackingContextRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        categorizationRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. It only stores the providers and resolves nothing.
   */
  public static PackageLandingFragmentPresenter_Factory create(
      Provider<Gson> gsonProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider) {
    return new PackageLandingFragmentPresenter_Factory(
        gsonProvider,
        trackingServiceProvider,
        trackingContextRepositoryProvider,
        userSessionRepositoryProvider,
        categorizationRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies can build a
   * presenter without any providers. get() funnels through here as well.
   */
  public static PackageLandingFragmentPresenter newInstance(
      Gson gson,
      TrackingService trackingService,
      TrackingContextRepository trackingContextRepository,
      UserSessionRepository userSessionRepository,
      CategorizationRepository categorizationRepository) {
    return new PackageLandingFragmentPresenter(
        gson,
        trackingService,
        trackingContextRepository,
        userSessionRepository,
        categorizationRepository);
  }
}
