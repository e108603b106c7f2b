/*
 * Sets the fragment's presenter field for the injection component; injectMembers does nothing
 * itself, so the presenter arrives only through injectPresenter.
 */
package olx.com.delorean.view.preferences.selfinspection;

import dagger.MembersInjector;

public final class PreferenceSelfInspectionFragmentInjector implements MembersInjector<PreferenceSelfInspectionFragment> {
  @Override
  public void injectMembers(PreferenceSelfInspectionFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PreferenceSelfInspectionFragment instance, PreferenceSelfInspectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
