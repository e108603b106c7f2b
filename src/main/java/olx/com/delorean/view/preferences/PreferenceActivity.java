/*
 * Hosts the preference screens. onCreate starts with PreferenceFragment, and each onQuery call
 * maps its text to one settings fragment and shows it as the new root. Back and up navigation are
 * allowed only when the fragment in R.id.container is a BaseFragment whose canDoOnBackPressed()
 * returns true. Otherwise the event is swallowed and the screen stays where it is.
 */
package olx.com.delorean.view.preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import app.myads.listeners.QueryListener;

import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.preferences.android.PreferenceAndroidFragment;
import olx.com.delorean.view.preferences.autoposting.PreferenceAutoPostingFragment;
import olx.com.delorean.view.preferences.country.PreferenceCountryFragment;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersFragment;
import olx.com.delorean.view.preferences.debug.PreferenceDebugFragment;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentFragment;
import olx.com.delorean.view.preferences.preference.PreferenceFragment;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadFragment;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragment;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionFragment;

/**
 * Main activity for preferences.
 *
 */
public class PreferenceActivity extends BaseFragmentActivity implements QueryListener {

    /**
     * Looks only at the fragment currently in the container; if it is empty or not a BaseFragment,
     * the result is false and navigation is blocked.
     */
    protected boolean allowsGooglePlayServices() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return currentFragment instanceof BaseFragment && ((BaseFragment) currentFragment).canDoOnBackPressed();
    }

    @Override
    public void onQuery(final String query) {
        // The query text is used unchanged as the preference key.
        openPreference(query);
    }

    @Override
    public void onBackPressed() {
        // When the check fails the press is dropped and the activity does nothing.
        if (allowsGooglePlayServices()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the first fragment is shown, so the activity's injected members
        // are set by then.
        getApplicationComponent().inject(this);
        showFragment(new PreferenceFragment(), false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (allowsGooglePlayServices()) {
            return super.onSupportNavigateUp();
        }
        // Reports the up action as handled without navigating, so the system takes no further step
        // and the current screen stays.
        return true;
    }

    /**
     * Open the specific preference.
     *
     * @param key The preference key to open.
     */
    protected void openPreference(final String key) {
        // Default for keys not matched below, so for example "foo" shows the main
        // PreferenceFragment list.
        BaseFragment fragment = new PreferenceFragment();

        // A switch on a String throws NullPointerException for a null key, so callers must pass a
        // non-null query.
        switch (key) {
            case "android":
                fragment = new PreferenceAndroidFragment();
                break;
            case "environment":
                fragment = new PreferenceEnvironmentFragment();
                break;
            case "country":
                fragment = new PreferenceCountryFragment();
                break;
            case "debug":
                fragment = new PreferenceDebugFragment();
                break;
            case "relevance":
                // This is the only screen here that is built through a static factory instead of
                // its constructor.
                fragment = RelevanceHiddenFeatureFragment.newInstance();
                break;
            case "custom_headers":
                fragment = new PreferenceCustomHeadersFragment();
                break;
            case "auto_posting":
                fragment = new PreferenceAutoPostingFragment();
                break;
            case "rc_upload":
                fragment = new PreferenceRCUploadFragment();
                break;
            case "self_inspection":
                fragment = new PreferenceSelfInspectionFragment();
                break;
        }

        showRootFragment(fragment);
    }

}
