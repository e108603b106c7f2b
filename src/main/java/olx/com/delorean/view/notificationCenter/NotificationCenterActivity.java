/*
 * Shows the notification list to a logged-in user and marks all notifications as seen whenever
 * that list is shown. onCreate injects the hub service, slides the screen in from the bottom, and
 * builds the list only when there is no saved state. A logged-out user sees no list until a login
 * started from here returns RESULT_OK, and then onActivityResult builds it. Pressing back slides
 * the screen out towards the bottom.
 */
package olx.com.delorean.view.notificationCenter;

import android.content.Intent;
import android.os.Bundle;

import com.solrarel.notificationhub.views.list.NotificationsListFragment;
import com.norravia.pk.R;

import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class NotificationCenterActivity extends BaseFragmentActivity {

    /**
     * Set by NotificationCenterActivityInjector.injectNotificationHubService and read in
     * initFragment, so it must be injected before initFragment first runs.
     */
    NotificationHubService notificationHubService;

    private boolean isUserLoggedIn() {
        return AppPreferences.hasLoggedUserId();
    }

    private void initFragment() {
        if (isUserLoggedIn()) {
            showFragment(NotificationsListFragment.newInstance(), true);
            // Runs only together with showing the list, so a logged-out visit marks nothing as
            // seen.
            notificationHubService.markAllAsSeen();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Show the list once the user has logged in from here
        if (BaseActivity.isAuthRequestCode(requestCode) && resultCode == RESULT_OK) {
            initFragment();
        }
    }

    @Override
    protected String getOriginLoginFlow() {
        // Tags login flows started from this screen with the "notifications" origin.
        return "notifications";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionFromBottom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the service is set by the time initFragment runs below.
        getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        transitionToBottom();
        // Skipped on recreation with saved state, so the list is not added and marked again.
        if (savedInstanceState == null) {
            initFragment();
        }
        getToolbar().setTitle(getString(R.string.notifications_title));
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimaryDark));
        setToolbarShadowVisible(true);
    }

}
