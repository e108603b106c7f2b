/*
 * Dagger members injector for PackageLandingActivity. Its static method assigns the
 * PackageLandingActivityPresenter to the activity's presenter field.
 */
package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;

public final class PackageLandingInjector implements MembersInjector<PackageLandingActivity> {
  @Override
  public void injectMembers(PackageLandingActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(
      PackageLandingActivity instance, PackageLandingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
