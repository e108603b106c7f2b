/*
 * Gives MultiSelectPackagePropositionFragment its presenter through a static method that writes
 * the field directly, so that field must be reachable from this package and not private.
 */
package olx.com.delorean.fragments.limits;

import dagger.MembersInjector;

import olx.com.delorean.domain.monetization.listings.presenter.MultiSelectPackagePropositionPresenter;

public final class MultiSelectPackagePropositionFragment_MembersInjector implements MembersInjector<MultiSelectPackagePropositionFragment> {
  @Override
  public void injectMembers(MultiSelectPackagePropositionFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectMultiSelectPackagePropositionPresenter(
      MultiSelectPackagePropositionFragment instance,
      MultiSelectPackagePropositionPresenter multiSelectPackagePropositionPresenter) {
    instance.multiSelectPackagePropositionPresenter = multiSelectPackagePropositionPresenter;
  }
}
