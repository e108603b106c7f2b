/*
 * Fills two fields of the listing fragment through static methods, because injectMembers is empty.
 * injectPresenter sets the presenter, and injectFactory stores a Gson instance in the fragment.
 */
package olx.com.delorean.view.realestateprojects;

import com.google.gson.Gson;

import dagger.MembersInjector;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;

public final class RealEstateProjectListingFragmentMembersInjector
  implements MembersInjector<RealEstateProjectListingFragment>
{
  @Override
  public void injectMembers(RealEstateProjectListingFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes the Gson argument into the refreshLayout field.
   */
  public static void injectFactory(RealEstateProjectListingFragment paramRealEstateProjectListingFragment, Gson paramRefreshLayout)
  {
    paramRealEstateProjectListingFragment.refreshLayout = paramRefreshLayout;
  }
  
  /**
   * Sets the presenter field directly. It does not depend on injectFactory, so the two calls can
   * run in either order.
   */
  public static void injectPresenter(RealEstateProjectListingFragment paramRealEstateProjectListingFragment, RealEstateProjectListingPresenter paramRealEstateProjectListingPresenter)
  {
    paramRealEstateProjectListingFragment.presenter = paramRealEstateProjectListingPresenter;
  }
}
