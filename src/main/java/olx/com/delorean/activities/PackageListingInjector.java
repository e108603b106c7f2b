package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;

public final class PackageListingInjector implements MembersInjector<PackageListingActivity> {
  public static void injectPresenter(
      PackageListingActivity instance, PackageListingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
