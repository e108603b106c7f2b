/*
 * Hosts the migration of an existing user. The activity makes no decisions itself: it carries out
 * the side effects and navigation that MigrationPresenter requests through MigrationView. onCreate
 * takes the presenter from the application's feature component, attaches itself as the view and
 * starts the presenter, in that order. Each navigation method starts an onboarding screen and
 * finishes this activity. onDestroy lets the presenter release its pending work.
 */
package olx.com.delorean.view.migration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import app.di.component.AppComponent3;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.gcm.FcmTokenHelper;
import olx.com.delorean.view.onboarding.OnBoardingActivity;
import olx.com.delorean.view.onboarding.ReSkinningOnBoardingActivity;

public class MigrationActivity extends AppCompatActivity implements MigrationView {

    @Inject
    MigrationPresenter presenter;

    /**
     * Uses the application instance as the Context, so callers need not supply one.
     */
    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), MigrationActivity.class);
    }

    private AppComponent3 getAppComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    @Override
    public void initializeChat() {
        DeloreanApplication.getInstance().initializeChat(true);
    }

    @Override
    public void registerForPushNotifications() {
        FcmTokenHelper.refreshFcmToken(this);
    }

    @Override
    public void openReSkinningOnboarding() {
        startActivity(ReSkinningOnBoardingActivity.newIntent());
        // Finishing takes the migration screen off the back stack, so Back from onboarding does
        // not return here.
        finish();
    }

    @Override
    public void openOnboarding() {
        startActivity(OnBoardingActivity.newIntent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView and start; without it presenter is still null and the
        // next line throws a NullPointerException.
        getAppComponent().inject(this);
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        // The presenter disposes its use cases before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
