package olx.com.delorean.activities;

import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;

/**
 * Writes the package list screen's presenter; the field must stay visible to this package.
 */
public final class PackageListingActivityMembersInjector {

  public static void injectPresenter(PackageListingActivity instance, PackageListingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
