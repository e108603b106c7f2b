/*
 * Activity base that installs the bound toolbar as the support action bar in onCreate and replaces
 * its title with a CustomActionBarView showing getScreenTitle. updateTitle later writes through
 * that same custom view, and setupNavigationIcon swaps the up icon for a tinted close icon.
 */
package olx.com.delorean.view.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.CustomActionBarView;

public abstract class ToolbarActivity extends AppBaseActivity {

    Toolbar toolbar;

    View toolbarShadow;

    protected abstract String getScreenTitle();

    private void setupActionBar() {
        // Runs after super.onCreate; getSupportActionBar is used without a null check, so the
        // toolbar set here has to be present.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        CustomActionBarView customActionBarView = new CustomActionBarView(this);
        customActionBarView.setActionBarTitle(getScreenTitle());
        actionBar.setCustomView(customActionBarView);
    }

    protected int getTextColorResId() {
        return R.color.toolbar_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void updateTitle(String title) {
        // The cast relies on the CustomActionBarView installed by setupActionBar.
        ActionBar actionBar = getSupportActionBar();
        ((CustomActionBarView) actionBar.getCustomView()).setActionBarTitle(title);
    }

    protected void setupNavigationIcon() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            // The icon is first tinted with textColorPrimary; the color filter on the toolbar's
            // navigation icon then recolors it with getTextColorResId.
            getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimary));
            toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, getTextColorResId()), PorterDuff.Mode.SRC_ATOP);
        }
    }

}
