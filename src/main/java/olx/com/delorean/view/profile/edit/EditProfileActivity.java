/*
 * Activity hosting EditProfileFragment in its container. It adds the fragment on first creation
 * when a logged-in user id is stored, and again after a successful auth result. Back and up
 * presses go to the fragment, and the activity finishes itself when none is present.
 */
package olx.com.delorean.view.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class EditProfileActivity extends BaseFragmentActivity {

    /**
     * Returns only whether a logged-in user id is saved in preferences.
     */
    private boolean checkGooglePlayServices() {
        return AppPreferences.hasLoggedUserId();
    }

    @Override
    public void onBackPressed() {
        popFragmentBackStack();
    }

    /**
     * The fragment's return value is ignored, so whether the screen closes is left to the fragment
     * and its presenter.
     */
    private void popFragmentBackStack() {
        EditProfileFragment fragment = (EditProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            finish();
        } else {
            fragment.canDoOnBackPressed();
        }
    }

    private void initFragment() {
        if (checkGooglePlayServices()) {
            showFragment(new EditProfileFragment(), true);
        }
    }

    private void setUpActionBar() {
        getToolbar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimaryDark));
    }

    @Override
    protected String getOriginLoginFlow() {
        return "myprofile";
    }

    /**
     * The fragment is looked up before initFragment runs, so results go to the fragment that was
     * already there. A null Intent is swapped for an empty one so the fragment can read it without
     * a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (BaseActivity.isAuthRequestCode(requestCode) && resultCode == Activity.RESULT_OK) {
            initFragment();
        }

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data == null ? new Intent() : data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetContainerMargins();
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            initFragment();
        }

        setUpActionBar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        popFragmentBackStack();
        return true;
    }
}
