/*
 * Change-mail screen: supplies SingleFragmentActivity with its title string resource and a newly
 * created ChangeMailFragment to host.
 */
package pl.velvolin.activities.settings;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.settings.ChangeMailFragment;

public class ChangeMailActivity extends SingleFragmentActivity {
    @Override
    protected int getTitleResId() {
        return R.string.settings_change_mail;
    }

    @Override
    protected Fragment createFragment() {
        return ChangeMailFragment.newInstance();
    }
}
