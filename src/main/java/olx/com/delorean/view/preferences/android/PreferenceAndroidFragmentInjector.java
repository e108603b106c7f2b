/*
 * Dagger member injector for PreferenceAndroidFragment whose injectMembers does nothing. The
 * presenter field is set only by injectPresenter, which assigns it directly.
 */
package olx.com.delorean.view.preferences.android;

import dagger.MembersInjector;
public final class PreferenceAndroidFragmentInjector
implements MembersInjector<PreferenceAndroidFragment> {
    @Override
    public void injectMembers(PreferenceAndroidFragment instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(PreferenceAndroidFragment preferenceAndroidFragment, PreferenceAndroidPresenterImpl preferenceAndroidPresenterImpl) {
        preferenceAndroidFragment.presenter = preferenceAndroidPresenterImpl;
    }

}
