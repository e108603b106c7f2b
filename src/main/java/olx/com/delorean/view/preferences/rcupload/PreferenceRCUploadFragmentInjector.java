package olx.com.delorean.view.preferences.rcupload;

public final class PreferenceRCUploadFragmentInjector implements g.b<PreferenceRCUploadFragment> {
  /**
   * The field is written directly, so it must stay non-private.
   */
  public static void injectPresenter(PreferenceRCUploadFragment instance, PreferenceRCUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
