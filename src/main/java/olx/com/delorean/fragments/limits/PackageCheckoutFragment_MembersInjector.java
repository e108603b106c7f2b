/*
 * Injects a PackageCheckoutPresenter into a PackageCheckoutFragment. injectMembers gets an
 * instance from the provider and hands it to the static helper, which assigns the fragment's
 * packageCheckoutPresenter field.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.monetization.listings.presenter.PackageCheckoutPresenter;

public final class PackageCheckoutFragment_MembersInjector implements MembersInjector<PackageCheckoutFragment> {
  private final Provider<PackageCheckoutPresenter> packageCheckoutPresenterProvider;

  public PackageCheckoutFragment_MembersInjector(Provider<PackageCheckoutPresenter> packageCheckoutPresenterProvider) {
    this.packageCheckoutPresenterProvider = packageCheckoutPresenterProvider;
  }

  @Override
  public void injectMembers(PackageCheckoutFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // how the provider is scoped.
    injectPackageCheckoutPresenter(instance, packageCheckoutPresenterProvider.get());
  }

  public static void injectPackageCheckoutPresenter(PackageCheckoutFragment instance,
      PackageCheckoutPresenter packageCheckoutPresenter) {
    instance.packageCheckoutPresenter = packageCheckoutPresenter;
  }
}
