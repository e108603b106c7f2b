/*
 * Account deactivation screen: gives SingleFragmentActivity the deactivate-account title resource
 * and a newly created DeleteAccountFragment to host.
 */
package pl.velvolin.activities.settings;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.settings.DeleteAccountFragment;

public class DeleteAccountActivity extends SingleFragmentActivity {
    @Override
    protected int getTitleResId() {
        return R.string.settings_deactivate_account;
    }

    @Override
    protected Fragment createFragment() {
        return DeleteAccountFragment.newInstance();
    }
}
