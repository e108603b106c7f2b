package olx.com.delorean.view.realestateprojects;

import g.b;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;

/**
 * Static helper that writes the presenter straight into the fragment's field, so that field must
 * stay non-private and visible within this package.
 */
public final class RealEstateProjectFloorPlansListFragmentMembersInjector
  implements b<RealEstateProjectFloorPlansListFragment>
{
  public static void injectPresenter(RealEstateProjectFloorPlansListFragment paramRealEstateProjectFloorPlansListFragment, RealEstateProjectFloorPlanListPresenter paramRealEstateProjectFloorPlanListPresenter)
  {
    paramRealEstateProjectFloorPlansListFragment.presenter = paramRealEstateProjectFloorPlanListPresenter;
  }
}
