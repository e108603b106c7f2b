/*
 * Gives the important information fragment its presenter. injectMembers is empty, so the field is
 * filled only when a caller invokes the static injectPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;

public final class RealEstateProjectImportantInformationFragmentMembersInjector
  implements MembersInjector<RealEstateProjectImportantInformationFragment>
{
  @Override
  public void injectMembers(RealEstateProjectImportantInformationFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes the presenter into the fragment's field; it has to happen before the fragment reads
   * that field.
   */
  public static void injectPresenter(RealEstateProjectImportantInformationFragment paramRealEstateProjectImportantInformationFragment, RealEstateProjectImportantInfoPresenter paramRealEstateProjectImportantInfoPresenter)
  {
    paramRealEstateProjectImportantInformationFragment.presenter = paramRealEstateProjectImportantInfoPresenter;
  }
}
