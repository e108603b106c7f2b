/*
 * Hosts one InventoryFragment for a single ad under a chosen quick filter. onCreate first sets up
 * the toolbar with an up arrow tinted to the toolbar text colour. It then decodes the ad and the
 * filter from JSON intent extras and titles the toolbar with the ad's title. On a fresh start it
 * places the fragment in the base activity's container and passes both values on as fragment
 * arguments.
 */
package com.solrarel.ragnarok.ui.b2c.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.utils.JsonUtils;
import com.solrarel.ragnarok.ui.b2c.fragments.InventoryFragment;
import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;

public class InventoryActivity extends BaseFragmentActivity {

    /**
     * Decoded from the "chatAdExtra" JSON extra; Gson gives null when that extra is absent, and
     * setToolbarTitle allows for that.
     */
    private ChatAd chatAd;
    private Constants.Inbox.QuickFilter quickFilter;

    private void createFragmentLifecycleCallbacks() {
        // Replaces whatever is in the base container with a new InventoryFragment and records it
        // on the back stack under its class name; commitAllowingStateLoss lets the commit proceed
        // even after state has been saved.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        InventoryFragment fragment = InventoryFragment.newInstance(chatAd, quickFilter);
        fragmentTransaction.replace(getFragmentContainerId(), fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void popBackStackImmediate() {
        // The toolbar must be installed as the action bar before getSupportActionBar is read, or
        // the up arrow below would not be applied to it.
        setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setToolbarTitle() {
        if (chatAd != null) {
            toolbar.setTitle(chatAd.getTitle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        popBackStackImmediate();
        chatAd = JsonUtils.getGson().fromJson(getIntent().getStringExtra("chatAdExtra"), ChatAd.class);
        quickFilter = JsonUtils.getGson().fromJson(getIntent().getStringExtra("selectedQuickFilterExtra"), Constants.Inbox.QuickFilter.class);
        setToolbarTitle();
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            createFragmentLifecycleCallbacks();
        }
    }
}
