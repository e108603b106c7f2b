/*
 * Shows the user's orders, filtered by the origin and order type that createIntent stores as
 * extras.
 */
package olx.com.delorean.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.fragments.limits.MyOrdersFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class MyOrderActivity extends BaseFragmentActivity {

    private FeatureOrigin origin;
    private OrderStatusType orderType;

    public static Intent createIntent(FeatureOrigin origin, OrderStatusType orderType) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), MyOrderActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("order_type", orderType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before the fragment is built; absent keys leave origin or
        // orderType null.
        readExtras(getIntent());
        showFragment(MyOrdersFragment.newInstance(origin, orderType), true);

        ActionBar actionBar = getSupportActionBar();
        // The action bar is flattened and given up navigation and a title only when the theme
        // provides one.
        if (actionBar != null) {
            actionBar.setElevation(0.0F);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_orders);
        }
    }

    private void readExtras(Intent intent) {
        if (intent != null) {
            origin = (FeatureOrigin) intent.getSerializableExtra("origin");
            orderType = (OrderStatusType) intent.getSerializableExtra("order_type");
        }
    }
}
