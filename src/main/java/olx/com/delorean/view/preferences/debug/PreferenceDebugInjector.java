package olx.com.delorean.view.preferences.debug;

/**
 * Sets the fragment's package-private presenter field; that field must stay accessible here.
 */
public final class PreferenceDebugInjector implements g.b<PreferenceDebugFragment> {
  public static void injectPresenter(PreferenceDebugFragment instance, PreferenceDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
