/*
 * Base for the app's activities. onCreate injects dependencies, builds an UpdateManager bound to
 * the activity and logs the screen name, and onDestroy drops the manager again. onResume starts
 * LoginActivity for a result when the launching intent asks for authentication and no user is
 * logged in, and onActivityResult finishes the activity when a login-related screen returns
 * anything but RESULT_OK. Back presses go to the update manager while it reports request code 1,
 * and screen transitions are small integer types that getEnterAnimation and getExitAnimation map
 * to animation resources.
 */
package olx.com.delorean.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.AppComponent;
import app.di.component.AppComponent3;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.tracking.InteractionTask;
import olx.com.delorean.domain.tracking.InteractionTaskType;
import olx.com.delorean.helpers.SessionHelper;
import olx.com.delorean.helpers.appupdate.UpdateManager;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.TrackingServiceImpl;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Written by BaseActivityMembersInjector.injectLogService; onCreate logs through it right
     * after inject(this), so it must be assigned by then.
     */
    protected LogService logService;

    protected OnBoardingRepository onBoardingRepository;

    /**
     * Created in onCreate and set to null in onDestroy; every use checks it for null first.
     */
    private UpdateManager updateManager;

    private boolean hasPendingUpdate() {
        // True only when the manager exists and its request code is non-null and equals 1; the
        // null check comes first so intValue() is never called on null.
        return updateManager != null
                && updateManager.getRequestCode() != null
                && updateManager.getRequestCode().intValue() == 1;
    }

    private boolean shouldShowLogin() {
        // The extra defaults to false, so an intent without it never triggers the login screen.
        return getIntent().getBooleanExtra("authenticatedActivity", false)
                && !SessionHelper.isUserLogged();
    }

    public void overrideTransition(int enterTransition, int exitTransition) {
        // Example: overrideTransition(6, 6) resolves to animation_fade_in and animation_fade_out;
        // a type of 0 yields resource 0, which means no animation for that side.
        overridePendingTransition(getEnterAnimation(enterTransition), getExitAnimation(exitTransition));
    }

    public void overrideDefaultTransition() {
        overrideTransition(6, 6);
    }

    protected AppComponent getApplicationComponent() {
        return ((DeloreanApplication) getApplication()).getDiComponent();
    }

    protected AppComponent3 getNetComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    protected TrackingServiceImpl getTrackingUtils() {
        return DeloreanApplication.getInstance().getLegacyTrackingService();
    }

    public void transitionToBottom() {
        overrideTransition(2, 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result from a login-related request closes this screen. Removing the extra
        // makes shouldShowLogin false, so a later onResume cannot start LoginActivity again.
        // Example: the 666 request started in onResume returning RESULT_CANCELED ends here.
        if (resultCode != RESULT_OK && isAuthRequestCode(requestCode)) {
            getIntent().removeExtra("authenticatedActivity");
            finish();
        } else if (requestCode == 1010 && resultCode == Activity.RESULT_CANCELED) {
            // Reached only for request code 1010 with RESULT_CANCELED; the update is requested
            // again.
            logService.log("PlayAppUpdateManager result canceled");
            if (updateManager != null)
                updateManager.requestUpdate();
        }
    }

    @Override
    public void onBackPressed() {
        // While an update is pending, back asks for the update instead of leaving the screen.
        if (hasPendingUpdate())
            updateManager.requestUpdate();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else here because the log call below uses logService.
        getApplicationComponent().inject(this);
        // The manager gets this activity and the subclass's flexible-update choice; the lambda
        // returns null because its functional type expects a result.
        updateManager = UpdateManager.Companion.create(manager -> {
            manager.setActivity(this);
            manager.setSuggestEnabled(shouldUseFlexibleUpdate());
            return null;
        });
        logService.log(Log.INFO, "ACT_NAV", getClass().getSimpleName());
        new InteractionTask(InteractionTaskType.ACTIVITY_LOAD, getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        getTrackingUtils().onDestroy();
        // Dropped before super.onDestroy so no later callback reaches the manager.
        updateManager = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldShowLogin()) {
            // The origin comes from the getOriginLoginFlow hook and is stored before LoginActivity
            // starts. Request code 666 is one that isAuthRequestCode accepts, which ties the
            // result to the finish branch of onActivityResult.
            TrackingContextProvider.getInstance().setOriginLoginFlow(getOriginLoginFlow());
            startActivityForResult(LoginActivity.createIntent(), 666);
        }
    }

    public void transitionFromBottom() {
        overrideTransition(6, 2);
    }

    public void transitionToLeft() {
        overrideTransition(3, 1);
    }

    public void transitionFadeToRight() {
        overrideTransition(6, 1);
    }

    public void transitionFromLeft() {
        overrideTransition(1, 6);
    }

    // Request codes of the login related screens
    protected static boolean isAuthRequestCode(int requestCode) {
        switch (requestCode) {
            case 665:
            case 666:
            case 668:
            case 669:
                return true;
            default:
                return false;
        }
    }

    public static int getEnterAnimation(int animationType) {
        // Unknown types, for example 5, fall back to animation_appears_from_left; getExitAnimation
        // falls back to animation_disappears_to_right instead.
        switch (animationType) {
            case 6:
                return R.anim.animation_fade_in;
            case 1:
                return R.anim.animation_appears_from_right;
            case 3:
                return R.anim.animation_appears_from_left;
            case 2:
                return R.anim.animation_appears_from_bottom;
            case 4:
                return R.anim.animation_appears_from_top;
            case 0:
                return 0;
            default:
                return R.anim.animation_appears_from_left;
        }
    }

    public static int getExitAnimation(int animationType) {
        switch (animationType) {
            case 6:
                return R.anim.animation_fade_out;
            case 1:
                return R.anim.animation_disappears_to_right;
            case 3:
                return R.anim.animation_disappears_to_left;
            case 2:
                return R.anim.animation_disappears_to_bottom;
            case 4:
                return R.anim.animation_disappears_to_top;
            case 0:
                return 0;
            default:
                return R.anim.animation_disappears_to_right;
        }
    }

    /**
     * Hook read once in onCreate and passed to setSuggestEnabled when the update manager is
     * configured.
     */
    protected boolean shouldUseFlexibleUpdate() {
        return false;
    }

    protected String getOriginLoginFlow() {
        return null;
    }

}
