/*
 * Builds PackageListingActivityPresenter objects from one provider of the tracking context
 * repository. The provider is read anew on each get() call, and every call yields a new presenter.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageListingActivityPresenter_Factory
    implements Factory<PackageListingActivityPresenter> {
  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  public PackageListingActivityPresenter_Factory(
      Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
  }

  @Override
  public PackageListingActivityPresenter get() {
    // The repository is fetched here, not in the constructor, so create() and the constructor
    // never touch it.
    return newInstance(trackingContextRepositoryProvider.get());
  }

  public static PackageListingActivityPresenter_Factory create(
      Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
    return new PackageListingActivityPresenter_Factory(trackingContextRepositoryProvider);
  }

  /**
   * Direct path for a caller that already holds a repository. get() delegates here.
   */
  public static PackageListingActivityPresenter newInstance(
      TrackingContextRepository trackingContextRepository) {
    return new PackageListingActivityPresenter(trackingContextRepository);
  }
}
