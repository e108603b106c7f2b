/*
 * Activity that hosts a single WebViewFragment and titles its toolbar from the "title" extra,
 * falling back to the help title. Subclasses choose the fragment through createFragment. Back
 * presses step through the web view's history first and leave the activity only when there is
 * nothing to go back to.
 */
package olx.com.delorean.view.webview;

import android.os.Bundle;

import com.norravia.pk.R;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class WebViewActivity extends BaseFragmentActivity {

    protected WebViewFragment fragment;

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Without extras, title stays null and is replaced by the help string when TextUtils
        // reports it empty.
        String title = null;
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
        }

        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.help_title);
        }

        getToolbar().setTitle(title);
    }

    /**
     * Hook for subclasses. The intent extras become the fragment's arguments, which is where it
     * reads its URL.
     */
    protected WebViewFragment createFragment() {

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // Each check guards a case where history cannot be read: no fragment, a fragment not yet
        // added, or a web view not bound yet.
        if (fragment != null && fragment.isAdded() && fragment.getWebView() != null
                && fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on first launch. After recreation the restored fragment is
        // looked up again, so back still steps through the page history.
        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            fragment = createFragment();
            showFragment(fragment, true);
        } else {
            // If several WebViewFragments were restored, the last one in the list is kept.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof WebViewFragment) {
                    fragment = (WebViewFragment) restored;
                }
            }
        }
    }
}
