/*
 * Hosts the notification list screen: onCreate inflates a layout chosen from the hub config,
 * installs the toolbar as action bar when the layout has one, then adds the list fragment to the
 * container view.
 */
package com.solrarel.notificationhub.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solrarel.notificationhub.NotificationConfigBuilder;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.R;
import com.solrarel.notificationhub.views.list.NotificationsListFragment;

public class NotificationsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        setupToolbar();
        showNotificationsFragment();
    }

    private void showNotificationsFragment() {
        Fragment fragment = createFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into R.id.container, so a custom layout needs that id, while
        // R.id.toolbar stays optional.
        transaction.add(R.id.container, fragment, "notification_fragment");
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    /**
     * Subclasses can override this to show a different fragment in the same container.
     */
    protected Fragment createFragment() {
        return NotificationsListFragment.newInstance();
    }

    protected int getLayoutResId() {
        int xmlResId = getConfig().getCustomXml();
        // A custom layout id of 0 means none was configured, so the library default is used.
        if (xmlResId != 0) return xmlResId;
        return R.layout.nh_default_notification_activity;
    }

    public NotificationConfigBuilder getConfig() {
        return NotificationHub.currentInstance().getConfig();
    }
}
