/*
 * Gives the disclaimer fragment its presenter. injectMembers does nothing, so the presenter field
 * is filled only when a caller invokes the static injectPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;

public final class RealEstateProjectDisclaimerFragmentMembersInjector
  implements MembersInjector<RealEstateProjectDisclaimerFragment>
{
  @Override
  public void injectMembers(RealEstateProjectDisclaimerFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes straight into the fragment's presenter field, so it must run before the fragment first
   * uses its presenter.
   */
  public static void injectPresenter(RealEstateProjectDisclaimerFragment paramRealEstateProjectDisclaimerFragment, RealEstateProjectDisclaimerPresenter paramRealEstateProjectDisclaimerPresenter)
  {
    paramRealEstateProjectDisclaimerFragment.presenter = paramRealEstateProjectDisclaimerPresenter;
  }
}
