/*
 * Injects a PackageLandingFragmentPresenter into a PackageLandingFragment. It takes one from the
 * provider and assigns the fragment's packageLandingPresenter field through the static helper.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingFragmentPresenter;

public final class PackageLandingFragment_MembersInjector implements MembersInjector<PackageLandingFragment> {
  private final Provider<PackageLandingFragmentPresenter> packageLandingPresenterProvider;

  public PackageLandingFragment_MembersInjector(Provider<PackageLandingFragmentPresenter> packageLandingPresenterProvider) {
    this.packageLandingPresenterProvider = packageLandingPresenterProvider;
  }

  @Override
  public void injectMembers(PackageLandingFragment instance) {
    injectPackageLandingPresenter(instance, packageLandingPresenterProvider.get());
  }

  /**
   * The field must be reachable from this package, since the assignment happens outside the
   * fragment class.
   */
  public static void injectPackageLandingPresenter(PackageLandingFragment instance,
      PackageLandingFragmentPresenter packageLandingPresenter) {
    instance.packageLandingPresenter = packageLandingPresenter;
  }
}
