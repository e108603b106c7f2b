/*
 * Hosts ObservedFragment in the activity_obs layout, reusing an instance the fragment manager
 * already holds under its class-name tag and creating one otherwise.
 */
package pl.velvolin.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norravia.pk.R;

import pl.velvolin.fragments.ObservedFragment;

/**
 * Activity Okletki fragmentu ObservedFragment
 */

public class ObservedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obs);
        showObservedFragment();
    }

    /*
     * Zapisuje fragment klasy ObservedFragment do activity_obs
     */
    private void showObservedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager restores the fragment itself, so looking it up by
        // tag avoids adding a second copy.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ObservedFragment.class.getSimpleName());
        if (fragment == null) {
            transaction.add(R.id.content, ObservedFragment.newInstance(), ObservedFragment.class.getSimpleName());
        } else {
            transaction.replace(R.id.content, fragment, ObservedFragment.class.getSimpleName());
        }
        transaction.commit();
    }

}
