/*
 * Gives the floor plans list fragment its presenter. injectMembers is empty, so the presenter
 * field is set only through the static injectPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;

public final class RealEstateProjectFloorPlansListFragmentMembersInjector
  implements MembersInjector<RealEstateProjectFloorPlansListFragment>
{
  @Override
  public void injectMembers(RealEstateProjectFloorPlansListFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Assigns the presenter directly to the fragment field; the fragment sees null there until this
   * has run.
   */
  public static void injectPresenter(RealEstateProjectFloorPlansListFragment paramRealEstateProjectFloorPlansListFragment, RealEstateProjectFloorPlanListPresenter paramRealEstateProjectFloorPlanListPresenter)
  {
    paramRealEstateProjectFloorPlansListFragment.presenter = paramRealEstateProjectFloorPlanListPresenter;
  }
}
