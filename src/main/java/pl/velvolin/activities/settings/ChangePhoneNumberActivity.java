/*
 * Change-phone-number screen: supplies SingleFragmentActivity with its title string and a newly
 * created ChangePhoneFragment to host.
 */
package pl.velvolin.activities.settings;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.settings.ChangePhoneFragment;

public class ChangePhoneNumberActivity extends SingleFragmentActivity {
    @Override
    protected int getTitleResId() {
        return R.string.settings_change_phone_number;
    }

    @Override
    protected Fragment createFragment() {
        return ChangePhoneFragment.newInstance();
    }
}
