/*
 * Gives a PackagePropositionFragmentV1 its PackageSinglePropositionPresenter. injectMembers takes
 * one from the provider, and the static helper stores it in the fragment's presenter field.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.monetization.listings.presenter.PackageSinglePropositionPresenter;

public final class PackagePropositionFragmentV1_MembersInjector implements MembersInjector<PackagePropositionFragmentV1> {
  private final Provider<PackageSinglePropositionPresenter> presenterProvider;

  public PackagePropositionFragmentV1_MembersInjector(Provider<PackageSinglePropositionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PackagePropositionFragmentV1 instance) {
    // Nothing checks for null; whatever the provider returns is assigned as is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackagePropositionFragmentV1 instance,
      PackageSinglePropositionPresenter presenter) {
    instance.presenter = presenter;
  }
}
