/*
 * Web view screen with no visible toolbar. It hosts the navigation-handling fragment and passes
 * the intent extras to it as arguments. The toolbar, back-arrow and shadow hooks are left empty,
 * and it supplies its own full-screen layout.
 */
package olx.com.delorean.view.webview;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;

public class FullScreenWebViewActivity extends WebViewActivity {

    @Override
    protected WebViewFragment createFragment() {
        NavigationWebViewFragment navigationWebViewFragment = new NavigationWebViewFragment();
        navigationWebViewFragment.setArguments(getIntent().getExtras());
        return navigationWebViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inherited toolbar field is filled before super.onCreate runs. This Toolbar is not
        // added to any layout here.
        toolbar = new Toolbar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupToolbar() {
        // nothing
    }

    @Override
    public void showBackArrow() {
        // nothing
    }

    @Override
    public void setToolbarShadowVisible(boolean visible) {
        // nothing
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fullscreen_web;
    }
}
