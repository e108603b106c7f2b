/*
 * Hosts UninstallOldAppFragment in the container of its own layout, adding it with a fade only on
 * first creation, and sets the screen title on every creation.
 */
package pl.velvolin.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import com.norravia.pk.R;

import pl.velvolin.fragments.UninstallOldAppFragment;

/**
 * Activity showing what to do when old app is installed on device.
 */
public class UninstallOldAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uninstall_old_app);

        // After recreation the fragment manager restores the fragment, so adding it again here
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            UninstallOldAppFragment uninstallFragment = new UninstallOldAppFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, uninstallFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        setTitle(R.string.uninstall_old_application_menu_title);
    }

}
