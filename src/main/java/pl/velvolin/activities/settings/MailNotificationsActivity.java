/*
 * Hosts MailNotificationsFragment in android.R.id.content under a fixed title with an up button.
 * Pressing up finishes the activity.
 */
package pl.velvolin.activities.settings;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.settings.MailNotificationsFragment;

public class MailNotificationsActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and replacing it would swap in a new instance.
        if (savedInstanceState == null) {
            showFragment();
        }
    }

    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.settings_change_mail_notifications);
    }

    private void showFragment() {
        MailNotificationsFragment fragment = MailNotificationsFragment.newInstance();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity directly, but the item is still passed to the superclass,
            // whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
