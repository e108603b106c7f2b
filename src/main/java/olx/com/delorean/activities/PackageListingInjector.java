/*
 * Dagger members injector for PackageListingActivity. Its static method assigns the
 * PackageListingActivityPresenter to the activity's presenter field.
 */
package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;

public final class PackageListingInjector implements MembersInjector<PackageListingActivity> {
  @Override
  public void injectMembers(PackageListingActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(
      PackageListingActivity instance, PackageListingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
