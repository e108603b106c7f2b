package olx.com.delorean.view.realestateprojects;

import f.j.f.f_2;

import g.b;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;

/**
 * Both static setters write straight into the fragment's fields, so those fields must stay
 * non-private and visible within this package.
 */
public final class RealEstateProjectListingFragmentMembersInjector
  implements b<RealEstateProjectListingFragment>
{
  /**
   * Writes the f_2 argument into the refreshLayout field.
   */
  public static void injectFactory(RealEstateProjectListingFragment paramRealEstateProjectListingFragment, f_2 paramRefreshLayout)
  {
    paramRealEstateProjectListingFragment.refreshLayout = paramRefreshLayout;
  }
  
  public static void injectPresenter(RealEstateProjectListingFragment paramRealEstateProjectListingFragment, RealEstateProjectListingPresenter paramRealEstateProjectListingPresenter)
  {
    paramRealEstateProjectListingFragment.presenter = paramRealEstateProjectListingPresenter;
  }
}
