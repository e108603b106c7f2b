/*
 * Host activity for SelectAttributeValueFragment, passing its whole intent extras as the
 * fragment's arguments and choosing the exit animation from the fromHome extra. A registered
 * BackPressListener sees back presses first, and default back handling runs only when no listener
 * is set or the listener returns true.
 */
package olx.com.delorean.view.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.filter.SelectAttributeValueFragment;

public class SelectValueForLandingActivity extends BaseFragmentActivity implements BackPressRegistrar {

    private boolean fromHome;
    private BackPressListener backHandler;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, so it survives recreation. The fragment is added only on first
        // creation.
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        if (savedInstanceState == null) {
            initFragment();
        }
        setToolbarShadowVisible(true);
    }

    private void showSelectAttributeFragment(Bundle args) {
        Fragment fragment = new SelectAttributeValueFragment();
        fragment.setArguments(args);
        // The fragment's arguments are the activity's intent extras as they arrived, with nothing
        // added.
        showFragment(fragment, true);
    }

    private void initFragment() {
        final Bundle intentExtras = getIntent().getExtras();

        showSelectAttributeFragment(intentExtras);
    }

    @Override
    public void register(BackPressListener backPressListener) {
        // Holds a single listener; a later register replaces the earlier one.
        this.backHandler = backPressListener;
    }

    @Override public void unregister(final BackPressListener backPressListener) {
        this.backHandler = backPressListener;
    }

    @Override public void finish() {
        super.finish();
        // The exit animation is chosen after finishing, from the fromHome flag read in onCreate.
        if (fromHome) {
            transitionFromLeft();
        } else {
            transitionFadeToRight();
        }
    }

    @Override
    public void onBackPressed() {
        // A listener returning false consumes the press and keeps the activity open.
        if (backHandler == null || backHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
