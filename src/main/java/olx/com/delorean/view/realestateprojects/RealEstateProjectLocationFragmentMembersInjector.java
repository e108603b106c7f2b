/*
 * Gives the location fragment its presenter. injectMembers is empty, so the presenter field is
 * filled only through the static injectPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;

public final class RealEstateProjectLocationFragmentMembersInjector
  implements MembersInjector<RealEstateProjectLocationFragment>
{
  @Override
  public void injectMembers(RealEstateProjectLocationFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Assigns the presenter straight into the fragment's field, which stays null until this call.
   */
  public static void injectPresenter(RealEstateProjectLocationFragment paramRealEstateProjectLocationFragment, RealEstateProjectLocationInfoPresenter paramRealEstateProjectLocationInfoPresenter)
  {
    paramRealEstateProjectLocationFragment.presenter = paramRealEstateProjectLocationInfoPresenter;
  }
}
