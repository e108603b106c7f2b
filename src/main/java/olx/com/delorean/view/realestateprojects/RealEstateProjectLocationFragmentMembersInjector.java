package olx.com.delorean.view.realestateprojects;

import g.b;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;

/**
 * Static helper that writes the presenter straight into the fragment's field, so that field must
 * stay non-private and visible within this package.
 */
public final class RealEstateProjectLocationFragmentMembersInjector
  implements b<RealEstateProjectLocationFragment>
{
  public static void injectPresenter(RealEstateProjectLocationFragment paramRealEstateProjectLocationFragment, RealEstateProjectLocationInfoPresenter paramRealEstateProjectLocationInfoPresenter)
  {
    paramRealEstateProjectLocationFragment.presenter = paramRealEstateProjectLocationInfoPresenter;
  }
}
