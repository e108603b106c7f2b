package olx.com.delorean.view.realestateprojects;

import g.b;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;

/**
 * Static helper that writes the presenter straight into the fragment's field, so that field must
 * stay non-private and visible within this package.
 */
public final class RealEstateProjectImportantInformationFragmentMembersInjector
  implements b<RealEstateProjectImportantInformationFragment>
{
  public static void injectPresenter(RealEstateProjectImportantInformationFragment paramRealEstateProjectImportantInformationFragment, RealEstateProjectImportantInfoPresenter paramRealEstateProjectImportantInfoPresenter)
  {
    paramRealEstateProjectImportantInformationFragment.presenter = paramRealEstateProjectImportantInfoPresenter;
  }
}
