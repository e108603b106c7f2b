package olx.com.delorean.view.preferences.android;

public final class PreferenceAndroidFragmentInjector
implements g.b<PreferenceAndroidFragment> {

    /**
     * Assigns the field directly, so presenter must stay visible within this package.
     */
    public static void injectPresenter(PreferenceAndroidFragment preferenceAndroidFragment, PreferenceAndroidPresenterImpl preferenceAndroidPresenterImpl) {
        preferenceAndroidFragment.presenter = preferenceAndroidPresenterImpl;
    }

}
