package olx.com.delorean.activities;

import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter;

/**
 * Writes the package landing screen's presenter (a lateinit property, so its field is public).
 */
public final class PackageLandingActivityMembersInjector {

  public static void injectPresenter(PackageLandingActivity instance, PackageLandingActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
