package olx.com.delorean.view.billing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import olx.com.delorean.view.base.BaseFragmentActivity;

/**
 * The billing screens of the account: the invoices (orders and their documents) or the billing
 * details, chosen by the intent's flag.
 */
public class BillingActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra("BILLING_INFO", false)) {
                showFragment(new BillingInformationFragment(), true);
            } else {
                showFragment(new InvoicesOrdersFragment(), true);
            }
        }
    }

    public void openFragment(Fragment fragment) {
        showRootFragment(fragment);
    }
}
