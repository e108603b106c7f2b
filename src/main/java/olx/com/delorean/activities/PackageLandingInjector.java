package olx.com.delorean.activities;

import g.b;

import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;

public final class PackageLandingInjector implements b<PackageLandingActivity> {
  public static void injectPresenter(
      PackageLandingActivity instance, PackageLandingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
