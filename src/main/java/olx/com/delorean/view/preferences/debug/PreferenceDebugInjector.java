/*
 * Dagger members injector whose injectMembers is empty. The debug fragment's presenter is set only
 * when injectPresenter is called directly.
 */
package olx.com.delorean.view.preferences.debug;

import dagger.MembersInjector;
public final class PreferenceDebugInjector implements MembersInjector<PreferenceDebugFragment> {
  @Override
  public void injectMembers(PreferenceDebugFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PreferenceDebugFragment instance, PreferenceDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
