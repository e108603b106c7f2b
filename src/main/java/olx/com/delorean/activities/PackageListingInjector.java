package olx.com.delorean.activities;

import g.b;

import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;

public final class PackageListingInjector implements b<PackageListingActivity> {
  public static void injectPresenter(
      PackageListingActivity instance, PackageListingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
