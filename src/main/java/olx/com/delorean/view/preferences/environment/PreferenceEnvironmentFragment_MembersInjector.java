package olx.com.delorean.view.preferences.environment;

import g.b;

public final class PreferenceEnvironmentFragment_MembersInjector implements b<PreferenceEnvironmentFragment> {
  /**
   * The presenter stays null until this runs. initializeViews injects before it calls setView.
   */
  public static void injectPresenter(PreferenceEnvironmentFragment instance, PreferenceEnvironmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
