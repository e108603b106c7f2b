/*
 * Dagger member injector for the RC upload fragment: injectMembers does nothing, and the static
 * injectPresenter writes the presenter directly into the fragment's package-private field.
 */
package olx.com.delorean.view.preferences.rcupload;

import dagger.MembersInjector;
public final class PreferenceRCUploadFragmentInjector implements MembersInjector<PreferenceRCUploadFragment> {
  @Override
  public void injectMembers(PreferenceRCUploadFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PreferenceRCUploadFragment instance, PreferenceRCUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
