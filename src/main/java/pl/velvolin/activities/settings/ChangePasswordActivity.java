/*
 * Change-password screen: supplies SingleFragmentActivity with its title string resource and a
 * newly created ChangePasswordFragment to host.
 */
package pl.velvolin.activities.settings;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.settings.ChangePasswordFragment;

public class ChangePasswordActivity extends SingleFragmentActivity {
    @Override
    protected int getTitleResId() {
        return R.string.settings_change_password;
    }

    @Override
    protected Fragment createFragment() {
        return ChangePasswordFragment.newInstance();
    }
}
