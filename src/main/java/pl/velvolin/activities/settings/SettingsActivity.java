/*
 * Top-level settings screen: SingleFragmentActivity hosts a new SettingsFragment titled by the
 * settings string. After the superclass has run, it turns on the up button and gives it a close
 * icon.
 */
package pl.velvolin.activities.settings;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.settings.SettingsFragment;

public class SettingsActivity extends SingleFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The close drawable replaces the default up arrow icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
    }

    @Override
    protected int getTitleResId() {
        return R.string.settings;
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragment.newInstance();
    }

}
