/*
 * Hosts PushNotificationsFragment in android.R.id.content under a fixed title with an up button
 * that finishes the activity. The static start method is the launcher and sends no extras.
 */
package pl.velvolin.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.settings.PushNotificationsFragment;

public class PushNotificationsActivity extends BaseActivity {

    /**
     * Starts the screen with a plain intent. No result is expected and no extras are read in
     * onCreate.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PushNotificationsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager has already restored it.
        if (savedInstanceState == null) {
            showFragment();
        }
    }

    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.settings_change_push_notifications);
    }

    private void showFragment() {
        PushNotificationsFragment fragment = PushNotificationsFragment.newInstance();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity, yet the superclass still sees the item and its return
            // value is used.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
