/*
 * Shows a DefaultLocationMapFragment under a toolbar shadow. The fragment is added only on first
 * creation, so a recreated activity keeps the fragment the fragment manager restores instead of
 * gaining a duplicate.
 */
package com.solrarel.ragnarok.ui.activity;

import android.os.Bundle;

import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;
import com.solrarel.ragnarok.ui.location.fragment.DefaultLocationMapFragment;

public class SelectLocationMapActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            DefaultLocationMapFragment fragment = new DefaultLocationMapFragment();
            addFragment(fragment, true);
        }
    }
}
