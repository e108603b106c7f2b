/*
 * Placeholder shown in the intervention container while the presenter reloads. It displays the
 * small brand logo from ChatSdk's brand info provider and runs a dot progress bar.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.os.Bundle;
import android.widget.ImageView;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.ui.widgets.dotProgressBar.ProgressBar;

public class LoadingFragment extends KeyboardAwareFragment {

    public static final String TAG = LoadingFragment.class.getSimpleName();

    ImageView mLogo;
    ProgressBar mProgressBar;

    public static LoadingFragment newInstance() {
        // The arguments are empty; this fragment needs no input.
        Bundle arguments = new Bundle();
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_intervention_loading;
    }

    @Override
    protected void initializeViews() {
        mLogo.setImageBitmap(ChatSdk.getINSTANCE().getBrandInfoProvider().getSmallLogo());
        // The dot animation starts as soon as the views are initialized.
        mProgressBar.start();
    }
}
