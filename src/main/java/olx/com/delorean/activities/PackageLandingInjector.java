package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;

public final class PackageLandingInjector implements MembersInjector<PackageLandingActivity> {
  public static void injectPresenter(
      PackageLandingActivity instance, PackageLandingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
