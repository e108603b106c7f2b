/*
 * Writes the injected presenter straight into the fragment's package-private presenter field
 * through the static injectPresenter.
 */
package olx.com.delorean.view.preferences.environment;

import dagger.MembersInjector;
public final class PreferenceEnvironmentFragment_MembersInjector implements MembersInjector<PreferenceEnvironmentFragment> {
  @Override
  public void injectMembers(PreferenceEnvironmentFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PreferenceEnvironmentFragment instance, PreferenceEnvironmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
