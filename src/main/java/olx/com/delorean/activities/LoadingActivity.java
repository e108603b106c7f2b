/*
 * Shows a waiting screen for at least one second and then opens either an ad's details or a user's
 * profile, chosen by the intent action "load_ad" or "load_profile". For ads, onCreate starts both
 * the one-second timer and a fetch of the full ad, and whichever of the two ends second opens the
 * details screen. openLoadedAd needs both timerFinished and a non-null loadedAd, and both of those
 * fields are guarded by the activity's own monitor. For profiles, the attempt in onCreate is
 * blocked by timerFinished, and the timer task makes it again. Any other action or missing extras
 * closes the screen.
 */
package olx.com.delorean.activities;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.Timer;
import java.util.TimerTask;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.profile.ProfileActivity;

public class LoadingActivity extends BaseActivity {

    /**
     * Used by the fetch observer to log a failed ad fetch before closing the screen.
     */
    protected LogService logService2;

    /**
     * Set once by the timer task; openLoadedAd and openProfile both refuse to navigate while it is
     * false.
     */
    private boolean timerFinished = false;
    /**
     * Holds the fetched ad until the timer has also finished; null means the fetch has not
     * answered yet.
     */
    private AdItem loadedAd = null;
    private Timer loadTimer;

    /**
     * Runs the app-wide ad use case for the full ad; the result arrives later through the observer
     * from hasPendingUpdate, not as a return value.
     */
    private void loadAd(String adId) {
        DeloreanApplication.getInstance()
                .getFeatureComponent()
                .getAdUseCase()
                .execute(
                        hasPendingUpdate(),
                        GetAdUseCase.Params.forFullAd(adId)
                );
    }

    private void loadAdFromIntent() {
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras here; without "ad_id" the screen closes at once and neither
        // fetch nor navigation happens.
        if (extras.containsKey("ad_id")) {
            String adId = extras.getString("ad_id");
            loadAd(adId);
        } else {
            finish();
        }
    }

    private void loadProfileFromIntent() {
        Bundle extras = getIntent().getExtras();
        boolean missingProfileId = !extras.containsKey("profile_id");
        boolean missingProfileName = !extras.containsKey("profile_name");
        // Both "profile_id" and "profile_name" are required; if either is absent the screen closes
        // instead of opening a profile.
        if (!missingProfileId && !missingProfileName) {
            String profileId = extras.getString("profile_id");
            String profileName = extras.getString("profile_name");
            openProfile(profileId, profileName);
        } else {
            finish();
        }
    }

    /**
     * Joins the two asynchronous paths. If the ad arrives at 300 ms, onNext stores it but stops
     * here, and at 1000 ms the timer finds it and opens it. If it arrives at 1500 ms, the timer
     * finds loadedAd null and does nothing, and onNext opens it. Finishing afterwards keeps this
     * screen out of the back stack.
     */
    private synchronized void openLoadedAd() {
        if (!isFinishing() && timerFinished) {
            if (loadedAd != null) {
                startActivity(NavigationIntents.itemDetailsIntent(loadedAd));
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        setContentView(R.layout.activity_loading);
        // The target screen is opened only after this minimum delay has passed
        loadTimer = new Timer();
        loadTimer.schedule(new LoadTimerTask(), 1000);

        // The intent must have an action, since a switch on a null string throws
        // NullPointerException.
        switch (getIntent().getAction()) {
            case "load_ad":
                loadAdFromIntent();
                break;
            case "load_profile":
                loadProfileFromIntent();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a still-pending timer task, so it cannot try to navigate after the
        // screen is destroyed.
        if (loadTimer != null) {
            loadTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns a new observer on each call. Errors are logged and close the screen. A result is
     * stored and offered to openLoadedAd while holding the same monitor the timer task uses.
     */
    public UseCaseObserver<AdItem> hasPendingUpdate() {
        return new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                logService2.logException(new Exception("Error while getting lazy load ad", e));
                finish();
            }

            @Override
            public void onNext(AdItem ad) {
                synchronized (LoadingActivity.this) {
                    loadedAd = ad;
                    openLoadedAd();
                }
            }
        };
    }
    /**
     * Runs once on the Timer's background thread, 1000 ms after onCreate scheduled it.
     */
    public class LoadTimerTask extends TimerTask {
        @Override
        public void run() {
            synchronized (LoadingActivity.this) {
                timerFinished = true;
            }
            // Re-reads the action to retry the navigation that was blocked before the timer
            // finished; for profiles the extras are read and checked again.
            switch (getIntent().getAction()) {
                case "load_ad":
                    if (loadedAd != null) {
                        openLoadedAd();
                    }
                    break;
                case "load_profile":
                    loadProfileFromIntent();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * The call made from onCreate normally returns without effect because the timer has not
     * finished; the timer task's repeat call is the one that opens the profile.
     */
    private void openProfile(String profileId, String profileName) {
        if (!isFinishing() && timerFinished) {
            startActivity(ProfileActivity.createProfileIntent(new User(profileId, profileName)));
            finish();
        }
    }
}
