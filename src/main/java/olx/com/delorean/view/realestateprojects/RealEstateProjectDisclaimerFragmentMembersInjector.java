package olx.com.delorean.view.realestateprojects;

import g.b;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;

/**
 * Static helper that writes the presenter straight into the fragment's field, so that field must
 * stay non-private and visible within this package.
 */
public final class RealEstateProjectDisclaimerFragmentMembersInjector
  implements b<RealEstateProjectDisclaimerFragment>
{
  public static void injectPresenter(RealEstateProjectDisclaimerFragment paramRealEstateProjectDisclaimerFragment, RealEstateProjectDisclaimerPresenter paramRealEstateProjectDisclaimerPresenter)
  {
    paramRealEstateProjectDisclaimerFragment.presenter = paramRealEstateProjectDisclaimerPresenter;
  }
}
