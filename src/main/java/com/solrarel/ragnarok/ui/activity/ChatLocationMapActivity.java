/*
 * Shows a LocationMapFragment under a toolbar shadow. It is added only when there is no saved
 * state, because after recreation the fragment manager restores the existing fragment.
 */
package com.solrarel.ragnarok.ui.activity;

import android.os.Bundle;

import com.solrarel.ragnarok.presentation.location.LocationMapFragment;
import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;

public class ChatLocationMapActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            LocationMapFragment fragment = new LocationMapFragment();
            addFragment(fragment, true);
        }
    }
}
